/*
 * Shows one profession's exam practice history as a grouped, expandable list, with a bar of exam
 * types above it and a delete mode. Arguments supply the profession id. The fragment's own view
 * model fills dataList and examTypes, and the observers turn those into the type bar and the list.
 * Delete mode comes from the parent fragment's view model. Selection flags are stored on the
 * adapter's models, and updateDeleteSelectedState rebuilds willDeleteList and the select-all and
 * count labels after every change. Outside delete mode, tapping a child record opens the question
 * activity and updates progress counts when the result comes back.
 */
package com.taltaro.module_mine.ui.question_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velnofen.view.util.clickListener
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.adapter.EmptyAdapter
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.entity.DoQuestionCallback
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.utils.ListUtil
import com.taltaro.lib_common.view.MyAlertDialog
import com.taltaro.lib_common.view.SafeLinearLayoutManager
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.KVUtils
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FragmentDoQuestionHistorySubBinding
import com.taltaro.module_mine.ui.question_history.entity.DoQuestionHistoryExamBean
import com.taltaro.module_mine.ui.question_history.views.doQuestionTypeView
import timber.log.Timber

/**
 * Create this through instance, because onViewCreated reads the profession id and the shicao flag
 * from the arguments.
 */
class DoQuestionHistorySubFragment : BaseKtFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a binding, and onViewCreated binds it later, so binding
        // cannot be used before that point.
        return inflater.inflate(
            R.layout.fragment_do_question_history_sub,
            container,
            false
        )
    }

    /**
     * Set only in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDoQuestionHistorySubBinding
    private val viewModel by fragmentViewModel(DoQuestionHistorySubViewModel::class)
    /**
     * Comes from the parent fragment, so the delete state read and written here is the parent's,
     * not this fragment's.
     */
    private val parentViewModel by parentFragmentViewModel(DoQuestionHistoryViewModel::class)
    private val adapter by lazy { DoQuestionHistoryAdapter() }

    /**
     * 是否处于删除模式
     */
    private var onDelete = false
    /**
     * Mirrors the select-all icon. The llSelectAll click toggles it, but updateDeleteSelectedState
     * then recomputes it from the item flags, so the recomputed value is the one that sticks.
     */
    private var isDeleteSelectedAll = false
    /**
     * Exam ids picked for deletion. Never edit it directly: updateDeleteSelectedState clears it
     * and refills it from the selection flags on the models.
     */
    private val willDeleteList = mutableListOf<String>()


    /**
     * Both values are written here, but onViewCreated overwrites currentProfessionId from the
     * arguments whenever arguments exist.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_EXAM_TYPE, currentExamType)
        outState.putInt(KEY_CURRENT_PROFESSION_ID, currentProfessionId)
    }

    private var currentProfessionId = 0
    /**
     * Not only set from saved state: it is reassigned to the selected type every time the type bar
     * builds its models.
     */
    private var currentExamType = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Saved state is restored first, so the arguments block below gets the final word on the
        // profession id. A missing KEY_PROFESSION_ID reads as 0.
        if (savedInstanceState != null) {
            currentExamType = savedInstanceState.getInt(KEY_CURRENT_EXAM_TYPE, 0)
            currentProfessionId = savedInstanceState.getInt(KEY_CURRENT_PROFESSION_ID, 0)
        }

        arguments?.apply {
            currentProfessionId = getInt(KEY_PROFESSION_ID)
            val isShicao = getBoolean(KEY_IS_SHICAO, false)
            //需要获取最新的数据
            if (viewModel.dataList.value == null) {
                // Shicao pages fetch nothing. They call updateEmptyDataList instead.
                if (!isShicao) {
                    viewModel.fetchProfessionData(currentProfessionId, currentExamType)
                } else {
                    viewModel.updateEmptyDataList()
                }
            }
        }

        // Each change to examTypes reruns the withModels block below.
        viewModel.examTypes.observe(viewLifecycleOwner) {
            binding.typeRecyclerview.requestModelBuild()
        }
        binding.typeRecyclerview.withModels {
            viewModel.examTypes.value?.forEach { data ->
                if (data.isSelected) currentExamType = data.examType
                doQuestionTypeView {
                    id(data.examType)
                    bindData(data)
                    clickListener {
                        // Tapping the type already shown does nothing. Switching refilters the
                        // data and also ends delete mode through the parent view model.
                        if (currentExamType != it.examType) {
                            //切换类型
                            viewModel.filterExamTypeData(it.examType)
                            parentViewModel.updateDeleteState(false)
                        }
                    }
                }
            }
        }
        // The order matters. Flags and expansion are set first, then every selection is cleared,
        // then the count is recomputed. Entering or leaving delete mode therefore starts with
        // nothing selected and a label reading 删除(0).
        parentViewModel.onDeleteState.observe(viewLifecycleOwner) {
            onDelete = it
            binding.layoutBottom.visibility = if (it) View.VISIBLE else View.GONE
            updateDataListDeleteState(it)
            updateDataListDeleteSelectAll(false)
            updateDeleteSelectedState()
        }

        viewModel.dataList.observe(viewLifecycleOwner) {
            // An empty list replaces the whole adapter with emptyAdapter. setNewData runs only for
            // non-empty lists.
            if (it.isEmpty()) {
                binding.recyclerView.adapter = emptyAdapter
            } else {
                binding.recyclerView.adapter = adapter
                adapter.setNewData(it)
            }
        }
        binding.recyclerView.layoutManager = SafeLinearLayoutManager(requireContext())
        adapter.setOnItemClickListener { _, _, position -> itemClick(position) }
        // Only the group select icon is handled here. Any exception it throws is swallowed without
        // logging.
        adapter.setOnItemChildClickListener { _, view, position ->
            try {
                when (view.id) {
                    R.id.iv_select_all_state -> {
                        //分组选中状态
                        updateGroupDeleteState(position)
                    }
                }
            } catch (e: Exception) {
            }
        }
        binding.llSelectAll.clickListener {
            isDeleteSelectedAll = !isDeleteSelectedAll
            binding.ivSelectAllState.isSelected = isDeleteSelectedAll
            updateDataListDeleteSelectAll(isDeleteSelectedAll)
            updateDeleteSelectedState()
        }
        binding.tvDelete.clickListener {
            // Tapping delete with nothing selected shows a toast and opens no dialog.
            if (willDeleteList.isEmpty()) {
                T.show("请选择需要删除的试卷哦~")
                return@clickListener
            }
            // The button set through setPositiveButton only dismisses the dialog. The one set
            // through setCancelButton runs the deletion.
            MyAlertDialog(requireContext())
                .setMessage("确定删除做题记录吗？")
                .setPositiveButton("取消", R.color.dialog_btn_cancel)
                { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelButton("删除", R.color.dialog_btn_ok) { _, _ ->
                    withState(parentViewModel) {
                        // On success the local list is pruned before delete mode ends. Ending
                        // delete mode fires the onDeleteState observer, which rebuilds
                        // willDeleteList from the cleared flags, so pruning afterwards would
                        // remove nothing.
                        viewModel.clearDoQuestionHistory(
                            currentProfessionId,
                            willDeleteList
                        ) { success ->
                            if (success) {
                                //更新列表数据
                                updateDataListDelete()
                                parentViewModel.updateDeleteState(false)
                                T.show("清除成功")
                            }
                        }
                    }
                }
                .show()
        }


    }

    /**
     * 清除做题进度缓存
     */
    private fun clearDoQuestionProgressCache(subjectId: String, examId: String, examType: String) {
        try {
            // The key joins the three values, for example subject "3", exam "12" and type "1" give
            // "3_12_1_progress".
            val key = String.format("%s_%s_%s_progress", subjectId, examId, examType)
            KVUtils.removeValue(key)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * 更新分组数据的选中状态
     */
    private fun updateGroupDeleteState(position: Int) {
        // Toggles the tapped group. Every group and child whose groupName matches is set to the
        // same flag, so groups that share a name toggle together. Afterwards
        // updateDeleteSelectedState recomputes each group flag from its children.
        val clickItemModel = adapter.data[position]
        if (clickItemModel is DoQuestionHistoryParentModel) {
            val selected = !clickItemModel.deleteSelected
            clickItemModel.deleteSelected = selected
            for (model in adapter.data) {
                if (model is DoQuestionHistoryParentModel) {
                    //分组等于选中的 分组内的所有item都选中或取消
                    if (model.entity.groupName == clickItemModel.entity.groupName) {
                        model.deleteSelected = selected
                        for (sub in model.subItems) {
                            sub?.apply { deleteSelected = selected }
                        }
                    }
                } else if (model is DoQuestionHistorySunModel) {
                    if (model.entity.groupName == clickItemModel.entity.groupName) {
                        model.deleteSelected = selected
                    }
                }
            }
        }
        updateDeleteSelectedState()
    }

    /**
     * 删除事件走完后,更新列表
     */
    private fun updateDataListDelete() {
        // The first pass removes selected children from each group's subItems and removes selected
        // child rows from the flat adapter list. The second pass drops groups left with no
        // children.
        val items = adapter.data
        val dataIterator = items.iterator()
        while (dataIterator.hasNext()) {
            val model = dataIterator.next()
            if (model is DoQuestionHistoryParentModel) {
                val subIterator = model.subItems.iterator()
                while (subIterator.hasNext()) {
                    val sub = subIterator.next()
                    if (sub != null) {
                        if (willDeleteList.contains(sub.entity.examId)) {
                            subIterator.remove()
                        }
                    }
                }
            } else if (model is DoQuestionHistorySunModel) {
                if (willDeleteList.contains(model.entity.examId)) {
                    dataIterator.remove()
                }
            }
        }
        // Runs as a separate pass after every group's subItems has been pruned. For example, a
        // group whose only child was deleted is removed here.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            if (model is DoQuestionHistoryParentModel) {
                //如果分组内没有数据 则删除该分组
                if (model.subItems.isNullOrEmpty()) {
                    iterator.remove()
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新删除状态
     */
    private fun updateDataListDeleteState(state: Boolean) {
        // Puts every group, nested child and flat child into or out of delete mode. Entering it
        // expands all groups so every child can be ticked.
        for (model in adapter.data) {
            if (model is DoQuestionHistoryParentModel) {
                model.onDelete = state
                for (sub in model.subItems) {
                    sub?.apply { onDelete = state }
                }
            } else if (model is DoQuestionHistorySunModel) {
                model.onDelete = state
            }
        }
        // Leaving delete mode does not collapse anything. Groups stay expanded as they were.
        if (state) {
            adapter.expandAll()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Sets the flags only. Callers must follow with updateDeleteSelectedState to refresh
     * willDeleteList and the labels.
     */
    private fun updateDataListDeleteSelectAll(selected: Boolean) {
        for (model in adapter.data) {
            if (model is DoQuestionHistoryParentModel) {
                model.deleteSelected = selected
                for (sub in model.subItems) {
                    sub?.apply { deleteSelected = selected }
                }
            } else if (model is DoQuestionHistorySunModel) {
                model.deleteSelected = selected
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新删除选中模式下的数据
     */
    private fun updateDeleteSelectedState() {
        // Children that belong to a group are counted through the group's subItems, and their flat
        // rows are skipped through hasParent, so no id is added twice. Example: a group with two
        // children, one of them selected, adds one id, sets the group flag to false, turns off
        // select-all and shows 删除(1).
        willDeleteList.clear()
        var allSelect = true
        for (model in adapter.data) {
            if (model is DoQuestionHistoryParentModel) {
                //分组等于选中的 分组内的所有item都选中或取消 如果有其中有一个没有选择 则切换全选不成立
                var groupSelect = true
                for (sub in model.subItems) {
                    if (sub != null) {
                        if (sub.deleteSelected) {
                            // A selected child with a null examId is skipped by continue. It adds
                            // nothing and does not clear allSelect.
                            willDeleteList.add(sub.entity.examId ?: continue)
                        } else {
                            allSelect = false
                            groupSelect = false
                        }
                    }
                }
                model.deleteSelected = groupSelect
            } else if (model is DoQuestionHistorySunModel) {
                if (!model.hasParent) {
                    if (model.deleteSelected) {
                        willDeleteList.add(model.entity.examId ?: continue)
                    } else {
                        allSelect = false
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
        // With no selectable items, allSelect stays true, so the select-all icon shows as
        // selected.
        isDeleteSelectedAll = allSelect
        binding.ivSelectAllState.isSelected = isDeleteSelectedAll
        binding.tvDelete.text = "删除(${willDeleteList.size})"
    }

    /**
     * 空列表适配器
     */
    private val emptyAdapter by lazy {
        // Built lazily because it needs requireContext. The first use happens only inside the
        // dataList observer, after the fragment is attached.
        EmptyAdapter(
            requireContext(),
            R.mipmap.ic_material_empty,
            "暂无做题记录"
        )
    }


    companion object {
        const val KEY_PROFESSION_ID = "profession_id"
        const val KEY_CURRENT_PROFESSION_ID = "key_current_profession_id"
        const val KEY_CURRENT_EXAM_TYPE = "key_current_exam_type"
        const val KEY_IS_SHICAO = "is_shicao"
        /**
         * Builds the arguments that onViewCreated expects.
         */
        fun instance(professionId: Int, isShicao: Boolean): DoQuestionHistorySubFragment {
            val fragment = DoQuestionHistorySubFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_PROFESSION_ID, professionId)
            bundle.putBoolean(KEY_IS_SHICAO, isShicao)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * 点击item
     */
    private fun itemClick(position: Int) {
        try {
            //防止数组越界
            if (ListUtil.isCheckOver(adapter.data, position)) return
            val model = adapter.data[position]
            if (model is DoQuestionHistoryParentModel) {
                // A tap collapses an expanded group. In delete mode a tap expands it and leaves
                // other groups open.
                if (model.isExpanded) {
                    adapter.collapse(position)
                } else {
                    if (onDelete) {
                        adapter.expand(position)
                    } else {
                        //删除模式下 可以展开多条数据 否则只能展开一条数据
                        val lastIndex = adapter.data.size - 1
                        // Outside delete mode every expanded item is collapsed from the end of the
                        // list backwards, so collapsing one does not shift the indices still to be
                        // visited. Only the tapped group stays open.
                        for (index in lastIndex downTo 0) {
                            if (!ListUtil.isCheckOver(adapter.data, index)) {
                                val multiItemEntity = adapter.data[index]
                                if (multiItemEntity is MultiItemEntity && multiItemEntity is IExpandable<*>) {
                                    if ((multiItemEntity as IExpandable<MultiItemEntity>).isExpanded) {
                                        adapter.collapse(index)
                                    }
                                }
                            }
                        }
                        // The group is looked up again with indexOf because collapsing groups
                        // above it has moved its position.
                        adapter.expand(adapter.data.indexOf(model))
                    }
                }

            } else if (model is DoQuestionHistorySunModel) {
                // Child rows pass an exam mode of -1.
                subClick(model, position, -1)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * 点击子条目
     */
    private fun subClick(
        model: DoQuestionHistorySunModel,
        position: Int,
        examMode: Int
    ) {
        //防止数组越界
        if (ListUtil.isCheckOver(adapter.data, position)) {
            Timber.e("数组越界了")
            return
        }

        // In delete mode a tap only toggles the selection, refreshes the count and returns without
        // opening anything.
        if (onDelete) {
            model.deleteSelected = !model.deleteSelected
            adapter.notifyItemChanged(position)
            updateDeleteSelectedState()
            return
        }
        val data = adapter.data
        val progressNum = model.entity.count
        var nextExam: DoQuestionHistoryExamBean? = null
        var isBackExam = false
        // Becomes the groupName of the nearest group row at or above the position. It stays "" if
        // there is none, or if the name is null.
        var topLevelTitle = ""
        if (position >= 0) {
            for (index in position downTo 0) {
                val unKnowModel = data[index]
                if (unKnowModel is DoQuestionHistoryParentModel) {
                    topLevelTitle = unKnowModel.entity.groupName ?: ""
                    break
                }
            }
        }
        try {
            // Scans forward for the first later record whose count is above zero. Flat child rows
            // are checked directly, and for group rows their subItems are checked. When nothing is
            // found, isBackExam becomes true.
            if (position + 1 < data.size) {
                for (index in position + 1 until data.size) {
                    val unKnowModel = data[index]
                    if (unKnowModel is DoQuestionHistoryParentModel) {
                        if (unKnowModel.subItems.isNullOrEmpty()) {
                            continue
                        }

                        var isFindNextExamBySubParent = false
                        for (subParent in unKnowModel.subItems) {
                            nextExam = getNextExam(subParent)
                            if (nextExam != null) {
                                isFindNextExamBySubParent = true
                                break
                            }
                        }
                        //说明在子层级中找到了目标数据 直接break 进入做题
                        if (isFindNextExamBySubParent) {
                            break
                        }


                    } else if (unKnowModel is DoQuestionHistorySunModel) {
                        nextExam = getNextExam(unKnowModel)
                        if (nextExam != null) {
                            break
                        }
                    }
                }
            }
            isBackExam = nextExam == null
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Records whose count converts to zero or less are not opened, whatever the lookup above
        // found.
        if (DataUtil.castInt(progressNum) <= 0) {
            return
        }
        skipDoQuestionActivity(
            model,
            topLevelTitle,
            nextExam,
            isBackExam,
            examMode,
            position
        )
    }

    private fun getNextExam(unKnowModel: DoQuestionHistorySunModel): DoQuestionHistoryExamBean? {
        try {
            // Returns the record itself when its count converts to more than zero, and null
            // otherwise, including when the conversion throws.
            if (DataUtil.castInt(unKnowModel.entity.count) > 0) {
                return unKnowModel.entity
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    private fun skipDoQuestionActivity(
        model: DoQuestionHistorySunModel,
        topLevelTitle: String,
        nextExam: DoQuestionHistoryExamBean?,
        isLastExam: Boolean,
        examMode: Int,
        position: Int
    ) {
        try {
            // The exam type is read from the selected entry in examTypes. If no type is selected,
            // the return exits this method without launching.
            Routerfit.register(RouterApi::class.java)
                .launchDoQuestionActivity(
                    model.subjectId ?: 0,
                    DataUtil.castInt(model.entity.examId),
                    viewModel.examTypes.value?.firstOrNull { it.isSelected }?.examType ?: return,
                    0,
                    false,
                    null,
                    1,
                    topLevelTitle
                ) { code, result ->
                    if (code == -1) {
                        if (result is DoQuestionCallback) {
                            val doIndex = result.doIndex
                            //计算每个试卷做题数 做了几题
                            val addCount = doIndex - (model.entity.progressNum ?: 0)
                            //更新item
                            model.entity = model.entity.copy(progressNum = result.doIndex)
                            // Walks upward from the clicked position to the first group row and
                            // stops there, so the clicked child's own group is the one adjusted.
                            for (index in position downTo 0) {
                                val unKnowModel = adapter.data[index]
                                if (unKnowModel is DoQuestionHistoryParentModel) {
                                    unKnowModel.entity = unKnowModel.entity.copy(
                                        progressNum = (unKnowModel.entity.progressNum
                                            ?: 0) + addCount
                                    )
                                    break
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }


        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}
