/*
 * Backs the push settings screen, a two-row switch list for message push and personalised push.
 * onCreate calls query, which fetches the server settings, records them in pushStatus,
 * areaPushStatus and the pending request req, and appends the two rows. Switch handlers in
 * SettingMenuAdapter change only req and the rows; nothing is sent until onPause, which submits
 * req when it differs from the last values known from the server. The enable flag links the rows:
 * while message push is off, an overlay covers the personalised switch.
 */
package com.taltaro.module_mine.ui.setting;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.command.BindingConsumer;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.MenuItemArrowRightEntity;
import com.taltaro.module_mine.entity.PushInfoRep;
import com.taltaro.module_mine.entity.PushInfoReq;

import java.util.List;

import timber.log.Timber;

public class PushSettingVM extends BaseViewModel<PushSettingActivity> {


    /**
     * This is the data list handed to the adapter. query appends to it, and the switch handlers
     * change the chosen flags of its items.
     */
    ObservableArrayList<MenuItemArrowRightEntity> itemes = new ObservableArrayList<>();

    /**
     * Data binding runs this with the RecyclerView. adapter is assigned only here, which is why
     * query checks it for null before refreshing.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView p) {
            p.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new SettingMenuAdapter(R.layout.user_item_menu1, itemes);
            p.addItemDecoration(new HorizontalDividerItemDecoration.Builder(p.getContext())
                    .sizeProvider(adapter)
                    .colorProvider(adapter)
                    .build());
            adapter.bindToRecyclerView(p);
        }
    });
    private SettingMenuAdapter adapter;

    /**
     * True while message push is on. convert reads it to decide whether to show the overlay that
     * blocks the personalised switch.
     */
    private boolean enable = true;
    /**
     * A value of -1 means not yet loaded, and onPause submits nothing until both are set. After a
     * successful submit they hold the values that were sent.
     */
    int pushStatus = -1;
    int areaPushStatus = -1;
    /**
     * Holds the pending values edited by the switches; onPause compares them with the two fields
     * above.
     */
    PushInfoReq req = new PushInfoReq();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        query();

    }

    public void query() {
        // Requests the settings with argument 1 and turns the reply into a PushInfoRep through
        // EncryptRxUtils' response transformer. autoDispose ties the subscription to the
        // activity's lifecycle.
        App.getRetrofit(UserApi.class).userPushSettingInfo(1)
                .compose(EncryptRxUtils.httpResponseEncryptTransformer(PushInfoRep.class))
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<PushInfoRep>() {
                    @Override
                    public void onNext(PushInfoRep rep) {
                        // A null reply or missing user info leaves the list empty and both
                        // statuses at -1, so onPause never submits.
                        if (rep == null) {
                            return;
                        }
                        if (rep.getUserInfo() == null) {
                            return;
                        }
                        MenuItemArrowRightEntity tmp = new MenuItemArrowRightEntity("消息推送", "", false);
                        // A status counts as on only when it equals 1; any other value leaves the
                        // switch off.
                        pushStatus = DataUtil.castInt(rep.getUserInfo().getPushStatus());
                        req.setPushStatus(pushStatus);
                        tmp.setChoose(pushStatus == 1);
                        itemes.add(tmp);
                        MenuItemArrowRightEntity tmp1 = new MenuItemArrowRightEntity("个性化推送", "", false);
                        areaPushStatus = DataUtil.castInt(rep.getUserInfo().getAreaPushStatus());
                        req.setAreaPushStatus(areaPushStatus);
                        tmp1.setChoose(areaPushStatus == 1);
                        enable = tmp.isChoose();
                        itemes.add(tmp1);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    public void submit(PushInfoReq req) {
        if (req == null) {
            return;
        }
        // The values are captured before the request, so the success handler records exactly what
        // was sent even if req changes in the meantime.
        final int submittedPushStatus = req.getPushStatus();
        final int submittedAreaPushStatus = req.getAreaPushStatus();
        App.getRetrofit(UserApi.class).userPushSettingInfoSubmit(EncryptRxUtils.reqOverallEncrypt(req))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {

                    @Override
                    public void onNext(Object rep) {
                        Timber.d("设置成功");
                        // The baselines are updated only on success. After a failed submit they
                        // still differ from req, so the next onPause tries again.
                        pushStatus = submittedPushStatus;
                        areaPushStatus = submittedAreaPushStatus;
                    }
                });
    }


    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);
        // Example: the server returns 1 and 1, and the user turns message push off, so req becomes
        // 0 and 0. Both values differ, so req is submitted. If the user turns it back on before
        // pausing, req is 1 and 1 again and nothing is sent.
        if (pushStatus != -1 && areaPushStatus != -1) {
            if (pushStatus == req.getPushStatus()
                    && areaPushStatus == req.getAreaPushStatus()) {
                return;
            }
            submit(req);
        }
    }

    public class SettingMenuAdapter extends BaseQuickAdapter<MenuItemArrowRightEntity, BaseViewHolder>
            implements FlexibleDividerDecoration.SizeProvider, FlexibleDividerDecoration.ColorProvider {

        public SettingMenuAdapter(int layoutResId, @Nullable List<MenuItemArrowRightEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder basevh, MenuItemArrowRightEntity item) {
            basevh.setText(R.id.tv_title, item.getTitle());
            basevh.setGone(R.id.iv_arrow_right, item.isShowArrow());
            basevh.setVisible(R.id.switchButton, true);
            SwitchButton switchButton = basevh.getView(R.id.switchButton);
            // A fresh handler is built on every bind and closes over this row's item.
            SwitchButton.OnCheckedChangeListener onCheckedChangeListener = new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                    Timber.d("isChecked %s", isChecked);
                    item.setChoose(isChecked);
                    if ("消息推送".equals(item.getTitle())) {
                        // Turning message push off forces personalised push off, both in req and
                        // on its row, and sets enable to false. Turning it on forces personalised
                        // push on and sets enable to true, so this switch always moves both
                        // together.
                        req.setPushStatus(isChecked ? 1 : 0);
                        if (!isChecked) {
                            req.setAreaPushStatus(0);
                            int idx = ListUtil.findFirstIndex(itemes, tmp -> "个性化推送".equals(tmp.getTitle()));
                            // After query, the personalised row sits at index 1, so this check
                            // passes.
                            if (idx > 0) {
                                itemes.get(idx).setChoose(false);
                                enable = false;
                            }
                        } else {
                            req.setAreaPushStatus(1);
                            int idx = ListUtil.findFirstIndex(itemes, tmp -> "个性化推送".equals(tmp.getTitle()));
                            if (idx > 0) {
                                itemes.get(idx).setChoose(true);
                                enable = true;
                            }
                        }
                        // A full refresh makes the personalised row rebind with its new state and
                        // overlay.
                        notifyDataSetChanged();
                    } else if ("个性化推送".equals(item.getTitle())) {
                        req.setAreaPushStatus(isChecked ? 1 : 0);
                    }
                }
            };
            // The listener is detached while the switch state is restored from the item and
            // attached again afterwards, so the restore happens with no handler attached.
            switchButton.setOnCheckedChangeListener(null);
            View vSwitch = basevh.getView(R.id.view_switchButton);
            if ("个性化推送".equals(item.getTitle())) {
                // This overlay covers the personalised switch and is shown while enable is false.
                // It takes the taps and shows a toast asking the user to turn on message push
                // first.
                vSwitch.setVisibility(!enable ? View.VISIBLE : View.GONE);
                vSwitch.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        T.show("请先打开消息推送");
                    }
                });
            } else {
                vSwitch.setVisibility(View.GONE);
            }
            switchButton.setChecked(item.isChoose());
            basevh.getView(R.id.layout_linear_main).setBackgroundColor(App.getSafeColor(R.color.backgroundCourseItem));
            switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
        }

        @Override
        public int dividerColor(int position, RecyclerView parent) {
            return App.getSafeColor(R.color.split1);
        }

        @Override
        public int dividerSize(int position, RecyclerView parent) {
            // Every row gets a one-pixel divider in the split1 colour.
            return 1;
        }
    }
}
