/*
 * Builds a two-column list from an industry list passed in the fragment arguments and keeps it in
 * step with the host activity. setData numbers every industry, profession and subject with a uiId,
 * keeps the entities in originalData and flattens them into row models for the shared adapter,
 * showing at most seven professions plus an expand button per industry. expandSubject and
 * collapseSubject insert and remove rows around that button using originalData, and
 * chooseSubjectCallback reports a tapped row to whichever host type is attached. User scrolling
 * reports the visible industry to the host, while showTargetIndustry scrolls to an industry header
 * and mutes that report for a second.
 */
package com.taltaro.lib_common.subject_choose;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentRightChooseSubjectBinding;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.utils.KVUtils;

import java.util.ArrayList;

/**
 * @desc 专业选择右侧边栏
 */
public class ShopSubjectChooseRightFragment extends BaseVMFragment<FragmentRightChooseSubjectBinding, BaseViewModel<ShopSubjectChooseRightFragment>> {
    /**
     * An industry with more than this many professions shows only seven, with an expand button in
     * the eighth slot; the button's index and the collapse arithmetic both depend on this value.
     */
    public static final int COLLAPSE_NUM = 8;
    private final ShopSubjectChooseRightAdapter adapter = new ShopSubjectChooseRightAdapter(this);
    private final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
    // 默认选择的专业id
    private int userChooseProfessionId;
    // 默认选择的科目id
    private int userChooseSubjectId;
    private int visiblePosition;
    /**
     * True for one second after showTargetIndustry scrolls, so onScrolled does not echo that
     * scroll back to the host.
     */
    private boolean isUserScroll;
    // 所有原始数据
    private final ArrayList<IndustryEntity> originalData = new ArrayList<>();
    private final Handler handler = new Handler();

    @Override
    protected String analyticsName() {
        return null;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Stored profession and subject ids, -1 when absent, used to preselect matching rows as
        // they are built.
        userChooseProfessionId = KVUtils.get("key_user_select_profession_id", -1);
        userChooseSubjectId = KVUtils.get("key_user_select_subject_id", -1);
    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_right_choose_subject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending isUserScroll reset so it cannot run after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleView() {
        binding.recyclerView.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item and button rows sit two per line; every other type, such as the type 1
                // header, fills the line.
                int t = adapter.getData().get(position).type;
                if (t == 3 || t == 4) {
                    return 1;
                }
                return 2;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isUserScroll) {
                    return;
                }
                // Any exception, for example from get(-1) when no row is fully visible, is
                // swallowed and nothing is reported.
                try {
                    FragmentActivity fragActivity = requireActivity();
                    if (fragActivity instanceof ShopSubjectChooseActivity) {
                        // 向下滑动
                        if (dy > 0) {
                            // Scrolling down reports the last fully visible row and scrolling up
                            // the first, so the industry entering the screen is used.
                            visiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        } else {
                            visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        }
                        SubjectChooseRightDataModel m = adapter.getData().get(visiblePosition);
                        // Header rows have no industry and are skipped.
                        if (m.industry != null) {
                            ((ShopSubjectChooseActivity) fragActivity).scrollIndustry(m.industry.getIndustryId());
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Rebuilds every row from the serialized "data" argument; without it the current rows stay.
     */
    public void setData() {
        // 刷新右侧边栏
        ArrayList<IndustryEntity> data = (ArrayList<IndustryEntity>) requireArguments().getSerializable("data");
        if (data == null) {
            return;
        }
        // uiIds are handed out depth first from 0, so each entity gets a distinct one: an industry
        // is 0, its first profession 1, that profession's two subjects 2 and 3, the next
        // profession 4; null lists are skipped.
        int counter = 0;
        for (IndustryEntity industry : data) {
            industry.uiId = counter;
            counter++;
            ArrayList<IndustryEntity.Profession> subList = industry.getProfessionList();
            if (subList == null) continue;
            for (IndustryEntity.Profession profession : subList) {
                profession.uiId = counter;
                counter++;
                ArrayList<IndustryEntity.Profession.Subject> subjectList = profession.getSubjectList();
                if (subjectList == null) continue;
                for (IndustryEntity.Profession.Subject subject : subjectList) {
                    subject.uiId = counter;
                    counter++;
                }
            }

        }

        // Kept so expandSubject can later build the hidden rows from the numbered entities.
        originalData.clear();
        originalData.addAll(data);
        ArrayList<SubjectChooseRightDataModel> result = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            IndustryEntity industry = data.get(i);
            result.add(buildIndustryModel(industry));
            int showType = industry.getShowType();
            // Show type 2 turns the whole industry into one selectable item row; other show types
            // list its professions under the header.
            if (showType != 2) {
                // 专业
                ArrayList<IndustryEntity.Profession> professionList = industry.getProfessionList();
                // With 10 professions, j 0 to 6 become profession rows, then at j 7 the eighth
                // profession is replaced by an expand button with its uiId and index 8, and the
                // loop stops; exactly 8 professions are all shown.
                boolean needExpand = professionList.size() > COLLAPSE_NUM;
                int subSize = professionList.size();
                for (int j = 0; j < subSize; j++) {
                    IndustryEntity.Profession profession = professionList.get(j);
                    if (needExpand && j == COLLAPSE_NUM - 1) {
                        result.add(buildExpandModel(false, industry.getIndustryId(), profession.uiId, profession.getProfessionId(), industry, profession, j));
                        break;
                    }
                    result.add(buildProfessionModel(false, industry, profession, j));
                }
            } else {
                // 合并行业
                result.add(buildMergeIndustryModel(industry, i));
            }
        }
        adapter.setData(result);
    }

    // 展开按钮
    private SubjectChooseRightDataModel buildExpandModel(boolean isShicao, int parentId, int uiId, int professionId, IndustryEntity industry, IndustryEntity.Profession profession, int j) {
        // The button borrows the uiId of the first hidden profession, which expandSubject uses to
        // find where hidden rows start; index j + 1 matches the cell it replaces.
        SubjectChooseRightDataModel m = new SubjectChooseRightDataModel();
        m.type = 4;
        m.uiId = uiId;
        m.id = professionId;
        m.parentId = parentId;
        m.industry = industry;
        m.profession = profession;
        m.index = j + 1;
        m.isShicao = isShicao;
        return m;
    }

    private SubjectChooseRightDataModel buildMergeIndustryModel(IndustryEntity industry, int j) {
        // isIndustry with no profession lets chooseSubjectCallback pass -1 as the profession id.
        SubjectChooseRightDataModel m = new SubjectChooseRightDataModel();
        m.type = 3;
        m.parentId = 0;
        m.id = industry.getIndustryId();
        m.uiId = industry.uiId;
        m.title = industry.getIndustryName();
        m.isIndustry = true;
        m.index = j + 1;
        m.industry = industry;
        return m;
    }

    private SubjectChooseRightDataModel buildIndustryModel(IndustryEntity industry) {
        // Leaving industry null marks this as a header for showTargetIndustry and onScrolled.
        SubjectChooseRightDataModel m = new SubjectChooseRightDataModel();
        m.type = 1;
        m.parentId = 0;
        m.id = industry.getIndustryId();
        m.uiId = industry.uiId;
        m.title = industry.getIndustryName();
        m.isCollege = industry.getShowType() == 1;
        return m;
    }

    private SubjectChooseRightDataModel buildProfessionModel(boolean isShicao, IndustryEntity industry, IndustryEntity.Profession profession, int j) {
        // With isShicao the profession becomes a full-width type 2 title instead of a type 3 cell.
        SubjectChooseRightDataModel m = new SubjectChooseRightDataModel();
        m.type = isShicao ? 2 : 3;
        m.parentId = industry.getIndustryId();
        m.id = profession.getProfessionId();
        m.uiId = profession.uiId;
        m.title = profession.getProfessionName();
        m.isSelected = profession.getProfessionId() == userChooseProfessionId;
        m.industry = industry;
        m.profession = profession;
        m.index = j + 1;
        m.isCollege = industry.getShowType() == 1;
        return m;
    }

    private SubjectChooseRightDataModel buildSubjectModel(boolean isShicao, IndustryEntity industry, IndustryEntity.Profession profession, IndustryEntity.Profession.Subject subject, int i) {
        SubjectChooseRightDataModel m = new SubjectChooseRightDataModel();
        m.type = 3;
        m.parentId = profession.getProfessionId();
        m.id = subject.getSubjectId();
        m.uiId = subject.uiId;
        m.title = subject.getSubjectName();
        m.industry = industry;
        m.profession = profession;
        m.subject = subject;
        m.index = i + 1;
        m.isShicao = isShicao;
        m.isCollege = industry.getShowType() == 1;
        // 若此科目已被选则 更新选中状态
        if (userChooseSubjectId == subject.getSubjectId()) {
            m.isSelected = true;
        }
        return m;
    }

    // 折叠该专业下所有科目
    public void collapseSubject(int professionUiId) {
        int index = ListUtil.findFirstIndex(adapter.getData(), m -> m.uiId == professionUiId);
        SubjectChooseRightDataModel m = adapter.getData().get(index);
        m.isExpand = false;
        int a = m.index - COLLAPSE_NUM + 1;
        int b = index - 1;
        for (int i = b; i > b - a; i--) {
            // 把展开出来的项从数据中删掉 从后往前数
            if (i == b - a + 1) {
                m.uiId = adapter.getData().get(i).uiId;
            }
            adapter.getData().remove(i);
        }
        m.index = COLLAPSE_NUM;
        adapter.notifyDataSetChanged();
    }

    // 展开专业对应所有科目
    public void expandSubject(int targetUiId) {
        // Walks originalData to the profession whose uiId the button carries and inserts it and
        // each later profession of that industry just before the button. Example: header at 0,
        // seven rows at 1 to 7, button at 8; twelve professions add five rows at 8 to 12, and the
        // button moves to 13 with index 12.
        int pos = 0;
        // 在第几项找到
        int foundPosition = ListUtil.findFirstIndex(adapter.getData(), m -> m.uiId == targetUiId);
        SubjectChooseRightDataModel m = adapter.getData().get(foundPosition);
        // 专业是否已找到
        boolean isR = false;
        // 科目是否已找到
        boolean isRr = false;
        for (IndustryEntity industry : originalData) {
            ArrayList<IndustryEntity.Profession> professionList = industry.getProfessionList();
            // Industry id 7 sets isShicao, so its profession rows are built as type 2 titles.
            boolean isShicao = industry.getIndustryId() == 7;
            int size = professionList.size();
            for (int i = 0; i < size; i++) {
                IndustryEntity.Profession profession = professionList.get(i);
                if (profession.uiId == m.uiId) {
                    // The index comes from the list position (position 8 gives 9), not from the
                    // profession's place in its industry.
                    adapter.getData().add(foundPosition, buildProfessionModel(isShicao, industry, profession, foundPosition));
                    m.index = size;
                    // pos becomes the sum of the added rows' uiIds; the button takes a negative
                    // uiId derived from targetUiId, which no row uses.
                    pos += profession.uiId;
                    isR = true;
                    foundPosition++;
                    continue;
                }
                if (isR) {
                    adapter.getData().add(foundPosition, buildProfessionModel(isShicao, industry, profession, foundPosition));
                    pos += profession.uiId;
                    foundPosition++;
                    continue;
                }
                // While no profession has matched, the same search runs over its subjects,
                // inserting the matched subject and the rest of that profession's subjects, then
                // leaving the profession loop.
                ArrayList<IndustryEntity.Profession.Subject> subjectList = profession.getSubjectList();
                int sizeSub = subjectList.size();
                for (int j = 0; j < sizeSub; j++) {
                    IndustryEntity.Profession.Subject subject = subjectList.get(j);
                    if (subject.uiId == m.uiId) {
                        adapter.getData().add(foundPosition, buildSubjectModel(isShicao, industry, profession, subject, foundPosition));
                        m.index = sizeSub;
                        pos += subject.uiId;
                        isRr = true;
                        foundPosition++;
                        continue;
                    }
                    if (isRr) {
                        // 添加该Model到数据中
                        adapter.getData().add(foundPosition, buildSubjectModel(isShicao, industry, profession, subject, foundPosition));
                        pos += subject.uiId;
                        foundPosition++;
                    }
                }
                if (isRr) {
                    break;
                }
            }
            // Once something was inserted the button switches to collapse mode and the search
            // ends; if nothing matched, only the redraw happens.
            if (isR || isRr) {
                m.isExpand = true;
                m.uiId = -1 - targetUiId;
                break;
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void showTargetIndustry(int industryId) {
        // 跳转
        int targetIndex = ListUtil.findFirstIndex(adapter.getData(), m -> m.industry == null && m.id == industryId);
        if (targetIndex < 0) {
            return;
        }
        // Offset 0 puts the header at the top; onScrolled ignores scrolling until the delayed
        // reset runs.
        isUserScroll = true;
        handler.postDelayed(() -> isUserScroll = false, 1000);
        layoutManager.scrollToPositionWithOffset(targetIndex, 0);
    }

    /**
     * 科目选择回调
     */
    public void chooseSubjectCallback(SubjectChooseRightDataModel m) {
        // SubjectChooseActivity gets the model as its result and closes; ShopSubjectChooseActivity
        // gets an industry id only for college or merged-industry rows (else -1), a profession id
        // except for merged-industry rows, and the college flag.
        FragmentActivity fragActivity = requireActivity();
        if (fragActivity instanceof SubjectChooseActivity) {
            Routerfit.setResult(Activity.RESULT_OK, m);
            fragActivity.finish();
        } else if (fragActivity instanceof ShopSubjectChooseActivity) {
            ((ShopSubjectChooseActivity) fragActivity).launchSubActivity(
                    m.isCollege || m.isIndustry ? m.industry.getIndustryId() : -1,
                    m.isIndustry ? -1 : m.profession.getProfessionId(),
                    m.isCollege
            );
        }
    }
}
