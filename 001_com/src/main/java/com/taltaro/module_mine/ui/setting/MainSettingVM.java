/*
 * Backs the settings screen. It builds two menu lists, binds each to a RecyclerView through a
 * binding command and sends row taps to other screens or actions by row position. onCreate fills
 * the lists, using the host activity's user info to decide whether the top list gets account rows,
 * and starts a teacher query that may append a class row. The bind commands create the adapters
 * that later callbacks (onResume, the site popup, the version check, the teacher query, cache
 * clearing) update by fixed index. Because clicks and updates go by position, the order of items
 * added in onCreate must match the switch statements. Logout asks for confirmation, calls the
 * server, then clears local login state and closes the screen.
 */
package com.taltaro.module_mine.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.db.CacheManager;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.HtmlUrl;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.command.BindingConsumer;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.ClearCacheUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.MenuItemArrowRightEntity;
import com.taltaro.module_mine.entity.PushInfoRep;

import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import timber.log.Timber;

public class MainSettingVM extends BaseViewModel<MainSettingActivity> {

    /**
     * Bottom list in fixed order: 0 about, 1 terms, 2 version, 3 cache, 4 site switch, 5 network
     * check, 6 dark mode, and 7 my class only for teachers. The adapter is built on this same
     * list, so itemes.get(i) and adapter.getData().get(i) reach the same entry.
     */
    ObservableArrayList<MenuItemArrowRightEntity> itemes = new ObservableArrayList<>();
    /**
     * Holds three rows (address, account security, screenshot) when user info exists, otherwise
     * only the screenshot row.
     */
    ObservableArrayList<MenuItemArrowRightEntity> itemTops = new ObservableArrayList<>();

    private SettingMenuAdapter adapterTop;
    private SettingMenuAdapter adapter;
    private int isQuery = 0;
    /**
     * 接口接收的推送返回实体
     */
    private PushInfoRep pushInfoRep;

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        try {
            if(null != adapter){
                List<MenuItemArrowRightEntity> data = adapter.getData();
                if (ListUtil.isCheckOver(data, 6)) {
                    return;
                }
                data.get(6).setContent(CommonUtil.isNightThemImmediate() ? "已开启" : "已关闭");
                adapter.notifyItemChanged(6);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Account rows are added before the screenshot row. The top click handler relies on that
        // order to shift positions when they are absent.
        if (((MainSettingActivity) bindView).userInfoEntity != null) {
            itemTops.add(new MenuItemArrowRightEntity("我的地址", "", true));
            itemTops.add(new MenuItemArrowRightEntity("账户安全", "", true));
        }
        itemTops.add(new MenuItemArrowRightEntity("截屏设置", "", true));

        itemes.add(new MenuItemArrowRightEntity("关于我们", "", true));
        itemes.add(new MenuItemArrowRightEntity("服务条款", "", true));
        itemes.add(new MenuItemArrowRightEntity("当前版本", AppUtils.getAppInfo().getVersionName(), true));
        // The cache size is measured once, at creation. Only a successful clear later replaces it.
        itemes.add(new MenuItemArrowRightEntity("清理缓存", ClearCacheUtils.getTotalCacheSize(App.getApp()), true));
        itemes.add(new MenuItemArrowRightEntity("访问站点切换", "默认站点", true));
        itemes.add(new MenuItemArrowRightEntity("网络检测", "", true));
        MenuItemArrowRightEntity nightMode = new MenuItemArrowRightEntity("深色模式", CommonUtil.isNightTheme() ? "已开启" : "已关闭", true);
        // The red dot shows until the row is first tapped, because the tap stores false under the
        // same key.
        nightMode.setShowRed1Tip((Boolean) KVUtils.get("key_my_night_tip", true));
        itemes.add(nightMode);

        // Runs after the seven fixed rows exist, so a teacher's class row lands at index 7.
        queryIsTeacher();
    }

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            // The adapter is assigned only here. Until the layout runs this command, adapter is
            // null, which the null checks in onResume and the site popup guard against.
            adapter = new SettingMenuAdapter(R.layout.user_item_menu, itemes);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                    .sizeProvider(adapter)
                    .colorProvider(adapter)
                    .build());
            adapter.bindToRecyclerView(recyclerView);

            //检查版本更新，用于显示小红点
            Routerfit.register(ServiceApi.class).getCheckAppVersionOnlyProvider().check((isLastest, info)->{
                if(!isLastest){
                    adapter.getData().get(2).setShowArrow(true);
                    adapter.getData().get(2).setShowRedTip(true);
                    adapter.notifyItemChanged(2);
                }
            });

            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Read before the switch but used only by the dark-mode case.
                    MenuItemArrowRightEntity data = itemes.get(position);

                    switch (position) {
                        case 0:
                            Routerfit.register(RouterApi.class).launchWebViewNoLogin(HtmlUrl.DEBUG_ABOUT_US);
                            break;
                        case 1:
                            Routerfit.register(RouterApi.class).skipServiceSettingActivity();
                            break;
                        case 2:
                            Routerfit.register(ServiceApi.class).getCheckAppVersionProvider().check(activity, true);
                            break;
                        case 3:
                            // The web-view flag below is stored whether the clear succeeds or
                            // fails.
                            clearCache(adapter);

                            KVUtils.put("key_force_clear_web_view_cache_all", true);
                            break;
                        case 4:
                            showIPDialog();
                            break;
                        case 5:
                            Routerfit.register(RouterApi.class).skipNetworkCheckActivity();
                            break;
                        case 6:
                            // Clears the dot in memory and in storage (key_my_night_tip = false)
                            // so it stays hidden on later visits.
                            data.setShowRed1Tip(false);
                            adapter.notifyDataSetChanged();
                            Routerfit.register(RouterApi.class).skipNightSettingActivity();
                            KVUtils.put("key_my_night_tip", false);
                            break;
                        case 7:
                            Routerfit.register(RouterApi.class).launchMyClassActivity();
                            break;
                    }
                }
            });
        }
    });

    public BindingCommand<RecyclerView> bindAdapterTop = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            adapterTop = new SettingMenuAdapter(R.layout.user_item_menu, itemTops);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                    .sizeProvider(adapterTop)
                    .colorProvider(adapterTop)
                    .build());
            adapterTop.bindToRecyclerView(recyclerView);

            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //没有用户信息时只显示截屏设置一项
                    int index = ((MainSettingActivity) bindView).userInfoEntity != null ? position : position + 2;
                    switch (index) {
                        case 0:
                            //跳转到地址列表界面
                            Routerfit.register(RouterApi.class).skipAddressManagerActivity("UserMainFragment");
                            break;
                        case 1:
                            //安全中心
                            Routerfit.register(RouterApi.class).skipAccountSecurityActivity(new ActivityCallback() {
                                @Override
                                public void onActivityResult(int resultCode, Object resultData) {
                                    // A RESULT_OK from account security also closes this settings
                                    // screen.
                                    if (resultCode == Activity.RESULT_OK) {
                                        activity.finish();
                                    }
                                }
                            });
                            break;
                        case 2:
                            //截屏反馈
                            Routerfit.register(RouterApi.class).launchScreenShotsSettingActivity();
                            break;
                    }
                }
            });
        }
    });

    /**
     * Opens a confirmation dialog before logging out. The button set through setPositiveButton is
     * labelled "取消" and only dismisses the dialog; the one set through setCancelButton is labelled
     * "确认" and starts the logout request.
     */
    public BindingCommand<View> loginOut = new BindingCommand<>(view -> {
        Timber.i("退出登录：%s", System.currentTimeMillis());

        new MyAlertDialog(activity)
                .setTitle("温馨提示")
                .setMessage("确认退出登录吗？")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginOut();
                    }
                })
                .show();

    });


    /**
     * Opens the site-choice popup. The callback writes the chosen site's label into the site row
     * (index 4) when the adapter exists and the list check allows it; errors are only logged.
     */
    private void showIPDialog() {
        IPPopup ipPopup = new IPPopup(activity, new Consumer<String>() {
            @Override
            public void accept(String site) {
                try {
                    if (null != adapter) {
                        List<MenuItemArrowRightEntity> data = adapter.getData();
                        if (null == data || ListUtil.isCheckOver(data, 4)) {
                            return;
                        }
                        data.get(4).setContent(site);
                        adapter.notifyItemChanged(4);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
        new XPopup.Builder(activity).asCustom(ipPopup).show();
    }

    /**
     * Bottom sheet offering the default and backup sites. It reports the chosen label through
     * chose.
     */
    class IPPopup extends BottomPopupView {
        private final Consumer<String> chose;

        public IPPopup(@NonNull Context context, Consumer<String> chose) {
            super(context);
            this.chose = chose;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popupwindow_ip_choose;
        }

        @Override
        protected void onCreate() {
            LinearLayout defaultIp = findViewById(R.id.ll_default_ip);
            LinearLayout defaultOther = findViewById(R.id.ll_default_other);
            CheckBox cb_default = findViewById(R.id.cb_default_ip);
            CheckBox cb_other = findViewById(R.id.cb_other_ip);
            // The boxes are display-only; taps on the surrounding rows drive the choice.
            cb_default.setClickable(false);
            cb_other.setClickable(false);

            // The current base URL decides which box starts checked: the backup box only on an
            // exact match with the backup host, the default box for any other value, including
            // null.
            String baseUrl = GlobalInit.getAppVM().retrofitBaseUrl.get();
            Timber.i("基础地址：%s", baseUrl);
            if (TextUtils.equals("https://m.learning.example", baseUrl)) {
                cb_other.setChecked(true);
                cb_default.setChecked(false);
            } else {
                cb_other.setChecked(false);
                cb_default.setChecked(true);
            }
            defaultIp.setOnClickListener(v -> {
                // Dismisses first, so in disaster-recovery mode the popup still closes while the
                // site, the boxes and the row label stay unchanged.
                dismiss();
                //处于容灾模式下不能手动切换
                boolean disasterModel = (boolean) KVUtils.get("key_mode_domain_recovery", false);
                if (disasterModel) {
                    Timber.i("当前已处于容灾模式");
                    return;
                }
                // Switches the global domain used by Retrofit requests. It also stores the URL in
                // the app view model, which this popup reads the next time it opens.
                RetrofitUrlManager.getInstance().setGlobalDomain("https://www.learning.example");
                GlobalInit.getAppVM().retrofitBaseUrl.set("https://www.learning.example");
                cb_other.setChecked(false);
                cb_default.setChecked(true);
                if (chose != null)
                    chose.accept("默认站点");
            });
            defaultOther.setOnClickListener(v -> {
                dismiss();
                boolean disasterModel = (boolean) KVUtils.get("key_mode_domain_recovery", false);
                if (disasterModel) {
                    Timber.i("当前已处于容灾模式");
                    return;
                }
                RetrofitUrlManager.getInstance().setGlobalDomain("https://m.learning.example");
                GlobalInit.getAppVM().retrofitBaseUrl.set("https://m.learning.example");
                cb_default.setChecked(false);
                cb_other.setChecked(true);
                if (chose != null)
                    chose.accept("备用站点");
            });
        }
    }

    private void clearCache(BaseQuickAdapter adapter) {
        boolean b = ClearCacheUtils.clearAllCache(App.getApp());
        // The OkGo cache is cleared whatever the result; only the result from ClearCacheUtils
        // chooses the message and the row update.
        CacheManager.getInstance().clear();
        if (b) {
            // On success the cache row (index 3) shows "0K" in place of the old size.
            itemes.get(3).setContent("0K");
            adapter.notifyItemChanged(3);
            T.show("清理成功");
        } else {
            T.show("清理失败");
        }
    }

    /**
     * The request is disposed automatically with the bound view. When "is_teacher" converts to 1,
     * a "我的班级" row is appended, which click case 7 opens. Any other value adds nothing, and
     * conversion errors are only logged.
     */
    public void queryIsTeacher() {
        App.getRetrofit(HttpCommonApi.class)
                .useIsTeacher()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Map>() {
                    @Override
                    public void onNext(Map res) {
                        try {
                            if (1 == DataUtil.castInt(res.get("is_teacher"))) {
                                itemes.add(new MenuItemArrowRightEntity("我的班级", "", true));
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });
    }

    /**
     * Only a successful response runs the local logout. It then reports RESULT_OK through
     * Routerfit and closes the activity; a failed call leaves the user logged in.
     */
    private void loginOut() {
        App.getRetrofit(HttpCommonApi.class)
                .loginOut()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object res) {
                        CommonUtil.logoutAction();
                        Routerfit.setResult(Activity.RESULT_OK, null);
                        activity.finish();
                    }
                });
    }

    /**
     * Renders both menus. It also supplies the divider size and color for the list decoration.
     */
    public class SettingMenuAdapter extends BaseQuickAdapter<MenuItemArrowRightEntity, BaseViewHolder> implements FlexibleDividerDecoration.SizeProvider, FlexibleDividerDecoration.ColorProvider {
        /**
         * @param layoutResId The layout resource id of each item.
         * @param data        The items shown by this adapter
         */
        public SettingMenuAdapter(int layoutResId, @Nullable List<MenuItemArrowRightEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItemArrowRightEntity item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_content, item.getContent());
            // The arrow and the dark-mode dot collapse (GONE) when their flag is false. The
            // version tip only turns invisible, so it keeps its space.
            helper.setGone(R.id.iv_arrow_right, item.isShowArrow());
            helper.setVisible(R.id.text_version_new, item.isShowRedTip());
            helper.setGone(R.id.view_spot_1, item.isShowRed1Tip());
        }

        @Override
        public int dividerColor(int position, RecyclerView parent) {
            return App.getSafeColor(R.color.split1);
        }

        @Override
        public int dividerSize(int position, RecyclerView parent) {
            // Every divider is one pixel high, in the split1 color, for every position.
            return 1;
        }
    }

}
