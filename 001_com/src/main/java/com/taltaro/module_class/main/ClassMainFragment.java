/*
 * Shows the class home page, which takes one of two forms once a server call reports whether the
 * signed-in user is a teacher. init is the single entry point: it runs on view setup,
 * pull-to-refresh, retry, and whenever the app-level loginState or refreshClassMain values change.
 * Students get tabs built by ClassMainVM and delivered through its tab LiveData, while teachers
 * get two fixed tabs built here. showLayout switches among the no-login, no-network and no-class
 * placeholders, and ClassMainVM calls it and stopRefresh back on this fragment. onResume
 * separately retries the IM login from a cached user record.
 */
package com.taltaro.module_class.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMManager;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.LayoutNoClassBinding;
import com.taltaro.lib_common.databinding.LayoutNoLoginBinding;
import com.taltaro.lib_common.databinding.LayoutNoNetworkBinding;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.FragmentClassMainBinding;
import com.taltaro.module_class.http.ClassApi;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class ClassMainFragment extends BaseFragment<FragmentClassMainBinding, ClassMainVM> implements PageTrack {

    public static final String PAGE_TITLE = "班级首页";
    public static final int TYPE_STUDENT = 1;
    public static final int TYPE_TEACHER = 2;
    /**
     * Static and seeded from the key-value store, so until init's request returns it holds the
     * role saved on an earlier run, TYPE_STUDENT when none was saved.
     */
    public static int type = (int) KVUtils.get("key_class_type", TYPE_STUDENT);
    /**
     * Points at the tab bar last bound by the multi-tab or teacher branches.
     */
    private SlidingTabLayout tabLayout;

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    protected String analyticsName(){
        return getClass().getName();
    }

    @Override
    public boolean isOpenAnalytics() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only runs for a logged-in app user; the cached record is a JSON object read for its
        // userID and userSig fields.
        if (SettingUtils.getLoginState()) {
            Timber.d("检测IM登录");
            String s = (String) KVUtils.get("key_im_user_info_1", "");
            // 3: IM is logged out
            if (CommonUtil.isNotEmptyStr(s) && V2TIMManager.getInstance().getLoginStatus() == 3) {
                // Any exception while parsing the record or logging in is only logged, so resuming
                // the page goes on regardless.
                try {
                    Map<String, Object> map = GsonUtil.toMap(s);
                    String userSig = DataUtil.castString(map.get("userSig"));
                    ImCore.loginImByTX(DataUtil.castString(map.get("userID")), userSig, 0);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }

    @Override
    protected void handleView() {
        // Rebinds the pager each time ClassMainVM posts a new student tab set.
        viewModel.tab.observe(this, tab -> bindViewPager(tab.tabTitles, tab.fragments, tab.showMoreTab));
        // Both app-wide signals clear every placeholder before init, so a stale no-login or
        // no-network screen does not stay over the reloaded content.
        GlobalInit.getAppVM().loginState.observe(this, loginSuc -> {
            Timber.tag("登录成功刷新页面").d("loginState==%s--->ClassMainFragment", loginSuc);
            showLayout(null);
            init();
        });
        GlobalInit.getAppVM().refreshClassMain.observe(this, loginSuc -> {
            Timber.d("refreshClassMain 刷新页面");
            showLayout(null);
            init();
        });
        // Pull-to-refresh reruns the whole role check, not just the student list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> init());

        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        // LiveData also delivers a value it already holds to a newly added observer, so init may
        // run again right after this call.
        init();
    }


    @Override
    public int layoutId(Bundle args) {
        return R.layout.fragment_class_main;
    }

    @Override
    public ClassMainVM bindViewModel(FragmentClassMainBinding binding) {
        return ViewModelProviders.of(this).get(ClassMainVM.class);
    }

    private void init() {
        // With no logged-in user no request is made; the no-login placeholder is shown and any
        // running refresh is ended.
        if (!SettingUtils.getLoginState()) {
            showLayout(LayoutNoLoginBinding.class);
            stopRefresh();
            return;
        }
        App.getRetrofit(ClassApi.class).useIsTeacher()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Map>() {
                    @Override
                    public void onNext(Map map) {
                        // Only is_teacher equal to 1 selects the teacher layout; any other value
                        // gives the student layout.
                        if (DataUtil.castInt(map.get("is_teacher")) == 1) {
                            //老师
                            type = TYPE_TEACHER;
                        } else {
                            type = TYPE_STUDENT;
                        }
                        // Saved so the static type starts from this role next time.
                        KVUtils.put("key_class_type", type);
                        // Both role-specific bars are hidden first; each branch below then shows
                        // the one it needs.
                        initLayout();

                        if (type == TYPE_STUDENT) {
                            binding.title.setVisibility(View.VISIBLE);
                            binding.layoutBarTeacher.setVisibility(View.GONE);
                            // Student tabs arrive later: ClassMainVM posts to tab, which reaches
                            // bindViewPager, and it also sets placeholders and ends the refresh.
                            viewModel.fetchData();
                        } else {
                            // The teacher branch clears placeholders itself and hides the student
                            // title and both student tab bars before showing layoutBarTeacher.
                            showLayout(null);
                            binding.title.setVisibility(View.GONE);
                            binding.ctlTop.setVisibility(View.GONE);
                            binding.ctlTop2.setVisibility(View.GONE);
                            binding.layoutBarTeacher.setVisibility(View.VISIBLE);

                            // Titles and fragments are paired by index, and new fragment instances
                            // are created on every init.
                            ArrayList<String> titles = new ArrayList<>();
                            titles.add("消息");
                            titles.add("我的班级");
                            ArrayList<Fragment> fragments = new ArrayList<>();
                            fragments.add(new ClassSubMessageFragment());
                            fragments.add(new ClassSubTeacherFragment());
                            bindViewPagerForTeacher(titles, fragments);

                            // Sets key_im_ban_permisson and starts the IM login, as ClassMainVM
                            // does for a student with a non-empty class list.
                            KVUtils.put("key_im_ban_permisson", true);
                            ImCore.getImUserInfoAndLogin(2, null);
                        }
                    }


                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                        showLayout(LayoutNoNetworkBinding.class);
                    }
                });
    }

    private void initLayout() {
        binding.layoutBarTeacher.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
    }

    /**
     * Student tabs go on ctlTop when showMoreTab is true and on ctlTop2 otherwise, keeping the
     * previously selected tab where possible; lists of different sizes are logged and nothing is
     * bound.
     */
    private void bindViewPager(ArrayList<String> titles, ArrayList<Fragment> childFragments, boolean showMoreTab) {
        if (titles.size() != childFragments.size()) {
            Timber.e("bindViewPager error");
            return;
        }
        int oldPosition = -1;
        // With a single class both tab bars stay hidden, yet ctlTop2 still attaches the pager so
        // the one page shows with no tab headers; tabLayout is left unchanged here.
        if (titles.size() == 1) {
            binding.ctlTop.setVisibility(View.GONE);
            binding.ctlTop2.setVisibility(View.GONE);
            SkinSlidingTabLayout tabLayout2 = binding.ctlTop2;
            tabLayout2.setViewPager(binding.vpContainer, true, titles.toArray(new String[0]), getChildFragmentManager(), childFragments);
            return;
        }
        if (showMoreTab) {
            // The selection is read before rebinding so it can be put back afterwards.
            oldPosition = binding.ctlTop.getCurrentTab();
            binding.ctlTop.setVisibility(View.VISIBLE);
            binding.ctlTop2.setVisibility(View.GONE);
            tabLayout = binding.ctlTop;
            binding.ctlTop.setViewPager(binding.vpContainer, true, titles.toArray(new String[0]), getChildFragmentManager(), childFragments);
            if (!ListUtil.isCheckOver(titles, oldPosition)) {
                binding.ctlTop.setCurrentTab(oldPosition);
            }
        } else {
            oldPosition = binding.ctlTop2.getCurrentTab();
            binding.ctlTop.setVisibility(View.GONE);
            binding.ctlTop2.setVisibility(View.VISIBLE);
            tabLayout = binding.ctlTop2;
            binding.ctlTop2.setViewPager(binding.vpContainer, true, titles.toArray(new String[0]), getChildFragmentManager(), childFragments);
            if (!ListUtil.isCheckOver(titles, oldPosition)) {
                binding.ctlTop2.setCurrentTab(oldPosition);
            }
        }
    }

    /**
     * Teacher variant: always binds layoutBarTeacher, with the same size check and the same
     * restore of the prior tab.
     */
    private void bindViewPagerForTeacher(ArrayList<String> titles, ArrayList<Fragment> childFragments) {
        if (titles.size() != childFragments.size()) {
            Timber.e("bindViewPager error");
            return;
        }
        int oldPosition = binding.layoutBarTeacher.getCurrentTab();
        binding.layoutBarTeacher.setViewPager(binding.vpContainer, true, titles.toArray(new String[0]), getChildFragmentManager(), childFragments);
        tabLayout = binding.layoutBarTeacher;
        if (!ListUtil.isCheckOver(titles, oldPosition)) {
            binding.layoutBarTeacher.setCurrentTab(oldPosition);
        }
    }

    /**
     * Null hides the image placeholder and all three placeholder views and returns, leaving
     * content visible. A placeholder binding class shows that one view, keeps the title, hides the
     * teacher bar and attaches its click action; any other class just hides them all.
     */
    void showLayout(Class layoutClass) {
        binding.title.setVisibility(View.VISIBLE);
        hidePlaceholder();
        LayoutNoNetworkBinding noNetwork = binding.noNetwork;
        LayoutNoLoginBinding noLogin = binding.noLogin;
        LayoutNoClassBinding noClass = binding.noClass;
        noNetwork.getRoot().setVisibility(View.GONE);
        noLogin.getRoot().setVisibility(View.GONE);
        noClass.getRoot().setVisibility(View.GONE);
        if (layoutClass == null) {
            return;
        }
        binding.title.setVisibility(View.VISIBLE);
        binding.layoutBarTeacher.setVisibility(View.GONE);
        if (layoutClass.equals(LayoutNoNetworkBinding.class)) {
            noNetwork.getRoot().setVisibility(View.VISIBLE);
            // Attached again on every call; setOnClickListener replaces the previous listener, so
            // listeners do not pile up.
            noNetwork.btnRetry.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    init();
                }
            });
        } else if (layoutClass.equals(LayoutNoLoginBinding.class)) {
            noLogin.getRoot().setVisibility(View.VISIBLE);
            // The whole no-login view is clickable and routes to the login screen.
            noLogin.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
                }
            });
        } else if (layoutClass.equals(LayoutNoClassBinding.class)) {
            noClass.getRoot().setVisibility(View.VISIBLE);
            noClass.btnTeacher.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The subject id is read from key_user_select_subject_id, with -1 as the
                    // default when the key is absent.
                    KeFuPage.launch(89, 43, -1, DataUtil.castInt(KVUtils.get("key_user_select_subject_id", -1)));
                }
            });
        }
    }

    /**
     * Called by init and by ClassMainVM to end the pull-to-refresh animation.
     */
    public void stopRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Called by showLayout on every state change, so the image placeholder stays hidden after the
     * first one.
     */
    public void hidePlaceholder() {
        binding.imagePlaceholder.setVisibility(View.GONE);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_6001;
    }


}
