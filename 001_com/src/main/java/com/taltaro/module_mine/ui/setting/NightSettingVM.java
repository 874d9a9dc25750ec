/*
 * Drives the appearance settings screen: a list of rows held in the shared itemes list, shown
 * through SettingMenuAdapter once data binding hands over the RecyclerView. On create, initData
 * builds either a single follow-system row or the normal/dark pair, based on the stored
 * key_system_night flag and the current theme. Row handlers change the theme through
 * GlobalInit.setNightTheme, store key_system_night and key_my_night via KVUtils, rebuild or
 * re-mark the rows, and toggle the activity's tip image. Callbacks from setNightTheme touch the
 * activity only while it is neither destroyed nor finishing, and they post UI work with
 * runOnUiThread.
 */
package com.taltaro.module_mine.ui.setting;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.command.BindingConsumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.MenuItemArrowRightEntity;

import java.util.List;

public class NightSettingVM extends BaseViewModel<NightSettingActivity> {


    /**
     * One list serves as the adapter's data and is also edited by initData, addOtherSetting and
     * the row handlers; edits show on screen once notifyDataSetChanged runs.
     */
    ObservableArrayList<MenuItemArrowRightEntity> itemes = new ObservableArrayList<>();

    /**
     * Data binding runs this with the screen's RecyclerView. It is the only place adapter is
     * assigned, so adapter stays null until binding has run.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView p) {
            p.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new SettingMenuAdapter(R.layout.user_item_menu_night, itemes);
            // The adapter also supplies the divider's size and colour through the two methods at
            // the end of the adapter.
            p.addItemDecoration(new HorizontalDividerItemDecoration.Builder(p.getContext())
                    .sizeProvider(adapter)
                    .colorProvider(adapter)
                    .build());
            adapter.bindToRecyclerView(p);
        }
    });
    private SettingMenuAdapter adapter;


    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        initData();
    }

    private void initData() {

        // The default is true, so with nothing stored the screen starts in follow-system mode.
        boolean systemNight = (Boolean) KVUtils.get("key_system_night", true);
        itemes.clear();
        // The follow-system row exists only on Android 10 (API 29) and above. Below that, the
        // normal/dark pair is always shown, whatever the stored flag says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MenuItemArrowRightEntity tmp = new MenuItemArrowRightEntity();
            tmp.setTitle("跟随系统");
            tmp.setChoose(systemNight);
            itemes.add(tmp);
            // The tip image is shown only while following the system and while
            // CommonUtil.isNightThemImmediate returns false; in every other case it is hidden.
            if (systemNight && !CommonUtil.isNightThemImmediate()) {
                bindView.showTipImg();
            } else {
                bindView.hideTipImg();
            }
            // While following the system, the normal/dark rows are left out, so the list holds
            // just one row.
            if (systemNight) {
                return;
            }
        }
        addOtherSetting();
    }

    private void addOtherSetting() {
        // Exactly one of the two rows is marked chosen: the one that matches
        // CommonUtil.isNightTheme.
        boolean nightTheme = CommonUtil.isNightTheme();
        MenuItemArrowRightEntity tmp = new MenuItemArrowRightEntity();
        tmp.setTitle("正常模式");
        tmp.setChoose(!nightTheme);
        itemes.add(tmp);
        tmp = new MenuItemArrowRightEntity();
        tmp.setTitle("深色模式");
        tmp.setChoose(nightTheme);
        itemes.add(tmp);
    }


    /**
     * Each row is rendered by its title text. A title other than the three known ones shows only
     * the title, with no control and no click handler.
     */
    public class SettingMenuAdapter extends BaseQuickAdapter<MenuItemArrowRightEntity, BaseViewHolder>
            implements FlexibleDividerDecoration.SizeProvider, FlexibleDividerDecoration.ColorProvider {

        public SettingMenuAdapter(int layoutResId, @Nullable List<MenuItemArrowRightEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder basevh, MenuItemArrowRightEntity item) {
            basevh.setText(R.id.tv_title, item.getTitle());

            // Rows are recycled, so every bind first hides the switch, the check image and the
            // hint, and clears the row click listener. The title switch below then turns on only
            // what that row needs.
            SwitchButton switchButton = basevh.itemView.findViewById(R.id.switchButton);
            ImageView imgChoose = basevh.itemView.findViewById(R.id.image);
            switchButton.setVisibility(View.GONE);
            imgChoose.setVisibility(View.GONE);
            basevh.setGone(R.id.tv_title_hint, false);
            basevh.itemView.setOnClickListener(null);
            switch (item.getTitle()) {
                case "跟随系统":
                    basevh.setGone(R.id.tv_title_hint, true);
                    basevh.setText(R.id.tv_title_hint, "开启后，将跟随系统打开或关闭深色模式");
                    switchButton.setVisibility(View.VISIBLE);
                    switchButton.setChecked(item.isChoose());
                    switchButton.setBackgroundColor(App.getSafeColor(R.color.background));
                    switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                            switchButton.setChecked(isChecked);
                            item.setChoose(isChecked);
                            // Both directions clear key_my_night and keep only the follow-system
                            // row. Switching off then appends the normal/dark pair built from the
                            // current theme, and the list is fully refreshed.
                            KVUtils.put("key_system_night", isChecked);
                            KVUtils.put("key_my_night", false);
                            ListUtil.remove(itemes, tmp -> !"跟随系统".equals(tmp.getTitle()));
                            if (!isChecked) {
                                addOtherSetting();
                            }
                            adapter.notifyDataSetChanged();
                            if (isChecked) {
                                // Only the night bits of the system uiMode decide which theme to
                                // apply. NIGHT_NO applies light and NIGHT_YES applies dark;
                                // UI_MODE_NIGHT_UNDEFINED matches neither case, so no theme call
                                // is made.
                                int currentNightMode = App.getApp().getResources().getConfiguration().uiMode
                                        & Configuration.UI_MODE_NIGHT_MASK;
                                switch (currentNightMode) {
                                    case Configuration.UI_MODE_NIGHT_NO: // Night mode is not active, we're using the light theme
                                        // The callback may run after the screen is gone, which is
                                        // why there is a liveness check and a runOnUiThread post
                                        // before the tip image is touched.
                                        GlobalInit.setNightTheme(false, () -> {
                                            if (bindView != null && !bindView.isDestroyed() && !bindView.isFinishing()) {
                                                bindView.runOnUiThread(() -> {
                                                    bindView.showTipImg();
                                                });
                                            }
                                        });
                                        break;
                                    case Configuration.UI_MODE_NIGHT_YES: // Night mode is active, we're using dark theme
                                        GlobalInit.setNightTheme(true, () -> {
                                            if (bindView != null && !bindView.isDestroyed() && !bindView.isFinishing()) {
                                                bindView.runOnUiThread(() -> {
                                                    bindView.hideTipImg();
                                                });
                                            }
                                        });

                                        break;
                                }
                            }
                            // This sets the tip image straight away from the current theme. The
                            // setNightTheme callbacks above may change it again when they run.
                            if (isChecked && !CommonUtil.isNightTheme()) {
                                bindView.showTipImg();
                            } else {
                                bindView.hideTipImg();
                            }
                        }
                    });
                    break;
                case "正常模式":
                    // The check image marks the chosen row.
                    if (!item.isChoose()) {
                        imgChoose.setVisibility(View.GONE);
                    } else {
                        imgChoose.setVisibility(View.VISIBLE);
                    }
                    basevh.itemView.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // A tap on normal mode while the theme is already light does nothing.
                            // Otherwise the theme switches, and the callback stores key_my_night
                            // as false and marks only this row. For example, with normal unchosen
                            // and dark chosen, the tap leaves normal chosen and dark unchosen.
                            if (!CommonUtil.isNightTheme()) {
                                return;
                            }

                            GlobalInit.setNightTheme(false, () -> {
                                KVUtils.put("key_my_night", false);
                                if (bindView != null && !bindView.isDestroyed() && !bindView.isFinishing()) {
                                    bindView.runOnUiThread(() -> {
                                        for (MenuItemArrowRightEntity e : itemes) {
                                            e.setChoose(false);
                                        }
                                        item.setChoose(true);
                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            });
                        }

                    });
                    break;
                case "深色模式":
                    if (!item.isChoose()) {
                        imgChoose.setVisibility(View.GONE);
                    } else {
                        imgChoose.setVisibility(View.VISIBLE);
                    }
                    basevh.itemView.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // This mirrors normal mode: the tap is ignored when the theme is
                            // already dark. Otherwise the callback stores key_my_night as true
                            // after the switch and marks only this row as chosen.
                            if (CommonUtil.isNightTheme()) {
                                return;
                            }
                            GlobalInit.setNightTheme(true, () -> {
                                KVUtils.put("key_my_night", true);
                                if (bindView != null && !bindView.isDestroyed() && !bindView.isFinishing()) {
                                    bindView.runOnUiThread(() -> {
                                        for (MenuItemArrowRightEntity e : itemes) {
                                            e.setChoose(false);
                                        }
                                        item.setChoose(true);
                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            });
                        }

                    });
                    break;

            }
        }

        @Override
        public int dividerColor(int position, RecyclerView parent) {
            return App.getSafeColor(R.color.split1);
        }

        @Override
        public int dividerSize(int position, RecyclerView parent) {
            // FlexibleDivider sizes are in pixels, so every row gets a one-pixel line in the
            // split1 colour.
            return 1;
        }
    }
}
