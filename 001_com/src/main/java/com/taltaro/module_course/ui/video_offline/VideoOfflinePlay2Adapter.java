/*
 * Shows an offline course catalog as one flat, collapsible list. Directory rows (type 3) expand by
 * inserting child video rows (type 4) directly after them, and collapse by removing those rows
 * again. The list also holds a teacher/year header row (type 1) and an empty placeholder
 * (TYPE_EMPTY). The shared list is changed in place by expand, collapse and delete, so each
 * directory's expandNum must stay equal to the number of rows that follow it. In delete mode, taps
 * change the selection through the activity, recount every row and redraw; otherwise a tap plays
 * the video and a long press deletes it.
 */
package com.taltaro.module_course.ui.video_offline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogOfflineBinding;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogTeacherBinding;
import com.taltaro.module_course.databinding.ItemVideoOfflineDownloadPlay2VideoBinding;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.ui.course1.DetailCatalogPopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoOfflinePlay2Adapter extends RecyclerView.Adapter{
    private VideoOfflinePlay1Activity activity;
    private List<VideoOfflinePlay2Model> list;

    /**
     * Changes only the flag that the click handlers read; the delete icons follow each model's own
     * isDeleting, which this does not touch.
     */
    public void setDeleting(boolean deleting) {
        isDeleting = deleting;
    }

    /**
     * Read at click time by every row listener, and copied into the child models that open()
     * builds.
     */
    private boolean isDeleting;

    public VideoOfflinePlay2Adapter(List<VideoOfflinePlay2Model> list, VideoOfflinePlay1Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The model type doubles as the view type: 1 for teacher, 3 for directory, 4 for video,
        // and TYPE_EMPTY (100) for the placeholder.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new CatalogHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_course1_detail_catalog_offline, parent, false));
        } else if (viewType == 4) {
            return new VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_offline_download_play_2_video, parent, false));
        } else if (viewType == 1) {
            return new TeacherHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_course1_detail_catalog_teacher, parent, false));
        } else if (viewType == VideoOfflinePlay2Model.TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_list_empty_view, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoOfflinePlay2Model model = list.get(position);
        if (model.type == 3) {
            CatalogHolder catalogHolder = (CatalogHolder) holder;
            // The arrow is restored from the stored isExpand because a recycled holder may still
            // show another row's arrow.
            catalogHolder.b.imgExpand.setImageResource(model.isExpand ? R.mipmap.arrow_up : R.mipmap.arrow_down);
            catalogHolder.b.text.setText(DataUtil.castString(model.options.getDirName()));
            // 如果是编辑模式
            catalogHolder.b.ivDelete.setVisibility(model.isDeleting ? View.VISIBLE : View.GONE);
            // A directory shows as checked only when Check.isChecked holds, that is, when every
            // item it counts as checkable is checked.
            catalogHolder.b.ivDelete.setImageResource(model.check.isChecked() ? R.mipmap.ic_delete_video_checked : R.mipmap.ic_delete_video_normal);
            catalogHolder.b.ivDelete.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // 非编辑模式不做处理
                    if (!isDeleting) {
                        return;
                    }
                    // Unlike the video row, this leaves the Check counts alone; the activity
                    // updates them, and the countCheck pass below refreshes them from its
                    // selection.
                    if (model.check.isChecked()) {
                        activity.delCheck(model.options);
                    } else {
                        activity.addCheck(model.options);
                    }
                    // 重新计算所有选中项数目
                    for (VideoOfflinePlay2Model item : list) {
                        activity.countCheck(item.options, item.check);
                    }
                    activity.notifyBottomLayoutState();
                    notifyDataSetChanged();
                }
            });
        } else if (model.type == 1) {
            TeacherHolder teacherHolder = (TeacherHolder) holder;
            teacherHolder.b.textTeacher.setText(DataUtil.castString(model.teacherName));
            teacherHolder.b.textYear.setText(DataUtil.castString(model.yearName));
            teacherHolder.b.imgArrowDown.setVisibility(model.isShowArrowDown ? View.VISIBLE : View.INVISIBLE);
            teacherHolder.b.textBtn.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The teacher button and the year area open the same popup, preselected with
                    // the current teacher and year; nothing happens until the activity has
                    // currentDirClasses.
                    if (activity.currentDirClasses == null) {
                        return;
                    }
                    DetailCatalogPopup.Data data = new DetailCatalogPopup.Data();
                    data.selectTeacherId = activity.currentDirClasses.getTeacherId();
                    data.selectYear = activity.currentDirClasses.getYear();
                    activity.showCatalogPopup(data, true);
                }
            });
            teacherHolder.b.layoutLinearYear.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (activity.currentDirClasses == null) {
                        return;
                    }
                    DetailCatalogPopup.Data data = new DetailCatalogPopup.Data();
                    data.selectTeacherId = activity.currentDirClasses.getTeacherId();
                    data.selectYear = activity.currentDirClasses.getYear();
                    activity.showCatalogPopup(data, true);
                }
            });
        } else if (model.type == VideoOfflinePlay2Model.TYPE_EMPTY) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.image.setImageResource(R.mipmap.video_nodata);
            emptyViewHolder.text.setText("无下载视频");
        } else if (model.type == 4) {
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.b.textVideo.setText(DataUtil.castString(model.options.getItemName()));
            // Playing rows read "正在播放"; other rows show their progress, with 0 shown as "未观看" and
            // any other value formatted by TimeUtil.getHMSBySecond.
            videoHolder.b.textStatus.setText(model.isPlaying ? "正在播放" : String.format("观看进度：%s", model.playProgress == 0 ? "未观看" : TimeUtil.getHMSBySecond(model.playProgress)));
            // When there is no downloaded Video record, the size shows as 0 bytes.
            videoHolder.b.textSize.setText(String.format("已下载/%sMB", CommonUtil.bToMb(model.video != null ? model.video.fileSize : 0L)));
            videoHolder.b.textVideo.setTextColor(App.getSafeColor(model.isPlaying ? R.color.textActive : R.color.textTitle));
            videoHolder.b.textStatus.setTextColor(App.getSafeColor(model.isPlaying ? R.color.textActive : R.color.text));
            // A freeze status of 1 hides the play icon and shows the freeze label; the click
            // handler checks the same condition to send the user to the support page.
            if (activity.courseDetailRep != null && activity.courseDetailRep.getFreezeStatus() == 1) {
                videoHolder.b.imagePlayStatus.setVisibility(View.INVISIBLE);
                videoHolder.b.textFreeze.setVisibility(View.VISIBLE);
            } else {
                videoHolder.b.imagePlayStatus.setVisibility(View.VISIBLE);
                videoHolder.b.textFreeze.setVisibility(View.GONE);
            }
            // 如果是编辑模式
            videoHolder.b.ivDelete.setVisibility(model.isDeleting ? View.VISIBLE : View.GONE);
            videoHolder.b.ivDelete.setImageResource(model.check.isChecked() ? R.mipmap.ic_delete_video_checked : R.mipmap.ic_delete_video_normal);
            // The checks run in a fixed order: delete mode first, then the row already playing,
            // then the frozen course, then activation, and only then playback.
            videoHolder.b.layout_3.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (isDeleting) {
                        if (model.check.isChecked()) {
                            // For a video row whose canCheckedNum is 1, setting checkedNum to 1
                            // makes isChecked true and setting it to 0 makes it false, so the icon
                            // flips before the recount.
                            model.check.checkedNum = 0;
                            activity.delCheck(model.options);
                        } else {
                            model.check.checkedNum = 1;
                            activity.addCheck(model.options);
                        }
                        // 重新计算所有选中项数目
                        for (VideoOfflinePlay2Model item : list) {
                            activity.countCheck(item.options, item.check);
                        }
                        activity.notifyBottomLayoutState();
                        notifyDataSetChanged();
                        return;
                    }
                    // Tapping the video that is already playing does nothing.
                    if (model.isPlaying) {
                        return;
                    }
                    // 课程被冻结时跳转客服页
                    if (activity.courseDetailRep != null && activity.courseDetailRep.getFreezeStatus() == 1) {
                        // For a frozen course the tap opens the support page with the course's
                        // product id instead of playing.
                        KeFuPage.launch(44, 25, -1, -1, -1, new MapBuilder().put("product_id", DataUtil.castString(activity.courseDetailRep.getProductId())).get(), false);
                        return;
                    }
                    // 0:未激活 1:已激活
                    if (model.isPurchased == 0) {
                        T.show("请激活后观看");
                        return;
                    }
                    // After play, the whole list is redrawn so the old and new playing rows both
                    // update their text and colours.
                    activity.play(model, false);
                    notifyDataSetChanged();
                }
            });
            videoHolder.b.layout_3.setOnLongClickListener(view -> {
                // In delete mode the long press is not consumed and shows no dialog.
                if (isDeleting) {
                    return false;
                }
                new MyAlertDialog(activity)
                        .setMessage("确认删除当前已下载的视频？")
                        .setPositiveButton("删除", (dialog, which) -> {
                            // Playback is stopped before the row that is playing is removed.
                            if (model.isPlaying) {
                                activity.stopForceVideo();
                            }
                            int index = list.indexOf(model);
                            if (index != -1) {
                                // Walks back from the video to the nearest directory row above it,
                                // which is its parent because open() inserts children right after
                                // their directory. The video id is removed from that directory's
                                // children so that expanding again does not rebuild the row.
                                // expandNum drops by one so that close() removes the right count.
                                // Example: a directory at 2 with expandNum 3 has rows 3 to 5;
                                // deleting row 4 leaves expandNum 2, and close() then removes rows
                                // 3 and 4.
                                for (int i = index; i >= 0; i--) {
                                    VideoOfflinePlay2Model m = list.get(i);
                                    if (m.type == 3) {
                                        if (m.options.getChildren() != null) {
                                            for (Iterator<CourseDetailRep.DirClasses.Options> iterator = m.options.getChildren().iterator(); iterator.hasNext();){
                                                CourseDetailRep.DirClasses.Options op = iterator.next();
                                                if (op.getVideoId() == model.options.getVideoId()) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                        if (m.expandNum > 0) {
                                            m.expandNum--;
                                        }
                                        // Only the nearest directory row is adjusted.
                                        break;
                                    }
                                }
                                // The parent step does not change the list, so index still points
                                // at the deleted row.
                                list.remove(index);
                            }
                            // The database delete runs even when the model is no longer in the
                            // list.
                            VideoOfflineActivity.delVideoFromDB(model.options.getVideoId());
                            notifyDataSetChanged();
                        })
                        .setCancelButton()
                        .show();
                // Returning true consumes the long press so the normal click handling does not run.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TeacherHolder extends MyViewHolder<ItemCourse1DetailCatalogTeacherBinding> {

        public TeacherHolder(@NonNull ItemCourse1DetailCatalogTeacherBinding itemView) {
            super(itemView);
        }
    }

    static class VideoHolder extends MyViewHolder<ItemVideoOfflineDownloadPlay2VideoBinding> {

        public VideoHolder(@NonNull ItemVideoOfflineDownloadPlay2VideoBinding itemView) {
            super(itemView);
        }

    }

    /**
     * Inner rather than static because it reads the adapter's list, activity and isDeleting.
     */
    class CatalogHolder extends MyViewHolder<ItemCourse1DetailCatalogOfflineBinding> {

        public CatalogHolder(@NonNull ItemCourse1DetailCatalogOfflineBinding itemView) {
            super(itemView);
            // The listener is set once per holder and looks up its row at click time, because
            // expanding and collapsing shift positions.
            b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int position = getAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no
                    // current adapter position.
                    if (position == -1) {
                        return;
                    }
                    VideoOfflinePlay2Model current = list.get(position);
                    if (!current.isExpand) {
                        current.isExpand = true;
                        // The arrow is updated on the holder directly, because only the rows below
                        // are notified.
                        b.imgExpand.setImageResource(R.mipmap.arrow_up);
                        open(position, current);
                    } else {
                        current.isExpand = false;
                        b.imgExpand.setImageResource(R.mipmap.arrow_down);
                        close(position, current);
                    }
                }
            });
        }

        /**
         * Builds child models through activity.buildItem, skips the ones it returns as null, and
         * copies the current delete mode into them. It then inserts them right after the directory
         * and records their count in expandNum. Example: a directory at 2 with four children, one
         * of which buildItem returns as null, gets three rows at 3 to 5 and an expandNum of 3.
         */
        private synchronized void open(int position, VideoOfflinePlay2Model clickItem) {
            if (clickItem.options.getChildren() == null || clickItem.options.getChildren().isEmpty()) {
                return;
            }
            List<VideoOfflinePlay2Model> sublist = new ArrayList<>();
            for (CourseDetailRep.DirClasses.Options o : clickItem.options.getChildren()) {
                VideoOfflinePlay2Model item;
                if ((item = activity.buildItem(o)) == null) {
                    continue;
                }
                item.isDeleting = isDeleting;
                sublist.add(item);
            }
            clickItem.expandNum = sublist.size();
            list.addAll(position + 1, sublist);
            notifyItemRangeInserted(position + 1, sublist.size());
        }

        /**
         * Removes every visible descendant of the directory, including the rows of any expanded
         * subdirectory.
         */
        private synchronized void close(int position, VideoOfflinePlay2Model clickItem) {
            if (clickItem.expandNum <= 0) {
                return;
            }
            // 去获取要移除的所有项
            // position + 1 为要删除的起始处
            // expandNum 为可展开子项数目
            int delete_numbers = clickItem.expandNum;
            List<VideoOfflinePlay2Model> wait_remove = new ArrayList<>();
            int start_remove = position + 1;
            // The loop bound grows while iterating. Example: directory 0 has expandNum 2, and row
            // 1 is a subdirectory with expandNum 3. The count becomes 5, so rows 1 to 5 are
            // collected (the subdirectory, its rows 2 to 4, and row 5).
            for (int i = start_remove; i < position + delete_numbers + 1; i++) {
                // 子项若已展开，其展开的条目也一并移除
                delete_numbers += list.get(i).expandNum;
                wait_remove.add(list.get(i));
            }
            clickItem.expandNum = 0;
            // The collected rows are consecutive from start_remove, so a single range notification
            // covers them.
            list.removeAll(wait_remove);
            notifyItemRangeRemoved(start_remove, wait_remove.size());
        }
    }

    /**
     * Finds the cover image and the text inside the shared empty-view layout by their lib_common
     * ids.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView text;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(com.taltaro.lib_common.R.id.iv_cover);
            text = itemView.findViewById(com.taltaro.lib_common.R.id.id_text);
        }
    }
}
