/*
 * Shows the course catalog of a shop item as a flat list built from a Data object passed in the
 * fragment arguments. refresh reads Data, then initData picks the first directory whose teacher id
 * matches Data.teacherId and writes its year back into Data. initModelData adds an optional header
 * row followed by one row per option, with expand appending the children of free chapters directly
 * after them. dataList is shared with the adapter, so each rebuild clears it, refills it and
 * notifies.
 */
package com.taltaro.module_course.ui.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShopCatalogBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DetailCatalogFragment extends BaseVMFragment<FragmentShopCatalogBinding, BaseViewModel<DetailCatalogFragment>> {
    private List<DetailCatalogFragmentModel> dataList = new ArrayList<>();
    private Data data;

    @Override
    public void initParam(Bundle arguments) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shop_catalog;
    }

    @Override
    protected String analyticsName() {
        return DetailCatalogFragment.class.getName();
    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new DetailCatalogFragmentAdapter(dataList, this));
        // The list is filled here at once; refresh is public so it can be run again after the
        // arguments change, and it stops while the view binding is null.
        refresh();
    }

    public void refresh() {
        if (getArguments()==null){
            return;
        }
        if (binding==null)return;
        this.data = (Data) getArguments().getSerializable("data");
        Timber.d("DetailCatalogFragment refresh");
        initData();
    }

    private void initData() {
        if (data == null) return;
        if (data.course == null) return;
        // The list is cleared before the directory lookup, so when no entry matches, the list
        // stays empty and the adapter is notified of that.
        dataList.clear();
        ShopDetailRep.CourseInfo.Course.DirClasses directory = null;
        // The directory == null test keeps the first match: with teacher ids 5, 7, 5 and teacherId
        // 5, the first entry wins.
        for (ShopDetailRep.CourseInfo.Course.DirClasses dirClasse : data.course.getDirClasses()) {
            if (dirClasse.getTeacherId() == data.teacherId && directory == null) {
                directory = dirClasse;
            }
        }
        if (directory == null) {
            if (binding.recyclerView.getAdapter() != null) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
            return;
        }
        data.year = directory.getYear();
        initModelData(directory);
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void initModelData(ShopDetailRep.CourseInfo.Course.DirClasses directory) {
        // A header is added only when isShowSwitch is set: type 2 shows just the course name, type
        // 1 the teacher and class names.
        if (data.isShowSwitch) {
            if (data.isShowOnlyCourse) {
                DetailCatalogFragmentModel model = new DetailCatalogFragmentModel(2);
                model.courseName = data.course.getCourseName();
                dataList.add(model);
            } else {
                DetailCatalogFragmentModel model = new DetailCatalogFragmentModel(1);
                model.teacherName = data.teacherName;
                model.classesName = data.course.getClassesName();
                dataList.add(model);
            }
        }
        for (ShopDetailRep.CourseInfo.Course.DirClasses.Options datum : directory.getOptions()) {
            DetailCatalogFragmentModel item = buildItem(datum, false);
            if (item == null) continue;
            dataList.add(item);
            expand(item);
        }
    }

    /**
     * Appends a chapter's rows right after it, depth first. Only option type 1 rows that are free
     * (isFree 1) and have non-null children expand; a chapter with children [sub-chapter holding
     * one video, video, unknown type] yields chapter, sub-chapter, its video, video, and the
     * unknown one is dropped.
     */
    private void expand(DetailCatalogFragmentModel item) {
        //章
        if (item.options.getOptionType() != 1 || item.options.getIsFree() != 1 || item.options.children == null)
            return;
        item.isExpand = true;
        // expandNum counts only direct children that buildItem keeps.
        item.expandNum = 0;
        //节
        for (ShopDetailRep.CourseInfo.Course.DirClasses.Options izi : item.options.children) {
            DetailCatalogFragmentModel c = buildItem(izi, true);
            if (c == null) continue;
            dataList.add(c);
            item.expandNum++;
            expand(c);
        }
    }

    /**
     * Maps an option to a row type: option type 1 becomes type 3 and keeps isChildLevel, option
     * type 2 becomes 4 or 5 for item type 1 or 2, and anything else, or null, returns null so
     * callers skip it.
     */
    public DetailCatalogFragmentModel buildItem(ShopDetailRep.CourseInfo.Course.DirClasses.Options datum, boolean isChildLevel) {
        if (datum == null) return null;
        DetailCatalogFragmentModel item;
        if (datum.getOptionType() == 1) {
            item = new DetailCatalogFragmentModel(3);
            item.isChildLevel = isChildLevel;
            item.options = datum;
        } else if (datum.getOptionType() == 2) {
            if (datum.getItemType() == 1) {
                //视频
                item = new DetailCatalogFragmentModel(4);
            } else if (datum.getItemType() == 2) {
                //试卷
                item = new DetailCatalogFragmentModel(5);
            } else {
                return null;
            }
            item.options = datum;
        } else {
            return null;
        }
        return item;
    }

    /**
     * Acts only when the hosting context is a ShopDetailActivity that is not destroyed; other
     * hosts are ignored.
     */
    public void showSwitchPopup() {
        if (getContext() instanceof ShopDetailActivity) {
            ShopDetailActivity activity = (ShopDetailActivity) getContext();
            if (activity.isDestroyed()) return;
            activity.showCatalogPopup(true);
        }
    }

    @Override
    protected BaseViewModel<DetailCatalogFragment> bindViewModel() {
        return null;
    }

    public Data getData() {
        return data;
    }

    /**
     * Serializable so it can travel in the arguments Bundle; year is overwritten by initData from
     * the matched directory.
     */
    public static class Data implements Serializable {
        public int teacherId;
        public String teacherName;
        public String year;
        public boolean isShowSwitch = true;
        public boolean isShowOnlyCourse = false;
        public ShopDetailRep.CourseInfo.Course course;
    }
}
