/*
 * Renders each promotable course from a list of GeneralizeAccountInfoRep.GeneralizeBean entries as
 * a data-bound row inside GeneralizeActivity. onCreateViewHolder inflates item_generalize_course
 * into a binding-backed ViewHolder. onBindViewHolder fills the title, rebate text and cover image
 * from the bean at that position, then wires two click targets: one records a click event and
 * opens the share screen for the course, the other opens a rule page in a web view with the course
 * id appended. The list is read on every bind and by getItemCount, so the adapter shares it with
 * whoever passed it in.
 */
package com.taltaro.module_mine.ui.generalize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemGeneralizeCourseBinding;
import com.taltaro.module_mine.entity.GeneralizeAccountInfoRep;

import java.util.List;

public class GeneralizeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only once the
     * adapter is notified of them.
     */
    private List<GeneralizeAccountInfoRep.GeneralizeBean> list;
    /**
     * Serves as both the inflater source and the Glide context, which ties image loads to this
     * activity's lifecycle.
     */
    private GeneralizeActivity activity;

    public GeneralizeAdapter(List<GeneralizeAccountInfoRep.GeneralizeBean> list, GeneralizeActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the row gets the right layout params.
        return new ViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.item_generalize_course,
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GeneralizeAccountInfoRep.GeneralizeBean model = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.b.textTitle.setText(model.getBody());
        // The rebate is formatted by CommonUtil.getPriceText first, and that string fills the %s
        // slot of the template.
        viewHolder.b.textTip.setText(String.format("推广可得学费%s元", CommonUtil.getPriceText(
                model.getRebateCash())));
        // The cover is loaded with rounded corners, and the default cover drawable is shown until
        // the image arrives.
        Glide.with(activity)
                .load(CommonUtil.getImageUrl(model.getCoverUrl()))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp())
                        .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                .into(viewHolder.b.imgCover);
        // The divider is hidden only on the first row, so nothing separates the list's top edge
        // from item 0, while rows 1, 2 and onward each show it.
        viewHolder.b.viewSplit.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind because holders are recycled; each one captures
        // this position's model, so a reused row never opens the previous course.
        viewHolder.b.layout_3.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("去推广");
                Routerfit.register(RouterApi.class)
                        .launchGeneralizeShareActivity(model.getCourseId());
            }
        });
        viewHolder.b.layoutRule.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The rule URL is the API host plus GeneralizeActivity.URL_RULE, with this row's
                // course id added as the course_id parameter.
                String url = CommonUtil.addParamsForUrl(CommonConstant.HOST_API + GeneralizeActivity.URL_RULE,
                        "course_id",
                        String.valueOf(model.getCourseId()));
                Routerfit.register(RouterApi.class).launchWebView(url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends MyViewHolder<ItemGeneralizeCourseBinding> {
        public ViewHolder(ItemGeneralizeCourseBinding binding) {
            super(binding);
        }
    }
}
