/*
 * Dropdown popup built on XPopup's PartShadowPopupView. showDialog stores the professions and the
 * current selection, then shows the popup; the first show runs onCreate, which binds the views,
 * creates both adapters and renders. Later shows render directly from showDialog. The subject list
 * is rebuilt for each profession with a leading 全部 entry, and choosing a subject reports both
 * selections to the listener and then dismisses.
 */
package com.taltaro.module_course.ui.shicao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.function.DialogDisplayListener;
import com.taltaro.lib_common.shicao.ShicaoSubjectChooseLeftModel;
import com.taltaro.lib_common.subject_choose.SubjectChooseRightDataModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.DialogShicaoMainSubjectChooseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 实操首页的职业/科目选择弹窗，左侧为职业列表，右侧为科目列表。
 */
public class ShicaoSubjectChooseDialog extends PartShadowPopupView {
    // 当前选中的职业、科目以及全部职业数据
    private int selectProfession;
    /**
     * Both selections are ids, not positions. selectProfession is matched against getProfessionId
     * and selectSubject against getSubjectId, where 0 stands for the 全部 entry.
     */
    private int selectSubject;
    private ArrayList<IndustryEntity.Profession> shicaoProfessions;

    /**
     * Null until onCreate binds the layout, which is why renderUi checks it before scrolling.
     */
    private DialogShicaoMainSubjectChooseBinding binding;
    // 左侧的 adapter
    private ShicaoSubjectChooseDialogLeftAdapter leftAdapter;
    // 右侧的 adapter
    private ShicaoSubjectChooseDialogRightAdapter rightAdapter;

    /**
     * Told true when the popup shows and false when it is dismissed.
     */
    private DialogDisplayListener displayListener;
    // 用户选择后回传的监听
    private UserChooseSubjectListener userChooseListener;

    public ShicaoSubjectChooseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shicao_main_subject_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // If binding fails, both adapters stay null and nothing renders.
        if (binding == null) {
            return;
        }
        // 左侧逻辑初始化
        binding.recyclerViewLeft.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        leftAdapter = new ShicaoSubjectChooseDialogLeftAdapter(this);
        binding.recyclerViewLeft.setAdapter(leftAdapter);
        // 右侧逻辑初始化
        binding.recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rightAdapter = new ShicaoSubjectChooseDialogRightAdapter(this);
        binding.recyclerView.setAdapter(rightAdapter);

        renderUi();
    }

    public void showDialog(ArrayList<IndustryEntity.Profession> shicaoProfessions, final int selectProfession, final int selectSubject) {
        // A null list shows nothing. The fields are set before show() so that the renderUi call
        // from the first onCreate sees them.
        if (shicaoProfessions == null) {
            return;
        }
        this.shicaoProfessions = shicaoProfessions;
        this.selectProfession = selectProfession;
        this.selectSubject = selectSubject;

        show();

        // isCreated is true only once an earlier show has run onCreate. Since onCreate does not
        // run again, the new data must be rendered here.
        if (isCreated) {
            renderUi();
        }
    }

    /**
     * 渲染 ui
     */
    private void renderUi() {
        if (shicaoProfessions == null) {
            return;
        }
        List<ShicaoSubjectChooseLeftModel> leftDataList = new ArrayList<>();
        // Example: ids [5, 8, 12] with selectProfession 8 mark the second row as selected and
        // scroll to index 1. If no id matches, nothing is selected and the list scrolls to 0.
        int defaultScrollIndex = 0;
        for (int i = 0, size = shicaoProfessions.size(); i < size; i++) {
            // 将模型转换为左侧职业的 ui 控制
            ShicaoSubjectChooseLeftModel ui = new ShicaoSubjectChooseLeftModel();
            ui.setProfessionId(shicaoProfessions.get(i).getProfessionId());
            ui.setProfessionName(shicaoProfessions.get(i).getProfessionName());
            ui.setSelect(shicaoProfessions.get(i).getProfessionId() == selectProfession);
            if (shicaoProfessions.get(i).getProfessionId() == selectProfession) {
                defaultScrollIndex = i;
            }
            leftDataList.add(ui);
        }
        leftAdapter.setData(leftDataList);

        if (binding != null) {
            binding.recyclerViewLeft.smoothScrollToPosition(defaultScrollIndex);
        }

        // The right side follows the selected profession and subject ids.
        loadRightData(selectProfession, selectSubject);
    }

    private SubjectChooseRightDataModel buildSubjectModel(IndustryEntity.Profession profession, IndustryEntity.Profession.Subject s, int selectSubjectId) {
        SubjectChooseRightDataModel subObj = new SubjectChooseRightDataModel();
        // type 3 and isShicao are the same for every entry built here. id and uiId both take the
        // subject id, and parentId records the profession that owns it.
        subObj.type = 3;
        subObj.parentId = profession.getProfessionId();
        subObj.id = s.getSubjectId();
        subObj.uiId = s.getSubjectId();
        subObj.title = s.getSubjectName();

        subObj.profession = profession;
        subObj.subject = s;
        subObj.isShicao = true;
        // Selection is by id equality, so only the subject whose id equals selectSubjectId is
        // marked.
        subObj.isSelected = selectSubjectId == s.getSubjectId();
        return subObj;
    }

    void loadRightData(int professionId, int selectSubject) {
        IndustryEntity.Profession profession = ListUtil.findFirst(shicaoProfessions, p -> p.getProfessionId() == professionId);
        // An unknown profession id returns early and leaves the right list as it was.
        if (profession == null) {
            return;
        }
        ArrayList<SubjectChooseRightDataModel> rightSubjectList = new ArrayList<>();
        // 首项为"全部"科目
        IndustryEntity.Profession.Subject all = new IndustryEntity.Profession.Subject();
        all.setSubjectId(0);
        all.setSubjectName("全部");
        all.setHaveFreeListen(0);
        rightSubjectList.add(buildSubjectModel(profession, all, selectSubject));

        rightSubjectList.addAll(ListUtil.map(profession.getSubjectList(), s -> buildSubjectModel(profession, s, selectSubject)));
        rightAdapter.setData(rightSubjectList);
    }

    /**
     * 科目点击：回传用户的选择并关闭弹窗
     */
    void chooseSubject(IndustryEntity.Profession profession, IndustryEntity.Profession.Subject subject) {
        // The listener is optional; the popup is dismissed whether or not one is set.
        if (userChooseListener != null) {
            userChooseListener.choose(profession, subject);
        }
        // 关闭弹窗
        dismiss();
    }

    @Override
    protected void onShow() {
        if (displayListener != null) {
            displayListener.onDisplay(true);
        }
    }

    @Override
    protected void onDismiss() {
        // The display listener is told false before super.onDismiss runs.
        if (displayListener != null) {
            displayListener.onDisplay(false);
        }
        super.onDismiss();
    }

    public void setDialogDisplayListener(DialogDisplayListener l) {
        this.displayListener = l;
    }

    /**
     * 设置回传用户选择后的逻辑监听
     */
    public void setUserChooseSubjectListener(UserChooseSubjectListener listener) {
        this.userChooseListener = listener;
    }

    public interface UserChooseSubjectListener {
        void choose(IndustryEntity.Profession profession, IndustryEntity.Profession.Subject subject);
    }
}
