/*
 * Shows a RecyclerView list that mixes course cards (view type 1) with filter title rows (view
 * type 2). The caller passes a list to setData, which replaces the adapter's contents. Each
 * model's type field then picks the layout and holder, and onBindViewHolder fills them in. A
 * course card's click may first stop for an agreement-signing check. Otherwise it records a
 * tracking event under the page chosen by the constructor's from value and opens the course detail
 * route.
 */
package com.taltaro.module_course.ui.shicao;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.core.widget.Drawables2JavaKt;
import com.taltaro.lib_common.dialog.RefundPactSignUtils;
import com.taltaro.lib_common.entity.LessProductColorConfBean;
import com.taltaro.lib_common.entity.ShicaoMainDataRep;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShicaoMainBinding;
import com.taltaro.module_course.databinding.ItemShicaoMainFilterTitleBinding;
import com.taltaro.module_course.databinding.LayoutShicaoTeahcerInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class ShicaoMainAdapter extends RecyclerView.Adapter {
    /**
     * Only the click tracking reads these; any other from value skips tracking but still opens the
     * course.
     */
    public static final int FROM_SHICAO_MAIN = 1;
    public static final int FROM_SHICAO_SEARCH = 2;
    /**
     * Owned by the adapter; setData copies the caller's items into it, so the caller's list object
     * is not kept.
     */
    private final List<ShicaoMainModel> dataList = new ArrayList<>();
    private final int from;

    public ShicaoMainAdapter(int from) {
        this.from = from;
    }

    /**
     * A null argument just empties the list; either way the whole list is redrawn.
     */
    public void setData(List<ShicaoMainModel> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's type must be 1 or 2, since onCreateViewHolder has a layout for only those
        // two values.
        return dataList.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ItemShicaoMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_shicao_main, parent, false);
            return new CourseHolder(binding);
        } else if (viewType == 2) {
            ItemShicaoMainFilterTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_shicao_main_filter_title, parent, false);
            return new FilterTitleHolder(binding);
        }
        // Types other than 1 and 2 get no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShicaoMainModel model = dataList.get(position);
        if (holder instanceof CourseHolder) {
            CourseHolder courseHolder = (CourseHolder) holder;
            // A null entry returns before anything is set, so the card keeps whatever it last
            // showed.
            if (model == null) {
                return;
            }
            ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean courseBean = model.courseBean;
            // Runs before the visibility check, so a hidden tag is still recolored; a null color
            // config keeps the tag's previous colors.
            handleTagUI(courseHolder.b.vipTag, courseBean.getLessProductColorConf());
            courseHolder.b.tvTitle.setText(courseBean.getCourseName());
            // For example, a product name "X" shows as "X以上".
            if (!TextUtils.isEmpty(courseBean.getLessProductId())) {
                courseHolder.b.vipTag.setVisibility(View.VISIBLE);
                courseHolder.b.vipTag.setText(String.format("%s以上", courseBean.getLessProductName()));
            } else {
                courseHolder.b.vipTag.setVisibility(View.GONE);
            }
            // Purchased wins over free listening, so a bought course with a trial shows only the
            // bought tag.
            if (courseBean.getIsPurchased() != 0) {
                courseHolder.b.tryTag.setVisibility(View.VISIBLE);
                courseHolder.b.tryTag.setText("已购买");
                courseHolder.b.tryTag.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
                courseHolder.b.tryTag.setBackground(App.getSafeDrawable(R.drawable.shape_shicao_tag_bought));
                courseHolder.b.tvBuyState.setText("前往学习");
                courseHolder.b.tvBuyState.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
            } else if (courseBean.getHaveFreeListen() == 1) {
                courseHolder.b.tryTag.setVisibility(View.VISIBLE);
                courseHolder.b.tryTag.setText("可试听");
                courseHolder.b.tryTag.setTextColor(App.getSafeColor(R.color.nTextColorRed));
                courseHolder.b.tryTag.setBackground(App.getSafeDrawable(R.drawable.shape_shicao_tag_try_listener));
            } else {
                courseHolder.b.tryTag.setVisibility(View.GONE);
            }
            // Together with the purchased branch above, every bind sets tvBuyState. An isFree of 1
            // shows the free label, and any other value shows the paid label.
            if (courseBean.getIsPurchased() == 0) {
                courseHolder.b.tvBuyState.setText(courseBean.getIsFree() == 1 ? "免费" : "付费");
                courseHolder.b.tvBuyState.setTextColor(App.getSafeColor(R.color.nTextColorRed));
            }
            // For example, a section count of 12 gives "共12节课".
            courseHolder.b.tvCourseNum.setText(String.format("共%s节课", courseBean.getSectionCount()));
            courseHolder.b.tvStudyNum.setText(CommonUtil.getOverTenThousandText2(courseBean.getStatistics()) + "人学习中");
            handleTeachers(courseHolder.b.llTeacher, courseBean.getTeacherInfo());
            // Set again on every bind, so a recycled view opens the course it currently shows.
            holder.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // 协议签署
                    UserSignItem bean = new UserSignItem();
                    // A fixed industry id that is passed to the signing check.
                    bean.setIndustryId("7");
                    boolean isPaidCourse = "0".equals(DataUtil.castString(courseBean.getIsFree()));// 1 免费课程 0 付费课程
                    // Only paid courses go through the check. If needSign returns true, the click
                    // ends here, with nothing tracked or opened.
                    if (isPaidCourse && RefundPactSignUtils.needSign(v.getContext(), bean, 3)) {
                        return;
                    }
                    // The label suffix depends only on isPurchased, so an unpurchased free course
                    // is still tracked as "付费". For example, course "A" with isPurchased 1 gives
                    // "A_前往学习".
                    if (from == FROM_SHICAO_MAIN) {
                        SensorsSdk.trackClick("课程选择", String.format("%s_%s", courseBean.getCourseName(), courseBean.getIsPurchased() > 0 ? "前往学习" : "付费"), PageData.PAGE_6015);
                    } else if (from == FROM_SHICAO_SEARCH) {
                        SensorsSdk.trackClick("课程选择", String.format("%s_%s", courseBean.getCourseName(), courseBean.getIsPurchased() > 0 ? "前往学习" : "付费"), PageData.PAGE_6020);
                    }
                    // Both list sources open the same detail screen with the course id, 0 and
                    // null.
                    Routerfit.register(RouterApi.class).launchCourse1DetailActivity(courseBean.getCourseId(), 0, null);
                }
            });
        } else if (holder instanceof FilterTitleHolder) {
            ((FilterTitleHolder) holder).b.tvTitle.setText(model.filterStr);
        }
    }

    /**
     * Builds a two-corner left-to-right gradient background from the theme's color list and sets
     * the text color. Each color string is parsed with a fallback color, so one bad entry does not
     * stop the others.
     */
    private void handleTagUI(TextView tvTag, LessProductColorConfBean colorConf) {
        if (colorConf == null) {
            return;
        }
        if (tvTag == null) {
            return;
        }
        boolean isNightTheme = CommonUtil.isNightThemImmediate();
        // Night theme uses the dark color lists; otherwise the light ones.
        List<String> colorList = isNightTheme ? colorConf.getLabelBgDark() : colorConf.getLabelBg();
        tvTag.setBackground(Drawables2JavaKt.drawableGradientLeft2Right(
                ScreenUtils.dip2px(5),
                ScreenUtils.dip2px(5),
                (Integer[]) ListUtil.map(colorList, s -> CommonUtil.parseSafeColor(s, "#FFE894")).toArray(new Integer[colorList.size()]),
                ScreenUtils.dip2px(4),
                ScreenUtils.dip2px(3)));
        String colorTextStr = isNightTheme ? colorConf.getLabelColorDark() : colorConf.getLabelColor();
        tvTag.setTextColor(CommonUtil.parseSafeColor(colorTextStr, "#8C5200"));
    }

    private void handleTeachers(LinearLayout llTeacher, List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean.TeacherInfoBean> teacherList) {
        // Cleared first, so a recycled row does not pile up the avatars of earlier courses.
        llTeacher.removeAllViews();
        if (teacherList == null) {
            return;
        }
        // At most three teachers are shown; extra entries are ignored.
        int count = Math.min(teacherList.size(), 3);
        for (int i = 0; i < count; i++) {
            ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean.TeacherInfoBean teacherInfo = teacherList.get(i);
            LayoutShicaoTeahcerInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(llTeacher.getContext()),
                    R.layout.layout_shicao_teahcer_info,
                    llTeacher,
                    false);
            // A failed inflate stops the loop, keeping the teachers already added.
            if (binding == null) {
                return;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only teachers after the first get a 16dp start gap, so the row starts flush.
            if (i > 0) {
                params.setMarginStart(ScreenUtils.dip2px(16));
            }
            // Loads through the application context and shows the default head image if loading
            // fails.
            Glide.with(App.getApp()).load(CommonUtil.getImageUrl(teacherInfo.getTeacherImg()))
                    .error(App.getSafeDrawable(R.drawable.default_head)).into(binding.civAvatar);
            binding.tvName.setText(teacherInfo.getTeacherName());
            llTeacher.addView(binding.getRoot(), params);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Both holders expose their binding as b, which onBindViewHolder uses to reach the views.
     */
    static class CourseHolder extends MyViewHolder<ItemShicaoMainBinding> {
        public CourseHolder(ItemShicaoMainBinding binding) {
            super(binding);
        }
    }

    static class FilterTitleHolder extends MyViewHolder<ItemShicaoMainFilterTitleBinding> {
        public FilterTitleHolder(ItemShicaoMainFilterTitleBinding binding) {
            super(binding);
        }
    }
}
