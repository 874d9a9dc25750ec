/*
 * Renders the flattened weekly report rows in three layouts chosen by each model's type: a header
 * with avatar, nickname and totals, a section title, and a site item. Site items show a tag, a
 * difficulty of up to three stars and stats. Each item holder gets its button listener once, when
 * it is created. At click time that listener looks up the row's current model and launches the
 * question screen for the site, passing the activity's subjectId and report id.
 */
package com.taltaro.module_question.ui.intell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemIntelligentReportBinding;
import com.taltaro.module_question.databinding.ItemIntelligentReportHeaderBinding;
import com.taltaro.module_question.databinding.ItemIntelligentReportTitleBinding;

import java.util.List;

public class IntelligentWeeklyReportAdapter extends RecyclerView.Adapter {

    private List<IntelligentWeeklyReportModel> modelList;
    private IntelligentWeeklyReportActivity activity;

    public IntelligentWeeklyReportAdapter(List<IntelligentWeeklyReportModel> modelList, IntelligentWeeklyReportActivity activity) {
        this.modelList = modelList;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type constant is used directly as the RecyclerView view type.
        // onCreateViewHolder and onBindViewHolder both branch on it.
        return modelList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == IntelligentWeeklyReportModel.TYPE_HEADER) {
            return new ViewHolderHeader(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_intelligent_report_header, parent, false));
        } else if (viewType == IntelligentWeeklyReportModel.TYPE_TITLE) {
            return new ViewHolderTitle(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_intelligent_report_title, parent, false));
        } else if (viewType == IntelligentWeeklyReportModel.TYPE_ITEM) {
            return new ViewHolderItem(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_intelligent_report, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type read here picks the holder cast below. It matches the holder class created for
        // the same view type in onCreateViewHolder.
        int type = getItemViewType(position);
        IntelligentWeeklyReportModel model = modelList.get(position);

        if (type == IntelligentWeeklyReportModel.TYPE_HEADER) {
            ViewHolderHeader vh = (ViewHolderHeader) holder;

            // The avatar URL goes through CommonUtil.getImageUrl. The default cover is shown while
            // it loads.
            Glide.with(activity).load(CommonUtil.getImageUrl(model.header.getUserInfo().getHeadimgurl()))
                    .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(vh.b.imagePhoto);

            vh.b.textNick.setText(model.header.getUserInfo().getNickname());
            vh.b.textTime.setText(String.format("答题用时：%s", model.header.getDuration()));
            vh.b.textTip.setText(String.format("正确：%s   正确率：%s", model.header.getCount(), model.header.getCorrect()));
        } else if (type == IntelligentWeeklyReportModel.TYPE_TITLE) {
            ViewHolderTitle vh = (ViewHolderTitle) holder;
            vh.b.text.setText(model.title);
        } else if (type == IntelligentWeeklyReportModel.TYPE_ITEM) {
            ViewHolderItem vh = (ViewHolderItem) holder;

            vh.b.textTitle.setText(model.part.getName());

            // The tag label is shown for any non-zero tag.
            vh.b.textTag.setVisibility(model.part.getTag() == 0 ? View.GONE : View.VISIBLE);
            setStar(vh, model.part.getDiff());
            vh.b.textTip.setText(String.format("正确：%s   正确率：%s", model.part.getCount(), model.part.getCorrect()));
            // Both tip-tag views are always hidden on this screen, whatever the data.
            vh.b.viewTipTag.setVisibility(View.GONE);
            vh.b.textTipTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class ViewHolderHeader extends MyViewHolder<ItemIntelligentReportHeaderBinding> {
        public ViewHolderHeader(ItemIntelligentReportHeaderBinding binding) {
            super(binding);
        }
    }

    class ViewHolderTitle extends MyViewHolder<ItemIntelligentReportTitleBinding> {
        public ViewHolderTitle(ItemIntelligentReportTitleBinding binding) {
            super(binding);
        }
    }

    /**
     * The listener is set once in the constructor rather than in onBindViewHolder. It reads the
     * model at click time through getAdapterPosition, so a recycled holder opens the site it
     * currently shows.
     */
    class ViewHolderItem extends MyViewHolder<ItemIntelligentReportBinding> {
        public ViewHolderItem(ItemIntelligentReportBinding binding) {
            super(binding);
            b.btn.setOnClickListener(v -> {
                IntelligentWeeklyReportModel model = modelList.get(getAdapterPosition());
                // The arguments are passed as-is: subjectId, the site id, -1, -1, false, null, 6,
                // and the report id. The empty callback means any result from that screen is
                // ignored here.
                Routerfit.register(RouterApi.class).launchDoQuestionActivity(activity.subjectId, model.part.getSiteId(), -1, -1, false,
                        null, 6, activity.id, new ActivityCallback() {
                            @Override
                            public void onActivityResult(int requestCode, Object resultCode) {

                            }
                        });
            });
        }
    }

    /**
     * Lights the first diff stars blue and the rest gray. For example, diff 2 gives blue, blue,
     * gray. A diff of 0 or less gives all gray, and 3 or more gives all blue.
     */
    private void setStar(ViewHolderItem vh, int diff) {
        ImageView[] stars = new ImageView[]{vh.b.imageStar1, vh.b.imageStar2, vh.b.imageStar3};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < diff ? R.mipmap.zntk_site_star_blue : R.mipmap.zntk_site_star_gray);
        }
    }
}
