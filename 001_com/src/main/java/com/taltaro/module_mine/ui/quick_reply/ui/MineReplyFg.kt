/*
 * Shows the user's own quick replies and lets them add, edit and delete entries. onViewCreated
 * binds the view, creates a view model, requests list type 1, registers observers and then builds
 * the list. The add button opens AddQuickReplyDialog empty, while a row tap opens it filled in. A
 * confirmed dialog goes to addOrEditQuickReply, and a successful save hides the keyboard and
 * reloads the whole list. Deletes need a confirm dialog and then remove just that row by position.
 */
package com.taltaro.module_mine.ui.quick_reply.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.XPopup
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.databinding.EmptyView
import com.taltaro.lib_common.utils.KeyboardUtils
import com.taltaro.lib_common.view.MyAlertDialog
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FmMineReplyBinding
import com.taltaro.module_mine.ui.quick_reply.adapter.MineReplyAdapter
import com.taltaro.module_mine.ui.quick_reply.bean.QuickReplyBean
import com.taltaro.module_mine.ui.quick_reply.vm.QuickReplyViewModel

class MineReplyFg : BaseKtFragment() {

    private var mAdapter: MineReplyAdapter? = null
    private lateinit var binding: FmMineReplyBinding
    private var viewModel: QuickReplyViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fm_mine_reply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // A new instance is made each time the view is created, so view model state is not kept
        // when the view is recreated.
        viewModel = QuickReplyViewModel()
        fetchMineQuickReplyList()
        observe()
        initRv()
        initClick()
    }

    private fun fetchMineQuickReplyList() {
        // 0：公共回复语 1：我的回复语
        viewModel?.fetchQuickReplyList(1)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they receive values only while the view is
     * started, which is after initRv has created mAdapter.
     */
    private fun observe() {
        viewModel?.quickReplyBean?.observe(viewLifecycleOwner, Observer {
            updateData(it?.list)
        })

        viewModel?.deletePos?.observe(viewLifecycleOwner, Observer {
            // Removes the row at the position passed into deleteQuickReply, without reloading. For
            // example, confirming delete on the third row passes 2 and drops only that row.
            mAdapter?.remove(it)
        })

        viewModel?.addOrEditState?.observe(viewLifecycleOwner, Observer {
            // Only a true state hides the keyboard and reloads; false leaves the list unchanged.
            if (it) {
                KeyboardUtils.hideSoftInput(requireActivity())
                fetchMineQuickReplyList()
            }
        })
    }

    private fun initClick() {
        binding.tvAddQuickReply.clickListener { showAddQuickReplyDialog(null, null) }
    }

    private fun showAddQuickReplyDialog(id: String?, content: String?) {
        val dialog = AddQuickReplyDialog(requireContext(), id, content)
        dialog.addAddQuickReplyDialogCallback(object : AddQuickReplyDialog.AddQuickReplyDialogCallback{
            override fun confirm(replyId: String?, content: String) {
                viewModel?.addOrEditQuickReply(replyId, content)
            }
        })
        // A new dialog is built for every open and destroyed on dismiss, not reused.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun initRv() {
        mAdapter = MineReplyAdapter(R.layout.item_mine_reply, null)
        binding.rvMineReply.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMineReply.adapter = mAdapter
        addEmptyView(binding.rvMineReply)

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The position is captured at tap time and carried through the confirm dialog to
                // deletePos.
                R.id.iv_quick_reply_delete -> showDeleteDialog((adapter as MineReplyAdapter).data[position].id, position)
            }
        }

        // Tapping a row opens the dialog in edit mode with that row's id and content.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            showAddQuickReplyDialog((adapter as MineReplyAdapter).data[position].id, adapter.data[position].content)
        }
    }

    private fun addEmptyView(recyclerView: RecyclerView) {
        // The layout is inflated with the RecyclerView as parent for layout params but is not
        // attached; the adapter shows it while its data is empty. It needs mAdapter, so it runs
        // after the adapter is created.
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(requireActivity().layoutInflater,
            R.layout.layout_list_empty_view, recyclerView, false)
        val emptyViewBinding: EmptyView = dataBinding as EmptyView
        emptyViewBinding.idText.text = "暂无回复语哦～"
        emptyViewBinding.ivCover.setImageResource(R.mipmap.empty_teacher_dayi)
        mAdapter?.setEmptyView(emptyViewBinding.root)
    }

    private fun updateData(list: List<QuickReplyBean.QuickReplyBody>?) {
        mAdapter?.setNewData(list)
    }

    private fun showDeleteDialog(id: String, pos: Int) {
        MyAlertDialog(requireContext())
            .setMessage("是否删除当前快捷回复语")
            .setPositiveButton("确定", R.color.dialog_btn_ok) { _, _ ->
                viewModel?.deleteQuickReply(id, pos)
            }
            .setCancelButton("取消", R.color.dialog_btn_cancel) { d, _ -> d.dismiss() }
            .show()
    }
}
