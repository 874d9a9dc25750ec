/*
 * Renders the question-history rows of a DaYiCenterMineSubFragment page, inflating a data-bound
 * item layout only for TYPE_ITEM models. Each row shows the question text, a relative creation
 * time and a status label taken from the bean's status. A click routes by status and getS_p_t to
 * the detail, ask or chat-history screen. The list is the fragment's own dataList, so rows reflect
 * whatever that fragment has appended.
 */
package com.taltaro.lib_common.study_dayi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.ItemDaYiCenterMineBinding;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;

import java.util.List;

public class DaYiCenterMineSubAdapter extends BaseAdapter<DaYiCenterMineSubModel, DaYiCenterMineSubFragment> {
    public DaYiCenterMineSubAdapter(List<DaYiCenterMineSubModel> list, DaYiCenterMineSubFragment context) {
        super(list, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_ITEM gets a holder; the shown fragment only ever adds models of that type.
        if (viewType == DaYiCenterMineSubModel.TYPE_ITEM) {
            ItemDaYiCenterMineBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context.getContext()), R.layout.item_da_yi_center_mine, parent, false);
            return new ItemHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DaYiCenterMineSubModel model = list.get(position);
        if (model.type == DaYiCenterMineSubModel.TYPE_ITEM) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // The top spacer is hidden on the first row only.
            itemHolder.b.viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            itemHolder.b.textQuestion.setText(DataUtil.castString(model.data.getQuestionInfo()));
            // getCreateTime is turned into a timestamp, then into a friendly relative string,
            // which is placed before the fixed suffix.
            itemHolder.b.textTime.setText(String.format("%s 发出提问",
                    TimeUtil.getFriendlyTime(TimeUtil.getTimestamp(model.data.getCreateTime()))));
            // A new listener is set on every bind and replaces the one from the holder's previous
            // row, so the captured model always matches the row shown.
            itemHolder.b.layoutMain.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // 进行中
                    if (model.data.getStatus() <= 1) {
                        if (model.data.getS_p_t().equals("1")) {
                            Routerfit.register(RouterApi.class)
                                    .launchDaYiDetailActivity(16, model.data.getObjectId(),
                                            model.data.getStatus(), 1);
                        } else {
                            Routerfit.register(RouterApi.class)
                                    .launchDaYiAskActivity(-1, -1,"", "", "");
                        }
                    } else {
                        if (model.data.getS_p_t().equals("1")) {
                            Routerfit.register(RouterApi.class)
                                    .launchDaYiDetailActivity(16, model.data.getObjectId(),
                                            model.data.getStatus(), 1);
                        } else {
                            Routerfit.register(RouterApi.class)
                                    .launchDaYiChatHistory(model.data.getObjectId(), model.data.getOldVersion(), model.data, true);
                        }
                    }
                }
            });
            // Status maps to labels: 1 or lower gives "进行中", 2 "已解答", 3 "超时未处理", 4 "超时已回复". Any
            // other value gives a blank label, so a recycled row never keeps a stale one. For
            // example, status 3 shows "超时未处理".
            if (model.data.getStatus() <= 1) {
                itemHolder.b.textStatus.setText("进行中");
            } else if (model.data.getStatus() == 2) {
                itemHolder.b.textStatus.setText("已解答");
            } else if (model.data.getStatus() == 3) {
                itemHolder.b.textStatus.setText("超时未处理");
            } else if (model.data.getStatus() == 4) {
                itemHolder.b.textStatus.setText("超时已回复");
            } else {
                itemHolder.b.textStatus.setText("");
            }
        }
    }

    /**
     * Holder whose binding the adapter reaches through b.
     */
    public static class ItemHolder extends MyViewHolder<ItemDaYiCenterMineBinding> {
        public ItemHolder(ItemDaYiCenterMineBinding binding) {
            super(binding);
        }
    }
}
