/*
 * Hosts a two-tab materials screen, with a hot list and the user's own list. Both fragments are
 * added hidden to one container and shown one at a time. Every tab switch goes through the
 * changeTab LiveData, whose observer calls changeTab(int) to swap the fragments and tab icons: tab
 * taps, the restored tab and other holders of that LiveData all post to it. A code box lets the
 * user activate material. A successful request opens a success dialog that shares refreshData and
 * showCodeActivateUi. A failed one shows an error tip until the next edit.
 */
package com.taltaro.module_mine.ui.material;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityMaterialManagerBinding;

import java.util.ArrayList;

public class MaterialManagerActivity extends BaseActivity<ActivityMaterialManagerBinding, BaseViewModel<MaterialManagerActivity>>
        implements PageTrack {
    public static final String ARGS_PROFESSION_ID = "profession_id";
    public static final int TAB_HOT = 0;
    public static final int TAB_MINE = 1;
    /**
     * Stored profession id, read in initParam and passed to both fragments and to the support
     * page; it is 0 when none was stored.
     */
    private int professionId = 0;
    /**
     * Handed to the activation success dialog; this class never observes it itself.
     */
    MutableLiveData<Boolean> refreshData = new MutableLiveData<>();
    MutableLiveData<Integer> changeTab = new MutableLiveData<>();
    MutableLiveData<Integer> changeMyTab = new MutableLiveData<>();
    /**
     * Holds the instances created by initFragments; tab switching looks fragments up by tag
     * instead of using this list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * True shows the code activation panel and false hides it; the share progress dialog posts
     * true when the server answers with NEED_ACTIVATE_CODE.
     */
    MutableLiveData<Boolean> showCodeActivateUi = new MutableLiveData<>();
    /**
     * Tab to show; it is saved in onSaveInstanceState and restored in onCreate so a recreated
     * screen reopens on the same tab.
     */
    private int currentTab = TAB_HOT;
    /**
     * Server error code that the share progress dialog compares ApiException.code against before
     * posting to showCodeActivateUi.
     */
    public static final int NEED_ACTIVATE_CODE = 1010;

    @Override
    public void initParam(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        // Reads the id from key-value storage with 0 as the default; it must be set before
        // initFragments, which passes it to both fragments.
        professionId = (Integer) KVUtils.get("key_user_select_profession_id", Integer.valueOf(0));
        initFragments();
        changeTab.observe(this, tab -> {
            // Values above TAB_MINE are dropped here, so posting 2 leaves the screen as it is.
            if (tab > TAB_MINE) {
                return;
            }
            changeTab(tab);
        });
        showCodeActivateUi.observe(this, aBoolean ->
                binding.clCodeActivate.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

    }

    /**
     * Adds each fragment only when the fragment manager holds no fragment with the same tag, so
     * fragments it already restored are not added twice; the tag is the class simple name, the
     * same key changeTab uses for lookup.
     */
    private void initFragments() {
        HotMaterialFragment hotMaterialFragment = HotMaterialFragment.getInstance(professionId);
        fragments.add(hotMaterialFragment);
        MyMaterialFragment myMaterialFragment = MyMaterialFragment.getInstance(professionId);
        fragments.add(myMaterialFragment);
        Fragment hotFragment = getSupportFragmentManager().
                findFragmentByTag(hotMaterialFragment.getClass().getSimpleName());
        Fragment myFragment = getSupportFragmentManager().
                findFragmentByTag(myMaterialFragment.getClass().getSimpleName());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (hotFragment == null) {
            ft.add(R.id.fragment_container, hotMaterialFragment,
                    hotMaterialFragment.getClass().getSimpleName());
        }
        if (myFragment == null) {
            ft.add(R.id.fragment_container, myMaterialFragment,
                    myMaterialFragment.getClass().getSimpleName());
        }
        // Both start hidden; nothing is visible until changeTab shows one.
        ft.hide(hotMaterialFragment).hide(myMaterialFragment).commit();
    }

    /**
     * Looks the fragments up by tag, so it works on whatever instances the fragment manager holds
     * rather than on the fragments list.
     */
    private void changeTab(int tab) {
        Fragment showFragment = null;
        Fragment hideFragment = null;
        // currentTab is updated before the lookups, so it keeps the new value even when the method
        // returns early below.
        currentTab = tab;
        if (tab == TAB_HOT) {
            showFragment = getSupportFragmentManager()
                    .findFragmentByTag(HotMaterialFragment.class.getSimpleName());
            hideFragment = getSupportFragmentManager().
                    findFragmentByTag(MyMaterialFragment.class.getSimpleName());
        } else if (tab == TAB_MINE) {
            showFragment = getSupportFragmentManager()
                    .findFragmentByTag(MyMaterialFragment.class.getSimpleName());
            hideFragment = getSupportFragmentManager().
                    findFragmentByTag(HotMaterialFragment.class.getSimpleName());
        }
        // If either fragment is not in the manager yet, no transaction or icon change happens.
        if (showFragment == null || hideFragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(showFragment).hide(hideFragment);
        ft.commit();
        // Swaps the selected and normal icons so only the shown tab looks selected.
        if (currentTab == TAB_HOT) {
            binding.ivHot.setImageDrawable(App.getSafeDrawable(R.mipmap.ic_material_tab_hot_selected));
            binding.ivMine.setImageDrawable(App.getSafeDrawable(R.mipmap.ic_material_tab_mine_normal));
        } else if (currentTab == TAB_MINE) {
            binding.ivHot.setImageDrawable(App.getSafeDrawable(R.mipmap.ic_material_tab_hot_normal));
            binding.ivMine.setImageDrawable(App.getSafeDrawable(R.mipmap.ic_material_tab_mine_selected));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same key that onCreate reads back.
        outState.putInt("currentTab", currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the tab before super.onCreate so the restored value is already in place for any
        // setup the base class runs during onCreate.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt("currentTab", TAB_HOT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_material_manager;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("资料专区");
        // postValue delivers later on the main thread, so the first tab switch runs after this
        // method returns; a restored currentTab of 1, for example, opens the mine tab.
        changeTab.postValue(currentTab);
        binding.llHot.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("热门资料");
                changeTab.postValue(TAB_HOT);
            }
        });
        binding.llMine.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("我的");
                changeTab.postValue(TAB_MINE);
            }
        });

        // Any edit hides the error tip left by a failed activation. The activate button is enabled
        // only for non-blank text, so typing only spaces keeps it disabled.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.tvErrorTips.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvActivate.setEnabled(s.toString().trim().length() > 0);
            }
        });

        binding.tvActivate.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Trimmed, matching the check that enabled the button.
                String code = binding.etCode.getText().toString().trim();
                activateMaterial(code);
            }
        });
        binding.tvConnectService.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("联系老师限时领取激活码");
                KeFuPage.launch(38, 40, professionId, -1);
            }
        });
    }

    /**
     * Sends the code to the server. On success it records the click with the code and opens the
     * success dialog. On ApiException it shows the error tip, which the next edit hides again.
     */
    private void activateMaterial(final String code) {
        ActivateMaterialReq req = new ActivateMaterialReq();
        req.code = code;
        App.getRetrofit(UserApi.class).activateMaterial(req)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        SensorsSdk.trackClick("立即激活", code);
                        showActivateDialog(code);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        binding.tvErrorTips.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Passes this activity's refreshData and showCodeActivateUi along with the code; the observer
     * set in initParam reacts to anything posted to showCodeActivateUi.
     */
    private void showActivateDialog(String code) {
        BasePopupView popupView = new XPopup.Builder(this)
                .asCustom(new MaterialActivateSuccessDialog(this, refreshData,
                        showCodeActivateUi, code));
        popupView.show();
    }

    @Override
    public BaseViewModel<MaterialManagerActivity> bindViewModel(ActivityMaterialManagerBinding binding) {
        return null;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4070;
    }
}
