/*
 * Shows a flat list of catalog rows in which parent directory rows expand and collapse, inserting
 * or removing their child rows in place. Each row model's type picks both the layout inflated in
 * onCreateViewHolder and the branch that fills it in onBindViewHolder. The adapter edits the list
 * it was given, so the fragment and the adapter share it; child rows come from the fragment's
 * buildItem. Video and live rows start playback through the hosting ShopDetailActivity's
 * liveActivity wrapper. A parent records how many rows its expansion inserted in expandNum, and
 * close reads that count back to know what to remove.
 */
package com.taltaro.module_course.ui.shop;

import static com.taltaro.module_course.ui.shop.DetailCatalogFragmentModel.TYPE_CHILD_LIVE;
import static com.taltaro.module_course.ui.shop.DetailCatalogFragmentModel.TYPE_CHILD_VIDEO;
import static com.taltaro.module_course.ui.shop.DetailCatalogFragmentModel.TYPE_CLASSES;
import static com.taltaro.module_course.ui.shop.DetailCatalogFragmentModel.TYPE_COURSE;
import static com.taltaro.module_course.ui.shop.DetailCatalogFragmentModel.TYPE_PARENT;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogBinding;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogClassesBinding;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogCourseBinding;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogLiveBinding;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class DetailCatalogFragmentAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller; open and close insert and remove entries here, so positions in this
     * list must stay in step with the notify calls.
     */
    private List<DetailCatalogFragmentModel> list;
    /**
     * Supplies the inflation context, builds child rows, owns the switch popup and provides the
     * course, teacher and year data used for video launches.
     */
    DetailCatalogFragment fragment;

    public DetailCatalogFragmentAdapter(List<DetailCatalogFragmentModel> list, DetailCatalogFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type doubles as the view type, so each type constant maps to one holder class
        // below.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT)
            return new CatalogHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_catalog, parent, false));
        if (viewType == TYPE_CHILD_VIDEO)
            return new VideoHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_catalog_video, parent, false));
        if (viewType == TYPE_CHILD_LIVE)
            return new LiveHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_catalog_live, parent, false));
        if (viewType == TYPE_CLASSES)
            return new ClassesHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_catalog_classes, parent, false));
        if (viewType == TYPE_COURSE)
            return new CourseHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_catalog_course, parent, false));
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailCatalogFragmentModel model = list.get(position);
        if (model.type == TYPE_PARENT) {
            CatalogHolder holder1 = (CatalogHolder) holder;
            // The arrow is set from isExpand on every bind, so a recycled holder shows the state
            // of the row it now displays.
            holder1.b.imgExpand.setImageResource(model.isExpand ? R.mipmap.arrow_up : R.mipmap.arrow_down);
            // Nested directory rows get two leading spaces to indent them under their parent, e.g.
            // a name "Unit 1" shows as "  Unit 1".
            holder1.b.text.setText(String.format("%s%s", model.isChildLevel ? "  " : "", DataUtil.castString(model.options.getDirName())));
        } else if (model.type == TYPE_CHILD_VIDEO) {
            VideoHolder holder1 = (VideoHolder) holder;
            // A non-empty placeholder text marks the video as not yet available: it replaces the
            // duration line, greys the title and makes taps do nothing.
            boolean emptyStr = CommonUtil.isEmptyStr(model.options.getPlaceholderText());
            // The play icon and enter label show only when isFree is 1 and there is no
            // placeholder; every other case gets the lock icon.
            holder1.b.imgStatus.setImageResource(model.options.getIsFree() == 1 && emptyStr ? R.mipmap.video_catalog_play_new : R.mipmap.video_lock);
            holder1.b.textEnter.setVisibility(model.options.getIsFree() == 1 && emptyStr ? View.VISIBLE : View.GONE);
            holder1.b.text.setText(DataUtil.castString(model.options.getItemName()));
            holder1.b.textTime.setText(emptyStr ? String.format("时长： %s", TimeUtil.getHMSBySecond(model.options.getDuration())) : model.options.getPlaceholderText());
            holder1.b.text.setTextColor(App.getSafeColor(emptyStr ? R.color.text : R.color.textHint));
            holder1.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Placeholder rows ignore taps, and locked rows show an activation prompt
                    // instead of playing.
                    if (!emptyStr)
                        return;
                    if (model.options.getIsFree() != 1) {
                        T.show("请激活后观看");
                        return;
                    }
                    // Playback starts only when the host is a ShopDetailActivity; the launch runs
                    // inside its liveActivity callback with the course id, item id, teacher and
                    // year from the fragment's data, and the result callback does nothing.
                    if (fragment.getActivity() instanceof ShopDetailActivity)
                        ((ShopDetailActivity) fragment.getActivity()).liveActivity(() -> Routerfit.register(RouterApi.class).launchVideoPlayActivity(
                                fragment.getData().course.getCourseId(), 0, "", 0, model.options.getItemId(),
                                fragment.getData().teacherId, fragment.getData().year, 2, null, null, (resultCode, data) -> {
                                }));
                }
            });
        } else if (model.type == TYPE_CHILD_LIVE) {
            LiveHolder holder1 = (LiveHolder) holder;
            holder1.b.text.setText(DataUtil.castString(model.options.getItemName()));
            holder1.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Live rows have no free or placeholder check; the live id goes through
                    // castString and the launch uses the same liveActivity wrapper.
                    if (fragment.getActivity() instanceof ShopDetailActivity)
                        ((ShopDetailActivity) fragment.getActivity()).liveActivity(() -> Routerfit.register(RouterApi.class).skipLiveActivity(DataUtil.castString(model.options.getLiveId()), new ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Object data) {
                            }
                        }));
                }
            });
        } else if (model.type == TYPE_CLASSES) {
            ClassesHolder holder1 = (ClassesHolder) holder;
            holder1.b.textClasses.setText(DataUtil.castString(model.classesName));
            holder1.b.textTeacher.setText(DataUtil.castString(model.teacherName));
            holder1.b.textBtn.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Class rows and course rows both open the same switch popup owned by the
                    // fragment.
                    fragment.showSwitchPopup();
                    if (fragment.getActivity() instanceof ShopDetailActivity) {
                        ShopDetailActivity activity = (ShopDetailActivity) fragment.getActivity();
                    }
                }
            });
        } else if (model.type == TYPE_COURSE) {
            CourseHolder holder1 = (CourseHolder) holder;
            holder1.b.textCourse.setText(DataUtil.castString(model.courseName));
            holder1.b.textBtn.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    fragment.showSwitchPopup();
                    if (fragment.getActivity() instanceof ShopDetailActivity) {
                        ShopDetailActivity activity = (ShopDetailActivity) fragment.getActivity();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * These holders only wrap their generated bindings, reached as b through MyViewHolder, and are
     * static because they need no adapter state.
     */
    static class CourseHolder extends MyViewHolder<ItemShopDetailCatalogCourseBinding> {
        public CourseHolder(ItemShopDetailCatalogCourseBinding binding) {
            super(binding);
        }
    }

    static class ClassesHolder extends MyViewHolder<ItemShopDetailCatalogClassesBinding> {
        public ClassesHolder(ItemShopDetailCatalogClassesBinding binding) {
            super(binding);
        }
    }

    static class LiveHolder extends MyViewHolder<ItemShopDetailCatalogLiveBinding> {
        public LiveHolder(ItemShopDetailCatalogLiveBinding binding) {
            super(binding);
        }
    }

    static class VideoHolder extends MyViewHolder<ItemShopDetailCatalogVideoBinding> {
        public VideoHolder(ItemShopDetailCatalogVideoBinding binding) {
            super(binding);
        }
    }

    /**
     * Unlike the other holders this one is an inner class, because its click handler edits the
     * adapter's list and calls its notify methods.
     */
    class CatalogHolder extends MyViewHolder<ItemShopDetailCatalogBinding> {
        public CatalogHolder(ItemShopDetailCatalogBinding binding) {
            super(binding);
            // The listener is attached once, when the holder is created. It therefore reads the
            // adapter position at click time instead of capturing the position from a bind.
            b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder is being removed or a layout is pending, so the
                    // click is dropped.
                    if (position == RecyclerView.NO_POSITION)
                        return;

                    DetailCatalogFragmentModel model = list.get(position);
                    if (!model.isExpand) {
                        model.isExpand = true;
                        b.imgExpand.setImageResource(R.mipmap.arrow_up);
                        open(position, model);
                    } else {
                        model.isExpand = false;
                        b.imgExpand.setImageResource(R.mipmap.arrow_down);
                        close(position, model);
                    }
                }
            });
        }

        /**
         * Inserts the child rows directly after the parent and stores their count in expandNum.
         * Children for which buildItem returns null are skipped and not counted, so expandNum
         * matches the rows actually inserted. With no children nothing is inserted, though the
         * caller has already set isExpand.
         */
        private synchronized void open(int position, DetailCatalogFragmentModel model) {
            if (model.options.children == null || model.options.children.isEmpty())
                return;

            List<DetailCatalogFragmentModel> insertList = new ArrayList<>();
            for (ShopDetailRep.CourseInfo.Course.DirClasses.Options options : model.options.children) {
                DetailCatalogFragmentModel model1 = fragment.buildItem(options, true);
                if (model1 == null)
                    continue;
                insertList.add(model1);
            }
            model.expandNum = insertList.size();
            // Example: a parent at position 4 with three built children puts them at 5, 6 and 7
            // and reports an insert of 3 rows starting at 5.
            list.addAll(position + 1, insertList);
            notifyItemRangeInserted(position + 1, insertList.size());
        }

        private synchronized void close(int position, DetailCatalogFragmentModel model) {

            int expandNum = model.expandNum;
            if (expandNum <= 0)
                return;

            // Expanded children add their own visible rows, so the range to remove grows while walking it
            List<DetailCatalogFragmentModel> models = new ArrayList<>();
            // Example: a parent at 2 with expandNum 2 first bounds the scan at 5; row 3 is itself
            // expanded with expandNum 1, so the bound grows to 6 and rows 3, 4 and 5 are
            // collected.
            for (int i = position + 1; i < position + expandNum + 1; i++) {
                expandNum += list.get(i).expandNum;
                models.add(list.get(i));
            }
            int pstart = position + 1;
            // Cleared so a repeated close on this row returns early at the expandNum check.
            model.expandNum = 0;
            // removeAll drops the collected objects by equality rather than by index, and the
            // removal is then reported as one contiguous block starting just after the parent.
            list.removeAll(models);
            notifyItemRangeRemoved(pstart, models.size());
        }
    }
}
