/*
 * Drives a RecyclerView of downloaded videos as a flat list of CatalogVideoModel rows, where each
 * row's type field is also its view type. The list is edited in place. Expanding a theme or group
 * inserts its child rows right after it, and collapsing removes every open descendant and reports
 * the exact range removed. Video rows play through the hosting fragment only inside
 * VideoOfflinePlayActivity, and only when they have an alivid or hls address. A long press deletes
 * the video from the activity's detail, from the list, from any parent rows left empty, and from
 * the local database.
 */
package com.taltaro.module_course.ui.video_offline;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.course.CourseDetailVideo;
import com.taltaro.module_course.ui.course.detail.adapter.CatalogVideoModel;

import java.util.List;

public class CatalogVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Rows currently on screen, in display order; this is the list object passed to the
     * constructor, changed in place by the expand, collapse and delete handlers.
     */
    private List<CatalogVideoModel> dataList;
    private CatalogVideoFragment fragment;

    class ViewHolderSplit extends RecyclerView.ViewHolder{
        ViewHolderSplit(View itemView) {
            super(itemView);
        }
    }

    class ViewHolderTitle extends RecyclerView.ViewHolder{
        TextView textTitle;
        Button button;
        ViewHolderTitle(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.text_title);
            button = itemView.findViewById(R.id.button);
            // The title row's button sends the fragment back to its main catalog through
            // backToMainFragment.
            button.setOnClickListener(v-> fragment.backToMainFragment());
        }
    }

    class ViewHolderLevel extends RecyclerView.ViewHolder{
        TextView title,freeTip;
        ImageView add,arrow;
        ViewHolderLevel(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_title);
            freeTip = itemView.findViewById(R.id.text_free);
            add = itemView.findViewById(R.id.image_add);
            arrow = itemView.findViewById(R.id.image_arrow);
            // getAdapterPosition returns -1 when the row has no current position, for example
            // while it is being removed, so such clicks are ignored; rows without children never
            // toggle.
            itemView.setOnClickListener(v->{
                int position = getAdapterPosition();
                if(position == -1){
                    return;
                }
                CatalogVideoModel data = dataList.get(position);
                if(data.getChildList() == null || data.getChildList().isEmpty()){
                    return;
                }
                if(data.isExpand()){
                    closeLevel(data,position,arrow);
                }else{
                    openLevel(data,position,arrow);
                }
            });
        }

        private void openLevel(CatalogVideoModel data, int position,ImageView iv) {
            // Only direct children are inserted, right after the clicked row. Example: a theme at
            // position 0 with three children fills positions 1 to 3 and reports an insert of 3
            // rows at 1.
            dataList.addAll(position+1,data.getChildList());//添加到当前
            data.setExpand(true);
            iv.setImageResource(R.mipmap.arrow_down);
            notifyItemRangeInserted(position+1,data.getChildList().size());
        }

        //折叠逻辑： 清除其下面所有展开级的各级子数据
        private void closeLevel(CatalogVideoModel data, int position,ImageView iv) {
            //移除所有可能打开的子级
            int removeNumChild = closeChildLevel(data.getChildList());
            // Nested counts are gathered first, because closeChildLevel also removes those rows
            // from dataList. Example: a theme with two groups, the first open with three videos,
            // gives 3 + 2 = 5 rows removed from position+1. This relies on all open descendants
            // lying in one unbroken run below the row.
            int removeNumCurrent = data.getChildList().size();
            int removeNum = removeNumChild + removeNumCurrent;
            dataList.removeAll(data.getChildList());
            data.setExpand(false);
            iv.setImageResource(R.mipmap.arrow_right);
            notifyItemRangeRemoved(position+1,removeNum);
        }

        /**
         * 遍历各级，如果是展开则关闭，并记录关闭了多少下级（包括下下级）
         */
        private int closeChildLevel(List<CatalogVideoModel> childList){
            // Depth-first. For each open child it adds the child's own row count plus its open
            // descendants, marks the child closed, then removes the child's rows from dataList.
            // Closed children add nothing.
            int removeNum = 0;
            for (CatalogVideoModel m : childList) {
                if(m.isExpand()){
                    m.setExpand(false);
                    int cur_child_num = m.getChildList().size();
                    int child_num = closeChildLevel(m.getChildList());
                    removeNum += cur_child_num + child_num;
                    dataList.removeAll(m.getChildList());
                }
            }
            return removeNum;
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder{
        TextView video,status,size;
        VideoViewHolder(View itemView) {
            super(itemView);
            video = itemView.findViewById(R.id.text_video);
            status = itemView.findViewById(R.id.text_status);
            size = itemView.findViewById(R.id.text_size);

            itemView.setOnClickListener(v->{
                int position = getAdapterPosition();
                if(position == -1){
                    return;
                }
                CatalogVideoModel data = dataList.get(position);
                // Playback happens only when the host activity is VideoOfflinePlayActivity; in any
                // other host a click does nothing.
                if(fragment.getActivity() instanceof VideoOfflinePlayActivity){//如果当前video activity，播放处理
                    // A video with neither an alivid nor an hls address shows a no-permission
                    // toast instead of playing.
                    if(!isCanPlay(data.getVideo())){
                        T.show("无权限播放");
                        return;
                    }
                    // The callback clears every row's playing flag and reloads each video row's
                    // progress from the activity's progressHandler by video id. It then marks this
                    // row as playing and redraws the whole list.
                    fragment.playVideo(data,()->{
                        for(CatalogVideoModel item : dataList){
                            item.setPlaying(false);
                            if(fragment.getActivity() instanceof VideoOfflinePlayActivity){
                                if(item.getVideo() != null){
                                    item.setPlayProgress(((VideoOfflinePlayActivity)fragment.getActivity()).progressHandler.getProgress(item.getVideo().getId()));
                                }
                            }
                        }
                        data.setPlaying(true);
                        notifyDataSetChanged();
                    });
                }
            });

            itemView.setOnLongClickListener(v->{
                int position = getAdapterPosition();
                if(position == -1){
                    return false;
                }
                CatalogVideoModel data = dataList.get(position);
                // Deletion needs confirmation in a dialog; position and data are captured at the
                // moment of the long press.
                new MyAlertDialog(fragment.getContext())
                        .setMessage("确认删除当前已下载的视频？")
                        .setPositiveButton("删除", (dialog, which) -> {
                            //与本地视频列表移除数据
                            if(fragment.getActivity() instanceof VideoOfflinePlayActivity){
                                // The video is also removed by id from the activity's CourseDetail
                                // video list, and playback is stopped if this row was playing.
                                List<CourseDetailVideo> videos = ((VideoOfflinePlayActivity) fragment.getActivity()).getDetail().getVideos();
                                ListUtil.remove(videos,video -> video.getId() == data.getId());
                            }
                            if(data.isPlaying()){//如果正在播放，取消播放
                                data.setPlaying(false);
                                if(fragment.getActivity() instanceof VideoOfflinePlayActivity){
                                    ((VideoOfflinePlayActivity) fragment.getActivity()).stopForceVideo();
                                }
                            }
                            //移除本地的列表数据
                            dataList.remove(position);
                            //向上移除数据，如果父级已经没有数据，则从列表移除，再向上检查一级
                            CatalogVideoModel titleParent = findParent(data);//查找一级
                            // After the row itself is removed by index, the parent chain is pruned
                            // upward. Example: a video alone in group 20 under theme 10 empties
                            // group 20, so that row goes and group 20 leaves theme 10's children;
                            // if theme 10 is then empty, it goes too. The theme is checked only
                            // when the group became empty.
                            if(titleParent != null){
                                ListUtil.remove(titleParent.getChildList(),(m)-> m.getId() == data.getId());
                                if(titleParent.getChildList().isEmpty()){
                                    dataList.remove(titleParent);
                                }
                                CatalogVideoModel titleParent2 = findParent(titleParent);//查找一级的上一级，看是否还有
                                if(titleParent2 != null && titleParent.getChildList().isEmpty()){
                                    ListUtil.remove(titleParent2.getChildList(),(m)-> m.getId() == titleParent.getId());
                                    if(titleParent2.getChildList().isEmpty()){
                                        dataList.remove(titleParent2);
                                    }
                                }
                            }
                            //删除本地的视频数据
                            VideoOfflineActivity.delVideoFromDB(data.getVideo().getId());
                            // A full refresh, because one delete can remove up to three rows: the
                            // video, its group and its theme.
                            notifyDataSetChanged();
                        }).setCancelButton().show();
                // Returning true consumes the long press so the click handler does not run.
                return true;
            });
        }

        //查找主题(4)或分组(5)父级
        private CatalogVideoModel findParent(CatalogVideoModel data){
            // Returns the first theme or group row whose id equals the child's parent id. Only
            // rows present in dataList are searched, so a parent that is not on screen yields
            // null.
            int position = ListUtil.findFirstIndex(dataList,(model)-> (model.getType() == 4 || model.getType() == 5) && data.getParentId() == model.getId());
            if(position == -1){
                return null;
            }else{
                return dataList.get(position);
            }
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView text;

        EmptyViewHolder(View itemView){
            super(itemView);
            image = itemView.findViewById(com.taltaro.lib_common.R.id.iv_cover);
            text = itemView.findViewById(com.taltaro.lib_common.R.id.id_text);
        }
    }

    public CatalogVideoAdapter(CatalogVideoFragment fragment, List<CatalogVideoModel> dataList) {
        this.dataList = dataList;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is returned unchanged, so every row type needs a branch in
        // onCreateViewHolder; types with no branch get the split layout.
        return dataList.get(position).getType();
    }

    //1 标题，4 主题，5 分组，6 视频，-100 空数据，其余为分割线
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1){
            return new ViewHolderTitle(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_catalog_main_video_title, parent, false));
        }else if(viewType == 4 || viewType == 5){
            return new ViewHolderLevel(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_catalog_main_video_level, parent, false));
        }else if(viewType == 6){
            return new VideoViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_video_offline_download_play_video, parent, false));
        }else if(viewType == -100){
            return new EmptyViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_list_empty_view, parent, false));
        }else{
            return new ViewHolderSplit(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_split, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder r, int position) {
        CatalogVideoModel model = dataList.get(position);
        if(getItemViewType(position) == 1){
            ViewHolderTitle vh = (ViewHolderTitle)r;
            vh.textTitle.setText(model.getTitle());
        }else if(getItemViewType(position) == 4 || getItemViewType(position) == 5){
            ViewHolderLevel vh = (ViewHolderLevel) r;
            vh.title.setText(model.getTitle());
            //第一级在改数据的时候设置
            boolean isShowTopLevel = getItemViewType(position) == 4 || model.isShowTopLevelStyle();
            vh.title.setTextColor(fragment.loadColor(getItemViewType(position) == 4 ? R.color.textTitle : R.color.text));
            vh.title.setTypeface(Typeface.defaultFromStyle(isShowTopLevel?Typeface.BOLD:Typeface.NORMAL));
            vh.freeTip.setVisibility(model.isShowFreeTip()?View.VISIBLE:View.GONE);
            vh.add.setVisibility(isShowTopLevel?View.GONE:View.VISIBLE);
            // The arrow is reset from the expand flag on every bind, because holders are recycled
            // across rows.
            vh.arrow.setImageResource(model.isExpand() ? R.mipmap.arrow_down : R.mipmap.arrow_right);
        }else if(getItemViewType(position) == 6){
            VideoViewHolder vh = (VideoViewHolder) r;
            vh.video.setText(model.getVideo().getVideoName());
            // While playing, the status reads 正在播放. Otherwise a progress of 0 shows as unwatched,
            // and any other value is formatted as seconds by TimeUtil.formatSecond.
            vh.status.setText(model.isPlaying() ? "正在播放" : String.format("观看进度：%s", model.getPlayProgress() == 0 ? "未观看" : TimeUtil.formatSecond(model.getPlayProgress())));
            // Size is the database record's fileSize converted by bToMb, and 0 when the row has no
            // database record.
            vh.size.setText(String.format("已下载/%sMB", CommonUtil.bToMb(model.getVideoDB() == null ? 0 : model.getVideoDB().fileSize)));
            vh.video.setTextColor(fragment.loadColor(model.isPlaying() ? R.color.textActive : R.color.textTitle));
            vh.status.setTextColor(fragment.loadColor(model.isPlaying() ? R.color.textActive : R.color.text));
        }else if(getItemViewType(position) == -100){
            EmptyViewHolder vh = (EmptyViewHolder) r;
            vh.image.setImageResource(R.mipmap.video_nodata);
            vh.text.setText("无下载视频");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //判断当前视频可播放
    private boolean isCanPlay(CourseDetailVideo data){
        // Playable when either the alivid or the hls address is non-empty; when both are empty,
        // playback is refused.
        return CommonUtil.isNotEmptyStr(data.getAlivid()) || CommonUtil.isNotEmptyStr(data.getHls());
    }
}
