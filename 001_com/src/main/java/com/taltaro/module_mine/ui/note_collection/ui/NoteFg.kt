/*
 * Shows note lists in tabs: one leading tab, then one tab for each profession of the user's stored
 * industry. onCreate reads the stored industry id and gets the industry list back from the
 * arguments. onViewCreated binds the view, wires the clicks and then builds the tabs, so titles
 * and fragments are filled before any click reads them. The menu button opens a popup of the same
 * titles for jumping between tabs. The add button opens a profession chooser and launches the
 * add-note screen, and its callback refreshes the current tab's list.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.lxj.xpopup.XPopup
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.view.ShowTopClassPopupWindow
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.KVUtils
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FmNoteBinding
import com.taltaro.module_mine.ui.note_collection.dialog.IndustryChooseDialog

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

import kotlin.properties.Delegates

class NoteFg(private var industryData: List<IndustryEntity>) : BaseKtFragment() {

    /** Needed so the framework can re-create the fragment; the list comes back from the arguments. */
    constructor() : this(emptyList())

    init {
        // Wraps the list in an ArrayList, which is Serializable, so onCreate can read it back from
        // the arguments.
        arguments = Bundle().apply { putSerializable("industryData", ArrayList(industryData)) }
    }

    private var popupView: ShowTopClassPopupWindow? = null

    private val titles = ArrayList<String>()

    private val fragments = ArrayList<Fragment>()

    lateinit var binding: FmNoteBinding

    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    private var currentIndustry by Delegates.notNull<Int>()

    private var currentProfessionId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when nothing is stored, and 0 makes initTabLayout show an error and
        // build no tabs.
        currentIndustry = KVUtils.get("key_user_select_industry_id", 0) as Int
        // Keeps the constructor list when the key is missing or holds another type.
        @Suppress("UNCHECKED_CAST")
        industryData = arguments?.getSerializable("industryData") as? List<IndustryEntity> ?: industryData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fm_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion needs fm_note to be a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        initClickEvent()
        observer()
        initTabLayout(industryData)
    }

    private fun initTabLayout(industry: List<IndustryEntity>) {
        // Example: a stored id of 3 with industries 1 and 3 builds tabs from industry 3; a stored
        // id of 5 matches nothing and shows the data-error toast.
        if (currentIndustry != 0) {
            val entity = industry.find {
                it.industryId == currentIndustry
            }

            if (null == entity) {
                T.show("数据有误")
                return
            }

            entity.professionList?.let { professionList ->
                // A view made again for the same fragment builds its tabs afresh.
                titles.clear()
                fragments.clear()
                titles.add("全部")
                // Tab 0 passes an empty profession id, so tab i+1 belongs to profession i and
                // titles and fragments stay index-aligned.
                fragments.add(NoteChildFg.instance(""))

                for (profession in professionList) {
                    var s = DataUtil.castString(profession.professionName)
                    // Any name containing this text gets the same fixed title, but the tab's
                    // fragment still gets its own profession id.
                    if (s.contains("实操")) {
                        s = "会计实操"
                    }
                    titles.add(s)
                    fragments.add(NoteChildFg.instance(profession.professionId.toString()))
                }

                binding.tabNote.setViewPager(
                    binding.vpNote,
                    false,
                    titles.toTypedArray(),
                    childFragmentManager,
                    fragments
                )
                // Keeps two pages on each side of the current page alive.
                binding.vpNote.offscreenPageLimit = 2
            }
            // Runs after the build step, so it only fires when that step was skipped because the
            // list was null.
            if (null == entity.professionList) {
                T.show("该行业下未配置专业")
                return
            }

        } else {
            T.show("非法数据")
        }
    }

    private fun initClickEvent() {
        binding.ivMenu.setOnClickListener {

            // The popup gets a copy, so nothing it does can change titles.
            val tabEntities2: ArrayList<String> = ArrayList(titles)

            showProfessionPopup(
                binding.tabNote,
                tabEntities2,
                binding.tabNote.currentTab
            )
        }

        binding.dfAddNote.setOnClickListener {

            //弹窗选择
            val entity = industryData.find {
                it.industryId == currentIndustry
            }

            // An industry without a profession list offers nothing to choose, as its tabs show.
            if (null != entity && null != entity.professionList) {
                val list = arrayListOf<String>()
                for (profession: IndustryEntity.Profession in entity.professionList) {
                    list.add(profession.professionName)
                }
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(IndustryChooseDialog(requireContext(), list)
                        .apply {
                            addIndustryChooseDialogCallback(object :
                                IndustryChooseDialog.IndustryChooseDialogCallback {
                                override fun onSelectedIndex(index: Int) {
                                    //跳转到新增
                                    SensorsSdk.trackClick("新增笔记", PageData.PAGE_4001)

                                    // The dialog index points straight into professionList, unlike
                                    // the tab index, which is shifted by one by the leading tab.
                                    val professionId = entity.professionList[index].professionId

                                    // The result callback refreshes the fragment of the current
                                    // tab, which may be tab 0 or another profession rather than
                                    // the one just chosen.
                                    Routerfit.register(RouterApi::class.java)
                                        .launchAddNotedActivity(
                                            professionId.toString(),
                                            null,
                                            2,
                                            null,
                                            null,
                                            null,
                                            false
                                        ) { _, _ ->
                                            //刷新当前专业的笔记列表
                                            (fragments.get(binding.tabNote.currentTab) as NoteChildFg).refreshList()
                                        }
                                }
                            })
                    })
                    .show()
            }


        }
    }


    private fun showProfessionPopup(
        view: View,
        tabEntities: ArrayList<String>,
        currentTab: Int
    ) {
        context?.let { context ->
            if (null == popupView) {
                popupView = XPopup.Builder(context)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(
                        ShowTopClassPopupWindow(
                            context
                        )
                    ) as ShowTopClassPopupWindow
                popupView?.setOnEventListener { popWindow: ShowTopClassPopupWindow, index: Int ->
                    popWindow.dismiss()
                    binding.tabNote.currentTab = index
                }
            }
            if (null != popupView) {
                // A click while the popup is open closes it instead of showing it again.
                if (popupView?.isShow == true) {
                    popupView?.dismiss()
                } else {
                    popupView?.show(tabEntities, currentTab)
                }
            }
        }
    }


    /**
     * Called from onViewCreated but has no body, so nothing is observed yet.
     */
    private fun observer() {

    }
}
