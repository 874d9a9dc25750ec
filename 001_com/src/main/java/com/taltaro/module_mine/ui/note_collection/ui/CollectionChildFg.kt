/*
 * Shows the collected notes for one profession id, with a horizontal two-entry type selector above
 * the list. The id comes from the fragment arguments; each fetch passes it to the view model
 * together with typeCurrentSelectedPos, and the state observer pushes the list stored under that
 * id into the collection adapter. typeCurrentSelectedPos is shared by type selection, fetching and
 * deletion, so every request uses whichever type is selected at the time. A successful delete
 * triggers a refetch, and tapping an item either opens a delete confirmation or routes to a video
 * or question page, depending on which ids the note carries.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.entity.note.NoteBean
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.view.MyAlertDialog
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FmCollectionChildBinding
import com.taltaro.module_mine.ui.note_collection.adapter.CollectionAdapter
import com.taltaro.module_mine.ui.note_collection.adapter.TypeAdapter
import com.taltaro.module_mine.ui.note_collection.data_class.NoteTypeBean
import com.taltaro.module_mine.ui.note_collection.vm.CollectionViewModel

class CollectionChildFg : BaseKtFragment() {

    companion object {
        private const val KEY_PROFESSION_ID = "profession_id"
        /**
         * Stores the id in the arguments bundle rather than in a field, so the id is still there
         * when the fragment is recreated.
         */
        fun instance(professionId: String): CollectionChildFg {
            val fg = CollectionChildFg()
            val bundle = Bundle()
            bundle.putString(KEY_PROFESSION_ID, professionId)
            fg.arguments = bundle
            return fg
        }
    }

    private val viewModel by fragmentViewModel(CollectionViewModel::class)

    private lateinit var binding: FmCollectionChildBinding
    private val typeList = ArrayList<NoteTypeBean>()
    private var professionId: String? = null
    /**
     * Index into typeList, starting at 0 to match the first entry, which is created already
     * selected.
     */
    private var typeCurrentSelectedPos = 0
    private var typeAdapter: TypeAdapter? = null
    private var collectionAdapter: CollectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fm_collection_child, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!

        professionId = arguments?.getString(KEY_PROFESSION_ID)
        // Starts the request before the adapters exist; results arrive later through observe().
        // Nothing is fetched when the arguments carry no id.
        decideNoteTypeAndRequest()

        // Binds an adapter with no data so the empty view shows until the first state arrives;
        // later states reuse this adapter through updateCollectionListData.
        initCollectionListAdapter(null)
        initRvType()

        observe()
    }

    private fun decideNoteTypeAndRequest() {
        professionId?.let { viewModel.fetchCollectionList(it, typeCurrentSelectedPos) }
    }

    private fun observe() {
        // The collection list is a map keyed by profession id. A state without this fragment's key
        // leaves the displayed list as it is.
        viewModel.onEach { state ->
            if (state.collectionList != null && state.collectionList.containsKey(professionId)) {
                updateCollectionListData(state.collectionList.get(professionId)?.list?.toMutableList())
            }
        }

        // A true value after a deletion refetches with the current type, so the removed note
        // disappears from the list.
        viewModel.deleteState.observe(viewLifecycleOwner) { it ->
            if (it) {
                // 重新查询笔记列表
                decideNoteTypeAndRequest()
            }
        }
    }


    //笔记类型
    private fun initRvType() {
        // Entries are added only when the adapter is first built; without this guard, each
        // recreated view would append the two types to typeList again.
        if (typeAdapter == null) {
            typeList.add(NoteTypeBean(true, "看课"))
            typeList.add(NoteTypeBean(false, "做题"))

            val adapter = TypeAdapter(R.layout.item_note_type, typeList)
            // Clears the old selection, marks the tapped one, then fetches. For example, with
            // position 0 selected, tapping 1 sets item 0 to false and item 1 to true, and then
            // fetches with 1. Tapping the item that is already selected still refetches.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data[typeCurrentSelectedPos].selected = false
                adapter.notifyItemChanged(typeCurrentSelectedPos)

                adapter.data[position].selected = true
                adapter.notifyItemChanged(position)
                typeCurrentSelectedPos = position

                // 查询笔记列表
                decideNoteTypeAndRequest()
            }
            typeAdapter = adapter
        }
        // A view made again for the same fragment gets the kept adapter too.
        binding.rvType.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = typeAdapter
    }

    /**
     * Once onViewCreated has run, the adapter already exists, so new data normally goes through
     * setNewData.
     */
    private fun updateCollectionListData(data: MutableList<NoteBean.NoteBody>?) {
        if (collectionAdapter == null) {
            initCollectionListAdapter(data)
        } else {
            collectionAdapter?.setNewData(data)
        }
    }

    /**
     * Each call builds a new adapter that replaces the previous one, and attaches the empty view
     * and the child click handling to it.
     */
    private fun initCollectionListAdapter(data: MutableList<NoteBean.NoteBody>?) {
        collectionAdapter = CollectionAdapter(requireActivity(), R.layout.item_collection, data)
        binding.rvCollection.layoutManager = LinearLayoutManager(requireContext())

        collectionAdapter?.let {
            it.setEmptyView(R.layout.empty_collection, binding.rvCollection)

            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.getId()) {
                    R.id.iv_note_delete -> { // 删除笔记
                        showNoteDeleteConfirmDialog((adapter as CollectionAdapter).data[position].objectId)
                    }
                    R.id.tv_note_continue_study -> { // 继续学习
                        val noteData = (adapter as CollectionAdapter).getData()[position]
                        decideContinueStudyType(noteData)
                    }
                }
            }
        }

        binding.rvCollection.adapter = collectionAdapter
    }

    //删除笔记
    private fun showNoteDeleteConfirmDialog(objectId: String) {
        // The button passed to setPositiveButton only dismisses the dialog; the one passed to
        // setCancelButton runs the deletion with the current type position.
        MyAlertDialog(requireContext())
                .setMessage("确定删除我的收藏吗？")
                .setPositiveButton("取消", R.color.dialog_btn_cancel) { dialog, _ -> dialog.dismiss() }
                .setCancelButton("删除", R.color.dialog_btn_ok) { _, _ ->
                    viewModel.deleteCollection(objectId, typeCurrentSelectedPos)
                }
                .show()
    }

    // 继续学习
    private fun decideContinueStudyType(noteData: NoteBean.NoteBody) {
        // A non-empty courseId takes precedence and opens video playback. Otherwise, a non-empty
        // examId opens the question page. A note with neither does nothing. Only the question
        // page's callback refetches the list.
        if (noteData.courseId != null && noteData.courseId != "") {
            // 视频播放页面
            Routerfit.register(RouterApi::class.java)
                    .launchVideoPlayActivity(
                            DataUtil.castInt(noteData.courseId),
                            0, "", 0,
                            DataUtil.castInt(noteData.sectionId),
                            DataUtil.castInt(noteData.teacherId),
                            DataUtil.castString(noteData.year),
                            1,
                            null, null
                    ) { _, _ -> }
        } else if (noteData.examId != null && noteData.examId != "") {
            // 答题页面
            Routerfit.register(RouterApi::class.java)
                    .launchDoQuestionActivity(
                            DataUtil.castInt(noteData.subjectId),
                            DataUtil.castInt(noteData.examId),
                            DataUtil.castInt(noteData.examType),
                            0, false,
                            arrayListOf(DataUtil.castInt(noteData.questionId)),
                            2,
                            noteData.objectId
                    ) { _, _ -> decideNoteTypeAndRequest() }
        }
    }

}
