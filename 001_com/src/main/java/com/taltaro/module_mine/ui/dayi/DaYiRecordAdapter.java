/*
 * Renders each DaYiRecordModel of a fragment's history list as a card showing the date, the
 * teacher's avatar and name, the session length and an optional attachment block. The attachment
 * is a JSON string parsed by handleAttach, which fills the title and description and sets a click
 * that routes either to video playback or to question practice. onBindViewHolder then reads the
 * title text that handleAttach left behind to decide the title's visibility and the description's
 * spacing. The adapter's context is the owning fragment, which is used for both inflation and
 * image loading.
 */
package com.taltaro.module_mine.ui.dayi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemDaYiRecordBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DaYiRecordAdapter extends BaseAdapter<DaYiRecordModel, DaYiRecordFragment> {
    /**
     * The list comes from DaYiRecordFragment, which appends to it and then notifies the recycler
     * view.
     */
    public DaYiRecordAdapter(List<DaYiRecordModel> list, DaYiRecordFragment mContext) {
        super(list, mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The fragment's getContext() supplies the Android context for inflation; the item is
        // inflated unattached (false) so that the RecyclerView attaches it itself.
        return new ItemHolder(
                DataBindingUtil.inflate(
                LayoutInflater.from(context.getContext()), R.layout.item_da_yi_record, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DaYiRecordModel item = list.get(position);
        ItemHolder itemHolder = (ItemHolder)holder;
        
        // Dots in the day string become dashes, so "a.b.c" shows as "a-b-c"; replaceAll takes a
        // regex, which is why the dot is escaped.
        itemHolder.b.textTime.setText(DataUtil.castString(item.item.getDayTime()).replaceAll("\\.","-"));


        // The avatar URL goes through CommonUtil.getImageUrl, and the default avatar shows while
        // it loads, with a fit-center, all-corner transform.
        Glide.with(context).load(CommonUtil.getImageUrl(item.item.getTeacherAvatar())).apply(
                RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner4dp())
                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6))
        ).into(itemHolder.b.imgTeacher);
        
        itemHolder.b.textTeacherName.setText(DataUtil.castString(item.item.getTeacherName()));

        // Integer division truncates and Math.max sets a floor of 1: a value of 150 gives 2, and
        // 30 gives 0, which is shown as 1.
        int minute = item.item.getTime() / 60;
        itemHolder.b.textDaYiTime.setText(String.format("答疑时长%s分钟", Math.max(minute, 1)));
        
        // Holders are reused, so every bind sets the attachment visibility, title visibility and
        // margin again rather than relying on the previous item's state.
        if(handleAttach(itemHolder, item.item.getFromAttach())){
            itemHolder.b.layoutAttach.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams textDescLayoutParams = itemHolder.b.textDesc.getLayoutParams();
            if(textDescLayoutParams instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)textDescLayoutParams;
                // The title text here is whatever handleAttach just set from catalog_name. With no
                // title, the title is hidden and the description gets a 16dp top margin; otherwise
                // the description sits 4dp below the visible title.
                if(CommonUtil.isEmptyStr(itemHolder.b.textTitle.getText().toString())){
                    params.topMargin = ScreenUtils.dip2px(16);
                    itemHolder.b.textTitle.setVisibility(View.GONE);
                } else {
                    params.topMargin = ScreenUtils.dip2px(4);
                    itemHolder.b.textTitle.setVisibility(View.VISIBLE);
                }
                // Assigning the params back makes the view lay out again with the changed margin.
                itemHolder.b.textDesc.setLayoutParams(params);
            }
        } else {
            // In this branch the title and description keep whatever text they had before, but the
            // whole block is hidden.
            itemHolder.b.layoutAttach.setVisibility(View.GONE);
        }

        itemHolder.b.layoutMain.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });
        
    }
    
    // attach is a JSON string with course or exam info; returns false when it holds neither
    private boolean handleAttach(ItemHolder itemHolder, String attach){
        // GsonUtil.toMap turns the JSON into a map, and every field is then read through a
        // DataUtil cast.
        Map<String, Object> map = GsonUtil.toMap(attach);
        // Course keys are checked first, so a map holding both a course_id and an exam_id above
        // zero is shown as a course.
        int course_id = DataUtil.castInt(map.get("course_id"));
        if(course_id > 0){
            final int powerId = DataUtil.castInt(map.get("power_id"));
            final int classId = DataUtil.castInt(map.get("class_id"));
            final int teacherId = DataUtil.castInt(map.get("teacher_id"));
            final int sectionId = DataUtil.castInt(map.get("section_id"));
            final String className = DataUtil.castString(map.get("class_name"));
            String year = DataUtil.castString(map.get("year"));
            String section_name = DataUtil.castString(map.get("section_name"));
            String catalog_name = DataUtil.castString(map.get("catalog_name"));
            
            // catalog_name becomes the title and section_name the description; onBindViewHolder
            // reads the title back afterwards.
            itemHolder.b.textTitle.setText(catalog_name);
            itemHolder.b.textDesc.setText(section_name);
            
            // The listener captures this item's ids, so a reused holder gets a fresh listener on
            // every bind that reaches this branch.
            itemHolder.b.layoutAttach.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The course, power, section and teacher ids and the year go in as arguments,
                    // while classId (converted to a string) and className go in a string map.
                    Routerfit.register(RouterApi.class).launchVideoPlayActivity(course_id, powerId, "", 0, sectionId, teacherId
                            , year, 1, null, new MapBuilder<String, String>().put("classId", DataUtil.castString(classId)).put("className", className).getHashMap(), new ActivityCallback() {
                                @Override
                                public void onActivityResult(int resultCode, @Nullable Object data) {

                                }
                            });
                }
            });
            
            return true;
        }
        // Reached only when course_id is not above zero; an exam_id above zero selects the
        // question-practice layout.
        int examId = DataUtil.castInt(map.get("exam_id"));
        if(examId > 0) {
            final int examType = DataUtil.castInt(map.get("exam_type"));
            final int subjectId = DataUtil.castInt(map.get("subject_id"));
            int questionId = DataUtil.castInt(map.get("question_id"));
            int index = DataUtil.castInt(map.get("index"));
            String exam_name = DataUtil.castString(map.get("exam_name"));
            String catalog_name = DataUtil.castString(map.get("catalog_name"));

            // Same layout as the course branch, with catalog_name as the title and exam_name as
            // the description.
            itemHolder.b.textTitle.setText(catalog_name);
            itemHolder.b.textDesc.setText(exam_name);
            itemHolder.b.layoutAttach.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Opens practice on a single question: questionId is wrapped in a one-element
                    // list and sent along with index, examType and subjectId from the attachment.
                    Routerfit.register(RouterApi.class).launchDoQuestionActivity(subjectId, DataUtil.castInt(index), examType, -1, false, (ArrayList<Integer>) ListUtil.toList(new Integer[]{questionId}), 12, "", new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Object data) {

                        }
                    });
                }
            });
            return true;
        }
        
        return false;
    }

    /**
     * Holds the item binding, which onBindViewHolder reaches through b.
     */
    static class ItemHolder extends MyViewHolder<ItemDaYiRecordBinding> {

        public ItemHolder(ItemDaYiRecordBinding binding) {
            super(binding);
        }
    }
    
}
