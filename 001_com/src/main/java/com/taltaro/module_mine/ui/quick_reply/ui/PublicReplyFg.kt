/*
 * Read-only list of shared quick replies. onViewCreated binds the view, creates its own view
 * model, requests list type 0 and observes the result. Each result replaces the adapter's data in
 * full. Unlike MineReplyFg, it sets no click handlers, so rows cannot be edited or deleted here.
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
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.databinding.EmptyView
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FmPublicReplyBinding
import com.taltaro.module_mine.ui.quick_reply.adapter.PublicReplyAdapter
import com.taltaro.module_mine.ui.quick_reply.bean.QuickReplyBean
import com.taltaro.module_mine.ui.quick_reply.vm.QuickReplyViewModel

// 公共回复语
class PublicReplyFg : BaseKtFragment() {

    private var mAdapter: PublicReplyAdapter? = null
    private lateinit var binding: FmPublicReplyBinding
    private var viewModel: QuickReplyViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fm_public_reply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        viewModel = QuickReplyViewModel()
        // The fetch starts before observe() and initRv(). The observer is bound to
        // viewLifecycleOwner, so the result reaches updateData only once the view is started, when
        // mAdapter exists.
        viewModel?.fetchQuickReplyList(0)
        observe()
        initRv()
    }

    private fun observe() {
        viewModel?.quickReplyBean?.observe(viewLifecycleOwner, Observer {
            updateData(it?.list)
        })
    }

    private fun initRv() {
        mAdapter = PublicReplyAdapter(R.layout.item_public_reply, null)
        binding.rvPublicReply.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPublicReply.adapter = mAdapter
        addEmptyView(binding.rvPublicReply)
    }

    private fun addEmptyView(recyclerView: RecyclerView) {
        // Uses the same placeholder as the own-replies list. It is inflated against the
        // RecyclerView for layout params without being attached, and the adapter shows it while
        // the list is empty.
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(requireActivity().layoutInflater,
            R.layout.layout_list_empty_view, recyclerView, false)
        val emptyViewBinding: EmptyView = dataBinding as EmptyView
        emptyViewBinding.idText.text = "暂无回复语哦～"
        emptyViewBinding.ivCover.setImageResource(R.mipmap.empty_teacher_dayi)
        mAdapter?.setEmptyView(emptyViewBinding.root)
    }

    private fun updateData(list: List<QuickReplyBean.QuickReplyBody>?) {
        // Replaces the whole list each time, with no incremental update.
        mAdapter?.setNewData(list)
    }
}
