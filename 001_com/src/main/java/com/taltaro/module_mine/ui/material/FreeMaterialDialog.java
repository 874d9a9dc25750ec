/*
 * A centred popup lists the free materials its caller passes in and, when the button is pressed,
 * claims them for one profession over the network. The constructor copies the given rows into the
 * dialog's own list, and the adapter built in onCreate shows that list. When a claim succeeds, the
 * dialog records a click event and shows a toast. It then posts to whichever of the three shared
 * LiveData channels are non-null, so the owner can reload and switch tabs, and finally dismisses
 * itself.
 */
package com.taltaro.module_mine.ui.material;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.DialogLayoutReceiveMaterialBinding;

import java.util.ArrayList;
import java.util.List;

public class FreeMaterialDialog extends CenterPopupView {

    /**
     * The dialog owns this list, and the adapter reads it directly, so it has to be filled in the
     * constructor before onCreate runs.
     */
    private final List<MaterialItemEntity> dataList = new ArrayList<>();
    private final int professionId;
    private final MutableLiveData<Boolean> refreshData;
    private final MutableLiveData<Integer> changeTab;
    private final MutableLiveData<Integer> changeMyTab;

    public FreeMaterialDialog(Context context, int professionId, List<MaterialItemEntity> dataList,
                              MutableLiveData<Boolean> refreshData, MutableLiveData<Integer> changeTab,
                              MutableLiveData<Integer> changeMyTab) {
        super(context);
        this.professionId = professionId;
        this.refreshData = refreshData;
        this.changeTab = changeTab;
        this.changeMyTab = changeMyTab;
        this.dataList.clear();
        // Only the elements are added here; the caller's list object is not kept, so later adds or
        // removals on it do not change the rows this dialog shows.
        this.dataList.addAll(dataList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_layout_receive_material;
    }

    @Override
    protected void onCreate() {
        DialogLayoutReceiveMaterialBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If binding fails, onCreate returns early, so the popup appears with no list adapter and
        // no button handler.
        if(binding == null) return;
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(new MyAdapter(R.layout.item_receive_material, dataList));
        binding.tvButton.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                fetchFreeMaterial();
            }
        });
    }

    /**
     * Binds one free-material row. A null or empty title or subtitle is shown as "", and the tag
     * icon comes from MaterialIconUtil by type, so an unknown type gets the general icon.
     */
    public static class MyAdapter extends BaseQuickAdapter<MaterialItemEntity, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<MaterialItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MaterialItemEntity item) {
            holder.setText(R.id.tv_title, TextUtils.isEmpty(item.title) ? "" : item.title);
            holder.setText(R.id.tv_sub_title, !TextUtils.isEmpty(item.subtitle) ? item.subtitle : "");
            holder.setImageDrawable(R.id.iv_tag, App.getSafeDrawable(MaterialIconUtil.getIcon(item.type)));
        }
    }

    // 领取免费专业资料
    private void fetchFreeMaterial() {
        // The call goes through the shared HTTP response transformer. onNext is where all the
        // success work happens, and onError is not overridden here, so failures get
        // CommonObserver's default handling.
        App.getRetrofit(UserApi.class)
                .fetchFreeMaterial(professionId)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        SensorsSdk.trackClick("立即领取");
                        T.show("领取成功");
                        // Each LiveData is optional. postValue is used so the value reaches
                        // observers on the main thread whatever thread onNext runs on, and both
                        // tab channels receive the value 1.
                        if(refreshData != null) {
                            refreshData.postValue(true);
                        }
                        if(changeTab != null) {
                            changeTab.postValue(1);
                        }
                        if(changeMyTab != null) {
                            changeMyTab.postValue(1);
                        }
                        // The dialog dismisses only on success, so a failed claim leaves it open
                        // for another try; the fragment that shows it also turns off dismissal by
                        // outside touch and by back press.
                        dismiss();
                    }
                });
    }
}
