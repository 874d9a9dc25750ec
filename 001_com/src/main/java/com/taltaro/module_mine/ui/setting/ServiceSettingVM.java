/*
 * Builds a two-row settings menu whose rows open web pages without requiring login. The
 * constructor fills the observable list and prepares bindAdapter. When data binding runs that
 * command with the RecyclerView, the command attaches a vertical layout, the adapter, dividers
 * supplied by the adapter itself, and a click listener that maps row position to a page.
 */
package com.taltaro.module_mine.ui.setting;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotro.yifei.route.Routerfit;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.command.BindingConsumer;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.MenuItemArrowRightEntity;

import java.util.List;

public class ServiceSettingVM extends BaseViewModel<ServiceSettingActivity> {
    private SettingMenuAdapter adapter;
    ObservableArrayList<MenuItemArrowRightEntity> itemes = new ObservableArrayList<>();

    public ServiceSettingVM() {

        itemes.add(new MenuItemArrowRightEntity("用户协议", "", true));
        itemes.add(new MenuItemArrowRightEntity("隐私政策","",true));
        bindAdapter = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
            @Override
            public void call(RecyclerView recyclerView) {
                // The adapter and decoration are created inside the command, so each run of it
                // makes a new adapter over the same shared list.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                adapter = new SettingMenuAdapter(R.layout.user_item_menu, itemes);
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                        .sizeProvider(adapter)
                        .colorProvider(adapter)
                        .build());
                // bindToRecyclerView both sets the adapter on the view and lets the adapter keep a
                // reference to it, so it has to come after the adapter is built.
                adapter.bindToRecyclerView(recyclerView);
                recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Positions other than 0 and 1 fall through with no action.
                        switch (position) {
                            case 0:
                                Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.USER_AGREEMENT);
                                break;
                            case 1:
                                Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.PRIVATE_POLICY);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Serves both as the list adapter and as the divider's size and color source, so every gap
     * gets the same line.
     */
    public class SettingMenuAdapter extends BaseQuickAdapter<MenuItemArrowRightEntity, BaseViewHolder> implements FlexibleDividerDecoration.SizeProvider, FlexibleDividerDecoration.ColorProvider {
        public SettingMenuAdapter(int layoutResId, List<MenuItemArrowRightEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItemArrowRightEntity item) {
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_content,item.getContent());
            // setGone takes a visibility flag here: true shows the arrow, false removes it from
            // the layout.
            helper.setGone(R.id.iv_arrow_right,item.isShowArrow());
        }

        @Override
        public int dividerColor(int position, RecyclerView parent) {
            return App.getSafeColor(R.color.split1);
        }

        @Override
        public int dividerSize(int position, RecyclerView parent) {
            // The same size is returned for every position, so position and parent are ignored.
            return 1;
        }
    }

    public BindingCommand<RecyclerView> bindAdapter;
}
