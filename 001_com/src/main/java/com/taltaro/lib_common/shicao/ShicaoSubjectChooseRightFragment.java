/*
 * Builds and manages a two-column grid of professions and their subjects from an IndustryEntity in
 * the fragment arguments, so the user can pick one subject. setData gives every profession and
 * subject a running uiId, keeps the full list in originalData and flattens it into adapter rows:
 * full-width profession headers, one-column subject cells and, for lists longer than COLLAPSE_NUM,
 * a one-column expand cell standing in for the hidden tail. expandSubject and collapseSubject
 * insert and remove those tail rows around the expand cell, which they find by uiId. Scrolling
 * reports the profession in view to ShicaoSubjectChooseActivity, while showTargetProfession
 * scrolls the grid on request and mutes that report for one second. A chosen subject is saved
 * under the key that initParam reads back to mark the selected cell.
 */
package com.taltaro.lib_common.shicao;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentShicaoRightChooseSubjectBinding;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.subject_choose.SubjectChooseRightDataModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;

import java.util.ArrayList;

public class ShicaoSubjectChooseRightFragment extends BaseVMFragment<FragmentShicaoRightChooseSubjectBinding, BaseViewModel<ShicaoSubjectChooseRightFragment>> {

    /**
     * Largest subject count a profession shows in full; above it only COLLAPSE_NUM - 1 subjects
     * plus the expand cell appear, e.g. 10 subjects give 7 cells and a button, while exactly 8
     * shows all 8.
     */
    public static final int COLLAPSE_NUM = 8;
    /**
     * Subject id saved by chooseSubjectCallback, or -1 when none is stored; buildSubjectModel
     * marks the cell with this id as selected.
     */
    private int userChooseSubjectId;

    private final ShicaoSubjectChooseRightAdapter adapter = new ShicaoSubjectChooseRightAdapter(this);
    private final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
    // 用于展开合并的原始数据
    private final ArrayList<IndustryEntity.Profession> originalData = new ArrayList<>();

    /**
     * Adapter position of the completely visible row whose profession the scroll listener last
     * reported.
     */
    private int visiblePosition;
    private final Handler handler = new Handler();
    /**
     * True for one second after showTargetProfession, so the scroll it starts does not report back
     * to the activity.
     */
    private boolean isUserScroll;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shicao_right_choose_subject;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        userChooseSubjectId = (Integer) KVUtils.get("key_user_select_subject_id", Integer.valueOf(-1));
    }

    @Override
    protected String analyticsName() {
        return null;
    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending reset posted by showTargetProfession so it cannot run after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleView() {
        binding.recyclerView.setAdapter(adapter);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                SubjectChooseRightDataModel subjectChooseRightDataModel = adapter.getData().get(position);
                int type = subjectChooseRightDataModel.type;
                // 小类和展开按钮占一列，其余占整行
                if (type == 3 || type == 4) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        // 滚动联动选中位置
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a programmatic scroll is in progress, the activity keeps the profession it
                // asked for.
                if (isUserScroll) {
                    return;
                }
                try {
                    FragmentActivity activity = requireActivity();
                    if (activity instanceof ShicaoSubjectChooseActivity) {
                        if (dy > 0) {
                            //向下滚动,监听屏幕底部的Item
                            visiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        } else {
                            //向上滚动,监听屏幕顶部的Item
                            visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        }

                        // If no row is completely visible, the finder returns
                        // RecyclerView.NO_POSITION (-1), get throws, and the empty catch ends this
                        // call without a report.
                        SubjectChooseRightDataModel dataModel = adapter.getData().get(visiblePosition);
                        IndustryEntity.Profession profession = dataModel.profession;
                        // Headers, subject cells and expand cells all carry their profession, so
                        // this reports the group the visible row belongs to.
                        if (profession != null) {
                            ((ShicaoSubjectChooseActivity) activity).scrollIndustry(profession.getProfessionId());
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 外部设置专业大类数据
     */
    public void setData() {
        // requireArguments throws if the fragment has no arguments; a missing entity or profession
        // list leaves the adapter unchanged.
        IndustryEntity industryEntity = (IndustryEntity) requireArguments().getSerializable("data");
        if (industryEntity == null || industryEntity.getProfessionList() == null) {
            return;
        }
        // One counter runs across professions and subjects so each row gets its own uiId, e.g.
        // profession A with subjects a1, a2, then B, gives A=0, a1=1, a2=2, B=3.
        int uiId = 0;
        ArrayList<IndustryEntity.Profession> professionList = industryEntity.getProfessionList();
        for (IndustryEntity.Profession profession : professionList) {
            profession.uiId = uiId++;
            ArrayList<IndustryEntity.Profession.Subject> subjectList = profession.getSubjectList();
            if (subjectList == null) {
                continue;
            }
            for (IndustryEntity.Profession.Subject subject : subjectList) {
                subject.uiId = uiId++;
            }
        }

        originalData.clear();
        originalData.addAll(professionList);

        ArrayList<SubjectChooseRightDataModel> allData = new ArrayList<>();
        int proCount = professionList.size();
        for (int x = 0; x < proCount; x++) {
            IndustryEntity.Profession profession = professionList.get(x);
            // 专业大类
            SubjectChooseRightDataModel data1 = buildIndustryModel(industryEntity, profession, x);
            allData.add(data1);
            ArrayList<IndustryEntity.Profession.Subject> subjectList = profession.getSubjectList();
            if (subjectList == null) {
                continue;
            }
            // 专业小类
            boolean isCollapse = subjectList.size() > COLLAPSE_NUM;
            int len = subjectList.size();
            for (int y = 0; y < len; y++) {
                IndustryEntity.Profession.Subject subject = subjectList.get(y);
                // At y = 7 the expand cell takes the 8th subject's slot and uiId and the loop
                // stops, so the hidden tail starts at that subject.
                if (isCollapse && y == COLLAPSE_NUM - 1) {
                    /* 展开按钮 */
                    SubjectChooseRightDataModel data2 = buildExpandModel(industryEntity, profession, subject, y);
                    allData.add(data2);
                    break;
                }
                SubjectChooseRightDataModel data2 = buildSubjectModel(industryEntity, profession, subject, y);
                allData.add(data2);
            }
        }
        adapter.setData(allData);
    }

    /**
     * Header row (type 1): full width, parentId 0, index is the 1-based profession position.
     */
    private SubjectChooseRightDataModel buildIndustryModel(IndustryEntity industryEntity, IndustryEntity.Profession profession, int positionIndex) {
        SubjectChooseRightDataModel data1 = new SubjectChooseRightDataModel();
        data1.type = 1;
        data1.parentId = 0;
        data1.id = profession.getProfessionId();
        data1.uiId = profession.uiId;
        data1.industry = industryEntity;
        data1.profession = profession;
        data1.title = profession.getProfessionName();
        data1.index = positionIndex + 1;
        return data1;
    }

    /**
     * Expand cell (type 4) copies the ids of the first hidden subject, which expandSubject uses to
     * find where the tail starts; it has no title, and setData builds it with index 8.
     */
    private SubjectChooseRightDataModel buildExpandModel(IndustryEntity industryEntity, IndustryEntity.Profession profession, IndustryEntity.Profession.Subject subject, int listIndex) {
        SubjectChooseRightDataModel data2 = new SubjectChooseRightDataModel();
        data2.type = 4;
        data2.parentId = profession.getProfessionId();
        data2.id = subject.getSubjectId();
        data2.uiId = subject.uiId;
        data2.industry = industryEntity;
        data2.profession = profession;
        data2.subject = subject;
        data2.index = listIndex + 1;
        return data2;
    }

    /**
     * Subject cell (type 3): index is listIndex + 1, and isSelected is true when the subject id
     * equals the one read in initParam.
     */
    private SubjectChooseRightDataModel buildSubjectModel(IndustryEntity industryEntity, IndustryEntity.Profession profession, IndustryEntity.Profession.Subject subject, int listIndex) {
        SubjectChooseRightDataModel data2 = new SubjectChooseRightDataModel();
        data2.type = 3;
        data2.parentId = profession.getProfessionId();
        data2.id = subject.getSubjectId();
        data2.uiId = subject.uiId;
        data2.title = subject.getSubjectName();
        data2.industry = industryEntity;
        data2.profession = profession;
        data2.subject = subject;
        data2.index = listIndex + 1;
        data2.isShicao = true;
        data2.isSelected = userChooseSubjectId == subject.getSubjectId();
        return data2;
    }

    // 收起
    public void collapseSubject(int uiId) {
        // Finds the expand cell by the negative uiId that expandSubject gave it.
        int clickIndex = ListUtil.findFirstIndex(adapter.getData(), item -> item.uiId == uiId);
        SubjectChooseRightDataModel expand = adapter.getData().get(clickIndex);
        expand.isExpand = false;
        // Number of tail rows to drop, derived from the subject count expandSubject stored in
        // index: with 10 subjects, 10 - 8 + 1 = 3.
        int removeIndex = expand.index - COLLAPSE_NUM + 1;
        // Rows from clickIndex - 1 down to stopIndex + 1 are removed, walking backwards so each
        // removal leaves the rows still to visit in place; e.g. expand cell at 19 with removeIndex
        // 3 gives stopIndex 15 and removes 18, 17, 16.
        int stopIndex = clickIndex - 1 - removeIndex;
        for (int x = clickIndex - 1; x > stopIndex; x--) {
            // The last row removed is the first hidden subject; giving the expand cell its uiId
            // again lets expandSubject find it the next time.
            if (x == stopIndex + 1) {
                // 重置 uiId 为第一个被移除小类的 uiId
                SubjectChooseRightDataModel firstRemove = adapter.getData().get(x);
                expand.uiId = firstRemove.uiId;
            }
            adapter.getData().remove(x);
        }
        // Restores the collapsed value so later arithmetic starts from the same state setData
        // built.
        expand.index = COLLAPSE_NUM;
        adapter.notifyDataSetChanged();
    }

    // 展开一个大类
    public void expandSubject(int uiId) {
        // In the collapsed state the expand cell's uiId is the first hidden subject's uiId, which
        // the scan below looks for.
        int clickIndex = ListUtil.findFirstIndex(adapter.getData(), item -> item.uiId == uiId);
        SubjectChooseRightDataModel expand = adapter.getData().get(clickIndex);
        boolean isInsert = false;
        int proCount = originalData.size();
        int lastUiId = 0;
        for (int x = 0; x < proCount; x++) {
            IndustryEntity.Profession profession = originalData.get(x);
            ArrayList<IndustryEntity.Profession.Subject> subjectList = profession.getSubjectList();

            // A profession without a subject list is skipped, as in setData.
            if (subjectList == null) {
                continue;
            }
            int len = subjectList.size();
            for (int y = 0; y < len; y++) {
                IndustryEntity.Profession.Subject subject = subjectList.get(y);
                boolean isTarget = subject.uiId == expand.uiId;
                // 插入位置
                if (isTarget) {
                    // Each new cell goes at clickIndex, just before the expand cell, and
                    // clickIndex then advances, so the expand cell ends up after the last inserted
                    // subject; here listIndex is the adapter position, so index becomes clickIndex
                    // + 1.
                    adapter.getData().add(clickIndex, buildSubjectModel(expand.industry, profession, subject, clickIndex));
                    // Stores the full subject count so collapseSubject can work out how many rows
                    // to remove.
                    expand.index = len;
                    // lastUiId becomes a negative value derived from the first inserted uiId, so it
                    // matches no other row. collapseSubject later finds the cell by this value, and
                    // the first removed row restores the real uiId.
                    lastUiId = -1 - subject.uiId;
                    clickIndex++;
                    isInsert = true;
                    continue;
                }
                // 插入数据
                if (isInsert) {
                    adapter.getData().add(clickIndex, buildSubjectModel(expand.industry, profession, subject, clickIndex));
                    clickIndex++;
                }
            }
            // The target lies in this profession only, so the scan stops here; if no subject
            // matches, nothing is inserted and only the refresh below runs.
            if (isInsert) {
                expand.isExpand = true;
                expand.uiId = lastUiId;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    // 滚动到指定专业大类
    public void showTargetProfession(int professionId) {
        // Headers are the only rows without a subject, so this cannot match a cell whose subject
        // id happens to equal professionId.
        int index = ListUtil.findFirstIndex(adapter.getData(), (model) -> model.subject == null && model.id == professionId);
        if (index < 0) {
            return;
        }
        isUserScroll = true;
        // 1秒后允许更新联动选中位置
        handler.postDelayed(() -> isUserScroll = false, 1000);
        // Offset 0 puts the header at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    /**
     * Expects a row with subject and profession set, as subject cells have; it saves both ids,
     * then opens the main screen with the profession id, the row id (the subject id for a subject
     * cell) and the full profession list.
     */
    public void chooseSubjectCallback(SubjectChooseRightDataModel dataModel) {
        // 埋点
        SensorsSdk.trackClick("选择专业", dataModel.subject.getSubjectName(), PageData.PAGE_8011);
        // 保存用户选中的数据
        KVUtils.put("key_user_select_subject_id", Integer.valueOf(dataModel.subject.getSubjectId()));
        KVUtils.put("key_user_select_profession_id", Integer.valueOf(dataModel.profession.getProfessionId()));
        Routerfit.register(RouterApi.class).launchShicaoMainActivity(dataModel.profession.getProfessionId(), dataModel.id, dataModel.industry.getProfessionList());
    }
}
