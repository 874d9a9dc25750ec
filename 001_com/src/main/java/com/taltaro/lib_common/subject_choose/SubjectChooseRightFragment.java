/*
 * Flattens a nested industry → profession → subject tree into a single list for a two-column grid,
 * folding long groups behind an expand row. setData gives every node a unique uiId and keeps the
 * tree in originalData; expandSubject and collapseSubject later rebuild or remove rows by matching
 * those uiIds. During free scrolling, the scroll listener tells the hosting SubjectChooseActivity
 * which industry is on screen. showTargetIndustry does the reverse: it jumps to an industry header
 * and briefly mutes that listener so the two lists don't drive each other. chooseSubjectCallback
 * hands the tapped row back to whichever known activity hosts the fragment.
 */
package com.taltaro.lib_common.subject_choose;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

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
 * The view model is never supplied: bindViewModel returns null, so all state lives in the fields
 * below.
 */
public class SubjectChooseRightFragment extends BaseVMFragment<FragmentRightChooseSubjectBinding, BaseViewModel<SubjectChooseRightFragment>> {

    /**
     * Owns the flat row list; every method here reads and mutates adapter.getData() in place and
     * then refreshes.
     */
    private final SubjectChooseRightAdapter adapter = new SubjectChooseRightAdapter(this);
    /**
     * Two spans per row, so a half-width row (span 1) pairs with a neighbour and a full-width row
     * (span 2) stands alone.
     */
    private final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
    /**
     * Keeps the full tree, including folded items, so expandSubject can rebuild rows that setData
     * left out.
     */
    private final ArrayList<IndustryEntity> originalData = new ArrayList<>();
    /**
     * Runs the delayed reset of isUserScroll posted by showTargetIndustry.
     */
    private final Handler handler = new Handler();
    private int visiblePosition;
    /**
     * True for about one second after showTargetIndustry scrolls; while set, onScrolled ignores
     * movement.
     */
    private boolean isUserScroll;
    /**
     * Read once in initParam and compared in the build methods to set isSelected; -1 when nothing
     * is stored.
     */
    private int userChooseProfessionId;
    private int userChooseSubjectId;

    public static final int COLLAPSE_NUM = 8;

    @Override
    protected String analyticsName() {
        return null;
    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Both ids default to -1, which is intended to match no entity id, so no row starts
        // selected.
        userChooseProfessionId = (int) KVUtils.get("key_user_select_profession_id", -1);
        userChooseSubjectId = (int) KVUtils.get("key_user_select_subject_id", -1);
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_right_choose_subject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending isUserScroll reset so it cannot fire after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleView() {

        binding.recyclerView.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 3 (plain professions and subjects) and 4 (expand rows) take one column;
                // headers and type 2 professions take the full width.
                int type = adapter.getData().get(position).type;
                if (type == 3 || type == 4) {
                    return 1;
                }
                return 2;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the programmatic scroll from showTargetIndustry; otherwise the left list
                // would be driven back while it is the source of the jump.
                if (isUserScroll) {
                    return;
                }
                try {
                    // Any failure below, such as a fully-visible position of -1 indexing the list,
                    // is swallowed by the catch.
                    FragmentActivity activity = requireActivity();
                    if (activity instanceof SubjectChooseActivity) {
                        //计算出当前屏幕显示的position
                        if (dy > 0) {
                            //往下滑，判断当前屏幕最后一个显示的位置
                            visiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        } else {
                            //往上滑，判断当前屏幕第一个显示的位置
                            visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        }
                        // Industry header rows leave industry null, so they are skipped by the
                        // null check below; only profession, subject and expand rows update the
                        // left list.
                        SubjectChooseRightDataModel model = adapter.getData().get(visiblePosition);
                        IndustryEntity industry = model.industry;
                        if (industry != null) {
                            //让左侧列表选中其所属门类
                            SubjectChooseActivity chooseActivity = (SubjectChooseActivity) activity;
                            chooseActivity.scrollIndustry(industry.getIndustryId());
                        }
                    }
                } catch (Exception ignore) {

                }
            }
        });
    }

    public void setData() {
        // Expects an ArrayList under the "data" argument; if it is absent the list is left
        // unchanged.
        ArrayList<IndustryEntity> industryEntities = (ArrayList<IndustryEntity>) requireArguments().getSerializable("data");
        if (industryEntities == null) {
            return;
        }
        //给数据源增加唯一的uiId标识
        int temp = 0;
        // Numbers nodes depth-first in one counter, e.g. industry 0, its professions 1 and 4,
        // subjects 2, 3 and 5, then the next industry 6, so each uiId is unique across all levels.
        for (IndustryEntity industryEntity : industryEntities) {
            industryEntity.uiId = temp++;
            ArrayList<IndustryEntity.Profession> professions = industryEntity.getProfessionList();
            if (professions == null) continue;
            for (IndustryEntity.Profession profession : professions) {
                profession.uiId = temp++;
                ArrayList<IndustryEntity.Profession.Subject> subjects = profession.getSubjectList();
                if (subjects == null) continue;
                for (IndustryEntity.Profession.Subject subject : subjects) {
                    subject.uiId = temp++;
                }
            }
        }
        // Stores the same entity objects, now carrying uiIds, for later expansion.
        originalData.clear();
        originalData.addAll(industryEntities);

        ArrayList<SubjectChooseRightDataModel> list = new ArrayList<>();
        //遍历门类
        for (IndustryEntity industryEntity : industryEntities) {
            //添加门类
            list.add(buildIndustryModel(industryEntity));
            //id为7的门类需要展示科目
            boolean isShicao = industryEntity.getIndustryId() == 7;
            ArrayList<IndustryEntity.Profession> professions = industryEntity.getProfessionList();
            if (professions == null) continue;
            // With 10 professions, indices 0–6 become rows, and at i = 7 an expand row replaces
            // professions 8–10, so seven items plus one expand row appear.
            boolean isExpand = professions.size() > COLLAPSE_NUM;
            int size = professions.size();
            //遍历专业
            for (int i = 0; i < size; i++) {
                IndustryEntity.Profession profession = professions.get(i);
                //不展示科目的门类，专业个数大于8个的需要进行折叠
                if (!isShicao && isExpand && i == COLLAPSE_NUM - 1) {
                    // The expand row borrows the first hidden profession's uiId and id, which is
                    // how expandSubject finds where to resume.
                    list.add(buildExpandModel(isShicao, industryEntity.getIndustryId(), profession.uiId, profession.getProfessionId(), industryEntity, profession, i));
                    break;
                }
                //添加专业
                list.add(buildProfessionModel(isShicao, industryEntity, profession, i));
                //遍历科目
                ArrayList<IndustryEntity.Profession.Subject> subjects = profession.getSubjectList();
                //展示科目的门类，需要添加科目
                if (isShicao && subjects != null) {
                    //科目个数大于8个的需要进行折叠
                    boolean showCollapse = subjects.size() > COLLAPSE_NUM;
                    int subjectSize = subjects.size();
                    for (int j = 0; j < subjectSize; j++) {
                        IndustryEntity.Profession.Subject subject = subjects.get(j);
                        if (showCollapse && j == COLLAPSE_NUM - 1) {
                            // Same folding for subjects under industry 7, with the profession id
                            // as parentId so the fold belongs to that profession.
                            list.add(buildExpandModel(isShicao, profession.getProfessionId(), subject.uiId, subject.getSubjectId(), industryEntity, profession, j));
                            break;
                        }
                        list.add(buildSubjectModel(isShicao, industryEntity, profession, subject, j));
                    }
                }
            }
        }
        adapter.setData(list);
    }

    /**
     * parentId is the industry id when folding professions and the profession id when folding
     * subjects. index becomes COLLAPSE_NUM (8), the count of items the row stands for while
     * folded.
     */
    private SubjectChooseRightDataModel buildExpandModel(boolean isShicao, int parentId, int uiId, int id, IndustryEntity industry, IndustryEntity.Profession profession, int index) {
        SubjectChooseRightDataModel model = new SubjectChooseRightDataModel();
        model.type = 4;
        model.uiId = uiId;
        model.id = id;
        model.parentId = parentId;
        model.industry = industry;
        model.profession = profession;
        model.index = index + 1;
        model.isShicao = isShicao;
        return model;
    }

    /**
     * Leaves industry and profession null; showTargetIndustry relies on that to find headers, and
     * onScrolled on it to skip them.
     */
    private SubjectChooseRightDataModel buildIndustryModel(IndustryEntity industryEntity) {
        SubjectChooseRightDataModel model = new SubjectChooseRightDataModel();
        model.type = 1;
        model.parentId = 0;
        model.id = industryEntity.getIndustryId();
        model.uiId = industryEntity.uiId;
        model.title = industryEntity.getIndustryName();
        model.isCollege = industryEntity.getShowType() == 1;
        return model;
    }

    //构建专业数据
    private SubjectChooseRightDataModel buildProfessionModel(boolean isShicao, IndustryEntity industryEntity, IndustryEntity.Profession profession, int i) {
        // Type 2 (full width) is used for industry 7, where each profession heads its subject
        // grid; other industries use type 3 cells. index is 1-based.
        SubjectChooseRightDataModel model = new SubjectChooseRightDataModel();
        model.type = isShicao ? 2 : 3;
        model.parentId = industryEntity.getIndustryId();
        model.id = profession.getProfessionId();
        model.uiId = profession.uiId;
        model.title = profession.getProfessionName();
        model.isSelected = profession.getProfessionId() == userChooseProfessionId;
        model.industry = industryEntity;
        model.profession = profession;
        model.index = i + 1;
        model.isCollege = industryEntity.getShowType() == 1;
        return model;
    }

    //构建科目数据
    private SubjectChooseRightDataModel buildSubjectModel(boolean isShicao, IndustryEntity industryEntity, IndustryEntity.Profession profession, IndustryEntity.Profession.Subject subject, int j) {
        // Subjects are always half-width cells; isSelected compares against the stored subject id
        // only.
        SubjectChooseRightDataModel model = new SubjectChooseRightDataModel();
        model.type = 3;
        model.parentId = profession.getProfessionId();
        model.id = subject.getSubjectId();
        model.uiId = subject.uiId;
        model.title = subject.getSubjectName();
        model.industry = industryEntity;
        model.profession = profession;
        model.subject = subject;
        model.index = j + 1;
        model.isShicao = isShicao;
        model.isCollege = industryEntity.getShowType() == 1;
        model.isSelected = userChooseSubjectId == subject.getSubjectId();
        return model;
    }

    /**
     * Expects the uiId of an expanded row, whose index holds the full group size set by
     * expandSubject.
     */
    public void collapseSubject(int uiId) {
        int position = ListUtil.findFirstIndex(adapter.getData(), m -> m.uiId == uiId);
        SubjectChooseRightDataModel expandModel = adapter.getData().get(position);
        expandModel.isExpand = false;
        //该科目的下的所有科目底部都需要进行收起
        int index = expandModel.index;
        // For index 10: removeNum = 10 - 8 + 1 = 3, so three rows go and seven items remain above
        // the expand row.
        int removeNum = index - COLLAPSE_NUM + 1;
        int size = position - 1;
        int min = size - removeNum;
        // Walks upward from the row just above the expand row. If the expand row sits at 20, rows
        // 19, 18 and 17 are removed; removing from the end keeps the lower indices valid.
        for (int i = size; i > min; i--) {
            // The topmost removed row is the first hidden item; taking back its uiId lets
            // expandSubject match it again on the next tap.
            if (i == min + 1) {
                expandModel.uiId = adapter.getData().get(i).uiId;
            }
            adapter.getData().remove(i);
        }
        // Restores the folded state that setData produced.
        expandModel.index = COLLAPSE_NUM;
        adapter.notifyDataSetChanged();
    }

    /**
     * uiId must belong to an expand row currently in the adapter list.
     */
    public void expandSubject(int uiId) {
        int position = ListUtil.findFirstIndex(adapter.getData(), m -> m.uiId == uiId);
        // Inserting at position pushes this expand row down, so hidden items appear just above it
        // in order.
        SubjectChooseRightDataModel data = adapter.getData().get(position);
        boolean open = false, thp = false;

        int tempId = 0;
        // Scans the tree for the node whose uiId the expand row carries, first among professions,
        // then among each profession's subjects.
        for (IndustryEntity industryEntity : originalData) {
            ArrayList<IndustryEntity.Profession> professions = industryEntity.getProfessionList();
            boolean isShicao = industryEntity.getIndustryId() == 7;
            if (professions == null) continue;
            for (IndustryEntity.Profession profession : professions) {
                // A profession match means a profession fold: it and every later profession of the
                // same industry are inserted, e.g. professions 8–10 of 10.
                if (profession.uiId == data.uiId) {
                    //开启收集
                    open = true;
                    //插入自己
                    adapter.getData().add(position, buildProfessionModel(isShicao, industryEntity, profession, position));
                    //改变自身的收起标志
                    data.index = professions.size();
                    tempId += profession.uiId;
                    // Advancing position keeps each next insert below the previous one and above
                    // the expand row.
                    position++;
                    thp = true;
                } else if (open) {
                    //插入后续所有
                    adapter.getData().add(position, buildProfessionModel(isShicao, industryEntity, profession, position));
                    tempId += profession.uiId;
                    position++;
                } else {
                    //继续寻找
                    ArrayList<IndustryEntity.Profession.Subject> subjects = profession.getSubjectList();
                    if (subjects == null) continue;
                    for (IndustryEntity.Profession.Subject subject : subjects) {
                        // A subject match inserts it and every later subject of that profession,
                        // then the break below stops the profession scan.
                        if (subject.uiId == data.uiId) {
                            //开启收集
                            open = true;
                            thp = true;
                            //插入自己
                            adapter.getData().add(position, buildSubjectModel(isShicao, industryEntity, profession, subject, position));
                            //改变自身的收起标志
                            data.index = subjects.size();
                            tempId += subject.uiId;
                            position++;
                        } else if (open) {
                            //插入后续所有
                            adapter.getData().add(position, buildSubjectModel(isShicao, industryEntity, profession, subject, position));
                            tempId += subject.uiId;
                            position++;
                        }
                    }
                    if (open) {
                        break;
                    }
                }
            }
            // thp marks that this industry held the match; leaving here stops the scan so no later
            // industry is added.
            if (thp) {
                //重新设置uiId
                data.isExpand = true;
                // The expand row's uiId becomes a negative value derived from the first inserted
                // item's uiId, so it matches no other row, and its index becomes the full group
                // size. collapseSubject reads that index to know how many rows to take away.
                data.uiId = -data.uiId - 1;
                break;
            }
        }
        // A full refresh, because rows were inserted at arbitrary positions.
        adapter.notifyDataSetChanged();
    }

    //滚动到指定门类的标题位置
    public void showTargetIndustry(int targetIndustryId) {
        // Only header rows have a null industry, so this matches the header whose id equals the
        // target industry id.
        int position = ListUtil.findFirstIndex(adapter.getData(), m -> m.industry == null && m.id == targetIndustryId);
        if (position < 0) return;
        isUserScroll = true;
        // Mutes onScrolled for 1000 ms, covering the scroll that follows.
        handler.postDelayed(() -> isUserScroll = false, 1000);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * data should be a profession or subject row, because header rows have no profession for the
     * shop branch.
     */
    public void chooseSubjectCallback(SubjectChooseRightDataModel data) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof SubjectChooseActivity) {
            //选课界面返回
            Routerfit.setResult(Activity.RESULT_OK, data);
            // Returns the chosen row as the result, then closes the chooser.
            activity.finish();
        } else if (activity instanceof ShopSubjectChooseActivity) {
            //商品购买选课
            int industryId = -1;
            // Non-college rows pass -1 as the industry id, so only college rows send their
            // industry.
            if (data.isCollege) {
                industryId = data.industry.getIndustryId();
            }
            ((ShopSubjectChooseActivity) activity).launchSubActivity(industryId, data.profession.getProfessionId(), data.isCollege);
        }
    }
}
