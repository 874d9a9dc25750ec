/*
 * Renders a course catalog as one flat RecyclerView list, with the row kind set by each model's
 * type field: 3 is a directory header, 4 a video, 5 a live session, 1 the teacher switcher and 6
 * an empty placeholder. Directory headers expand and collapse in place by splicing child rows,
 * built by the fragment's buildItem, into the same list right after the header, and by removing
 * them again. Video rows combine the model's purchase, free, placeholder and download state with
 * the fragment's progress data and freeze status to choose icons, texts and click behavior. A
 * video click either starts a download guarded by a storage permission check, through
 * DownloadService, or opens the player through the router. When the player returns RESULT_OK, its
 * collect changes are merged back and the fragment refreshes its progress.
 */
package com.taltaro.module_course.ui.course1;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.player.VideoSubTitleAgent;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.IntentMap;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogBinding;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogEmptyBinding;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogLiveBinding;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogTeacherBinding;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogVideoBinding;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.http.request.course.CourseProgressRep;
import com.taltaro.module_course.service.DownloadService;
import com.taltaro.module_course.service.DownloadVideoData;
import com.taltaro.module_course.ui.video_play.VideoPlayActivityResultData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Uses the raw adapter type, so each holder is cast in onBindViewHolder by model.type. A type
 * value must therefore map to the same holder class in both onCreateViewHolder and
 * onBindViewHolder.
 */
public class DetailCatalogFragmentAdapter extends RecyclerView.Adapter {
    /**
     * Kept as passed in and mutated directly: expanding a directory inserts rows into it and
     * collapsing removes them. The caller sees those changes, and every later position shifts.
     */
    private List<DetailCatalogFragmentModel> list;
    /**
     * Supplies the context, the shared course data (getData) and progress data (getDataProgress),
     * the row builder, and the callbacks used by the click handlers.
     */
    private DetailCatalogFragment fragment;

    public DetailCatalogFragmentAdapter(List<DetailCatalogFragmentModel> list, DetailCatalogFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's type value, so adding a new row kind means handling it in
        // both create and bind.
        return list.get(position).type;
    }

    /**
     * Inflates each row's data-binding layout with the fragment's context; each handled type has
     * its own layout and holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //目录
        if (viewType == 3) {
            return new CatalogHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_course1_detail_catalog, parent, false));
        }

        //直播
        if (viewType == 5) {
            return new LiveHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_course1_detail_catalog_live, parent, false));
        }

        //视频
        if (viewType == 4) {
            return new VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_course1_detail_catalog_video, parent, false));
        }

        //老师
        if (viewType == 1) {
            return new TeacherHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_course1_detail_catalog_teacher, parent, false));
        }

        //空页面
        if (viewType == 6) {
            return new EmptyHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_course1_detail_catalog_empty, parent, false));
        }

        // Types other than 1, 3, 4, 5 and 6 get no holder here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailCatalogFragmentModel model = list.get(position);

        if (model.type == 3) {
            CatalogHolder h = (CatalogHolder) holder;
            // The arrow is set from isExpand on every bind, so a recycled header shows the correct
            // direction after its state was toggled elsewhere.
            h.b.imgExpand.setImageResource(model.isExpand ? R.mipmap.arrow_up : R.mipmap.arrow_down);
            h.b.text.setText(DataUtil.castString(model.options.getDirName()));
        }

        else if (model.type == 4) {
            VideoHolder h = (VideoHolder) holder;
            // An empty placeholder text means the video is available. A non-empty one marks it as
            // not yet updated: the row is greyed, the placeholder replaces the time line and
            // clicks only show a toast.
            boolean isEmptyStr = CommonUtil.isEmptyStr(model.options.getPlaceholderText());

            //未购买且非免费显示锁
            if (model.isPurchased <= 0 && model.options.getIsFree() != 1) {
                // The lock shows when isPurchased is at most 0 and the video is not free;
                // otherwise a play icon shows, greyed when a placeholder is present.
                h.b.imgStatus.setImageResource(R.mipmap.video_lock);
            } else {
                h.b.imgStatus.setImageResource(isEmptyStr ? R.mipmap.video_catalog_play_new : R.mipmap.video_catalog_play_grey_new);
            }

            // The enter label needs isPurchased exactly 0, a free video and no placeholder, so a
            // negative isPurchased shows the lock but never this label.
            h.b.textEnter.setVisibility((model.isPurchased == 0 && model.options.getIsFree() == 1 && isEmptyStr) ? View.VISIBLE : View.GONE);

            String courseName = DataUtil.castString(model.options.getItemName());

            //如果是上次观看显示文字和颜色
            if (model.options.getVideoId() != 0 && fragment.getDataProgress().lastVideoId == model.options.getVideoId()) {
                // The prefix is added only when the video id is non-zero and equals the progress
                // data's lastVideoId, so an unset id of 0 never matches. For example, a name
                // "Lesson 2" becomes "上次观看 Lesson 2", with only the prefix drawn in the price
                // color.
                String lastVideoTipText = "上次观看";
                String textView = lastVideoTipText + " " + courseName;

                SpannableStringBuilder spannableText =
                        CommonUtil.getSpannableForColorText(textView, lastVideoTipText, App.getSafeColor(R.color.color1Price));
                h.b.text.setText(spannableText);
            }

            //默认文字
            else {
                h.b.text.setText(courseName);
            }

            // For an available video, the text is the duration, then either the studied time when
            // videoProgress is above 0 or the start-learning text. For an unavailable video, the
            // placeholder is shown as it stands.
            h.b.textTime.setText(isEmptyStr ? String.format("时长：%s | %s",
                    TimeUtil.getHMSBySecond(model.options.getDuration()), (model.videoProgress > 0) ? String.format("已学：%s", TimeUtil.getHMSBySecond(model.videoProgress)) : "开始学习") : model.options.getPlaceholderText());

            //判断文字显示颜色
            h.b.text.setTextColor(App.getSafeColor(isEmptyStr ? R.color.text : R.color.textHint));

            //判断是否收藏
            h.b.imgStar.setVisibility(model.isCollect ? View.VISIBLE : View.GONE);

            //判断下载view
            h.b.layoutDownload.setVisibility(model.isPurchased > 0 && isEmptyStr ? View.VISIBLE : View.GONE);
            // All four download indicators are hidden on every bind because holders are recycled.
            // The status branch below shows only the one that fits.
            h.b.progressBarDownload.setVisibility(View.GONE); //进度条
            h.b.textDownload.setVisibility(View.GONE); //下载进度%
            h.b.textDownloadDesc.setVisibility(View.GONE); //xx/xxM
            h.b.imgDownload.setVisibility(View.GONE);

            //冻结状态
            if (fragment.getData().freezeStatus == 1) {
                // INVISIBLE hides the download area but keeps its space, and the freeze label
                // appears in the row instead.
                h.b.layoutDownload.setVisibility(View.INVISIBLE);
                h.b.textFreeze.setVisibility(View.VISIBLE);
            } else {
                // Reassigns the visibility already chosen from purchase and placeholder state, so
                // that choice stands when the course is not frozen.
                h.b.layoutDownload.setVisibility(h.b.layoutDownload.getVisibility());
                h.b.textFreeze.setVisibility(View.GONE);
            }

            //4用户下载逻辑
            boolean isDownloadWaiting = (model.downloadData != null && model.downloadData.downloadStatus == 3);
            // Download status codes: 3 is waiting, 0 is downloading and 1 is finished. A null
            // downloadData or any other status falls into the downloadable branch.
            boolean isDownloading = (model.downloadData != null && model.downloadData.downloadStatus == 0);
            boolean isDownloadFinish = (model.downloadData != null && model.downloadData.downloadStatus == 1);
            boolean canDownload = true; //根据状态判断当前条目点击是否可下载
            if (isDownloadWaiting) {
                //显示进度条
                h.b.progressBarDownload.setVisibility(View.VISIBLE);
                canDownload = false;
            } else if (isDownloading) {
                //显示下载进度
                h.b.textDownload.setVisibility(View.VISIBLE);
                h.b.textDownload.setText(String.format("%s%%", model.downloadData.downloadProgress));

                h.b.textDownloadDesc.setVisibility(View.VISIBLE);
                // Downloaded megabytes are the file size in MB times the percent over 100, rounded
                // half-up to one decimal. For example, 123.4 MB at 33 percent gives 40.722, shown
                // as 40.7.
                float size = new BigDecimal(CommonUtil.bToMb(model.downloadData.downloadFileSize) * model.downloadData.downloadProgress / 100f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                h.b.textDownloadDesc.setText(String.format("%s/%sM", size, CommonUtil.bToMb(model.downloadData.downloadFileSize)));
                canDownload = false;
            } else if (!isDownloadFinish) {
                //可下载
                h.b.imgDownload.setVisibility(View.VISIBLE);
                h.b.imgDownload.setImageResource(R.mipmap.download1);
            } else {
                //下载完成
                h.b.imgDownload.setVisibility(View.VISIBLE);
                h.b.imgDownload.setImageResource(R.mipmap.download_finish);
                canDownload = false;
            }

            //5下载按钮点击
            boolean finalCanDownload = canDownload;
            h.b.layoutDownload.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    //1不可下载
                    if (!finalCanDownload) return;
                    //2埋点并申请存储权限
                    if (fragment.getContext() instanceof CourseDetailActivity) {
                        // Tracked before the permission request, so the click is recorded even if
                        // permission is then denied.
                        SensorsSdk.trackClick("下载", ((CourseDetailActivity)fragment.getContext()).getTrackClickExtra());
                    }
                    // The download starts only from onGranted; a denial never reaches
                    // DownloadService.
                    XXPermissions.with(fragment.getActivity()).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // The download record is filled from the row's options and the
                            // fragment's course data. Class id and name are set only when the
                            // context is CourseDetailActivity; otherwise they keep their defaults.
                            DownloadVideoData data = new DownloadVideoData();
                            data.vid = model.options.getAlivid();
                            data.videoId = model.options.getVideoId();
                            data.videoName = model.options.getItemName();
                            data.groupName = model.options.getDirName();
                            data.duration = model.options.getDuration();
                            data.extra = new DownloadVideoData.Extra();
                            if (fragment.getContext() instanceof CourseDetailActivity) {
                                data.extra.classId = DataUtil.castInt(((CourseDetailActivity)fragment.getContext()).extraMap.get("classId"));
                                data.extra.className = DataUtil.castString(((CourseDetailActivity)fragment.getContext()).extraMap.get("className"));
                            }

                            data.extra.teacherName = fragment.getData().teacherName;
                            data.extra.teacherId = fragment.getData().teacherId;
                            data.extra.year = fragment.getData().yearName;

                            // Order matters here: the course is registered with the video id, the
                            // subtitle URL is stored, and only then is the download started with
                            // the fragment's downloadCallback.
                            fragment.insertCourse(data.videoId);
                            // The key is built from the video id; for example, video 42 gives
                            // "key_live_remind_key_42".
                            KVUtils.put(String.format("%s_%s", "key_live_remind_key", data.videoId), VideoSubTitleAgent.getFinialUrl(model.options.getSubtitle(), data.videoId, false));
                            DownloadService.startVideoDownloadSts(data, fragment.downloadCallback);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // An ordinary denial is silent. Only a permanent denial shows the
                            // dialog that sends the user to settings.
                            if (doNotAskAgain) {
                                NoPermissionDialog.show(fragment.getActivity(), "下载视频需要您的存储权限，请前往设置。", Permission.Group.STORAGE, null);
                            }
                        }
                    });

                }
            });

            //6跳转到播放页
            h.b.layout_3.setOnClickListener(new View500OnClickListener() {
                // The checks run in order (not yet updated, frozen, not purchased, host not
                // CourseDetailActivity), and each one returns before the player is launched.
                @Override
                public void onMultiClick(View v) {
                    //有占位文字表示视频未更新
                    if (!isEmptyStr) {
                        T.show("该视频暂未更新");
                        return;
                    }
                    //冻结状态跳转客服
                    if (fragment.getData().freezeStatus == 1) {
                        // While frozen, a click opens the customer-service page with the product
                        // id instead of playing. The numeric arguments are passed as they stand.
                        KeFuPage.launch(44, 25, -1, -1, -1,
                                new MapBuilder().put("product_id", fragment.getData().productId).get(), false);
                        return;
                    }

                    //1未购买非免费弹出立即购买
                    if(model.isPurchased == 0 && model.options.getIsFree()!=1){
                        // Only an isPurchased of exactly 0 blocks here. Practice courses
                        // (industryIsPractice 1) open the buy dialog when the host is
                        // CourseDetailActivity; other courses show the activation toast.
                        if (model.industryIsPractice == 1){
                            if (fragment.getActivity() instanceof CourseDetailActivity){
                                ((CourseDetailActivity)fragment.getActivity()).showBuyShicaoDialog();
                            }
                        } else {
                            T.show("请激活后观看");
                        }
                        return;
                    }

                    // The remaining steps need the activity's progress, collect map and extraMap,
                    // so any other host does nothing.
                    if (!(fragment.getContext() instanceof CourseDetailActivity)) return;
                    CourseDetailActivity activity = (CourseDetailActivity) fragment.getContext();

                    String progressExtra = null;
                    //携带进度和收藏数据
                    if (activity.getCourseProgressRep() != null) {
                        CourseProgressRep rep = activity.getCourseProgressRep();
                        // Before serialization, the progress object's collect data is replaced
                        // with the activity's collect map. progressExtra stays null when the
                        // activity has no progress.
                        if (rep != null) rep.setCollect(activity.getCollectMap());
                        progressExtra = IntentMap.set(rep);
                    }

                    // Stored on the fragment before the launch, so it is set even though the
                    // player result arrives later.
                    fragment.lastVideoId = model.options.getVideoId();
                    Timber.d("视频播放-->courseId:%s,middleId:%s,productId:%s,subjectId:0,itemId:%s,teacherId:%s,year:%s,from:%s,extraMap:%s",
                            fragment.getData().courseId, fragment.getData().middleId, fragment.getData().productId, model.options.getItemId(),
                            fragment.getData().teacherId, fragment.getData().yearName, 1,
                            GsonUtil.get().toJson(new MapBuilder<String, String>(activity.extraMap).put("teacherName", fragment.getData().teacherName).getHashMap()));

                    // subjectId is passed as 0 and from as 1. The extra map is built from
                    // activity.extraMap with teacherName added.
                    Routerfit.register(RouterApi.class).launchVideoPlayActivity(fragment.getData().courseId, fragment.getData().middleId, fragment.getData().productId, 0, model.options.getItemId(),
                            fragment.getData().teacherId, fragment.getData().yearName, 1, progressExtra, new MapBuilder<String, String>(activity.extraMap).put("teacherName", fragment.getData().teacherName).getHashMap(), (requestCode, result) -> {
                                // Only a RESULT_OK value is handled. The result is cast to
                                // VideoPlayActivityResultData, collects are merged, the progress
                                // cache is synced, and then the fragment reloads progress.
                                if (requestCode == Activity.RESULT_OK) {
                                    //收藏数据处理
                                    VideoPlayActivityResultData videoData = (VideoPlayActivityResultData)result;
                                    updateCollect(videoData, activity);
                                    activity.syncVideoProgressCache();
                                    //重新刷新数据
                                    fragment.refreshProgressData(true);
                                }
                            });

                    // The play record is uploaded right after the launch call, without waiting for
                    // the player result. vipCourseId comes from extraMap through castInt.
                    int vipCourseId = DataUtil.castInt(activity.extraMap.get("vipCourseId"));

                    fragment.uploadShicaoPlayRecord(vipCourseId);
                }
            });
        }

        else if (model.type == 1) {
            TeacherHolder h = (TeacherHolder) holder;

            h.b.textTeacher.setText(DataUtil.castString(model.teacherName));
            h.b.textYear.setText(DataUtil.castString(model.yearName));
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the arrow
            // shows.
            h.b.imgArrowDown.setVisibility(model.isShowArrowDown ? View.VISIBLE : View.INVISIBLE);

            // The year block is hidden for practice courses. Both it and the text button record
            // the same tracking event and open the same switch popup.
            h.b.layoutLinearYear.setVisibility(model.industryIsPractice != 1 ? View.VISIBLE : View.GONE);
            //点击更换老师
            h.b.textBtn.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (fragment.getActivity() instanceof CourseDetailActivity) {
                        SensorsSdk.trackClick("切换老师", ((CourseDetailActivity)fragment.getActivity()).getTrackClickExtra());
                    }
                    //弹窗
                    fragment.showSwitchPopup();
                }
            });

            //点击更换老师
            h.b.layoutLinearYear.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (fragment.getActivity() instanceof CourseDetailActivity) {
                        SensorsSdk.trackClick("切换老师", ((CourseDetailActivity)fragment.getActivity()).getTrackClickExtra());
                    }
                    //弹窗
                    fragment.showSwitchPopup();
                }
            });
        }

        else if (model.type == 5) {
            LiveHolder h = (LiveHolder) holder;
            boolean isEmptyStr = CommonUtil.isEmptyStr(model.options.getPlaceholderText());

            // A live row is greyed and left without the enter label when it has placeholder text.
            h.b.imgStatus.setImageResource(isEmptyStr ? R.mipmap.live_course : R.mipmap.live_course_grey);
            h.b.text.setTextColor(App.getSafeColor(isEmptyStr ? R.color.text : R.color.textHint));
            h.b.textEnter.setVisibility(isEmptyStr ? View.VISIBLE : View.GONE);
            h.b.text.setText(DataUtil.castString(model.options.getItemName()));

            h.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Rows with placeholder text ignore clicks.
                    if (!isEmptyStr) return;
                    // The live id is passed as a string, and the result callback is empty, so
                    // nothing is refreshed on return.
                    Routerfit.register(RouterApi.class).skipLiveActivity(DataUtil.castString(model.options.getLiveId()), new ActivityCallback() {
                        @Override
                        public void onActivityResult(int requestCode, Object result) {

                        }
                    });
                }
            });
        }

        else if (model.type == 6) {
            EmptyHolder h = (EmptyHolder) holder;
            // Both the message and the image come from the model, so each empty row can show its
            // own text and picture.
            h.b.layoutEmpty.idText.setText(model.emptyDesc);
            h.b.layoutEmpty.ivCover.setImageDrawable(App.getSafeDrawable(model.emptyRes));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row in the shared list, including expanded child rows.
        return list.size();
    }

    /**
     * Merges the player's collect changes into the activity's map: true puts the current
     * timestamp, false or null removes the key, and keys absent from the result stay unchanged.
     * For example, an existing map {b, c} with a result {a: true, b: false} becomes {a: now, c}.
     * The fragment's progress data then gets the map read back from the JSON string.
     */
    private void updateCollect(VideoPlayActivityResultData videoData, CourseDetailActivity activity) {
        HashMap<String, Object> collectMap = activity.getCollectMap();
        // Without an activity map, nothing is updated, including the fragment's progress data.
        if (collectMap == null) return;

        //2.更新collect
        for (String key : videoData.collectMap.keySet()) {
            Boolean collectStatus = videoData.collectMap.get(key);
            if (collectStatus != null && collectStatus) {
                collectMap.put(key, TimeUtil.getTimestamp());
            } else {
                collectMap.remove(key);
            }
        }

        String collectMapJson = IntentMap.set(collectMap);
        HashMap newCollectMap = (HashMap) IntentMap.get(collectMapJson);
        fragment.getDataProgress().collectMap = newCollectMap;
    }



    /**
     * A holder only wraps its binding. This one and the others below are static because they need
     * no adapter state; CatalogHolder is an inner class because its listener reads the list and
     * calls the notify methods.
     */
    static class EmptyHolder extends MyViewHolder<ItemCourse1DetailCatalogEmptyBinding> {
        public EmptyHolder(ItemCourse1DetailCatalogEmptyBinding b) {
            super(b);
        }
    }

    static class TeacherHolder extends MyViewHolder<ItemCourse1DetailCatalogTeacherBinding> {
        public TeacherHolder(ItemCourse1DetailCatalogTeacherBinding b) {
            super(b);
        }
    }

    static class VideoHolder extends MyViewHolder<ItemCourse1DetailCatalogVideoBinding> {
        public VideoHolder(ItemCourse1DetailCatalogVideoBinding b) {
            super(b);
        }
    }

    static class LiveHolder extends MyViewHolder<ItemCourse1DetailCatalogLiveBinding> {
        public LiveHolder(ItemCourse1DetailCatalogLiveBinding b) {
            super(b);
        }
    }

    class CatalogHolder extends MyViewHolder<ItemCourse1DetailCatalogBinding> {
        public CatalogHolder(ItemCourse1DetailCatalogBinding b) {
            super(b);
            // The listener is attached once, when the holder is created. It reads the position at
            // click time, so rows shifted by other expansions still resolve to the correct header.
            b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    int position = getAdapterPosition();
                    // A position of -1 means the holder is no longer bound to a row, for example
                    // while it is being removed.
                    if (position == -1) {
                        return;
                    }
                    DetailCatalogFragmentModel model = list.get(position);

                    //展开
                    if (!model.isExpand) {
                        model.isExpand = true;
                        b.imgExpand.setImageResource(R.mipmap.arrow_up);
                        open(position, model);
                    }

                    //关闭
                    else {
                        model.isExpand = false;
                        b.imgExpand.setImageResource(R.mipmap.arrow_down);
                        close(position, model);
                    }
                }
            });
        }

        /**
         * Inserts child rows directly after the header. Children for which buildItem returns null
         * are skipped, and expandNum counts only the rows actually inserted. For example, a header
         * at 2 with three children, one of them null, gets rows at 3 and 4 and an expandNum of 2.
         */
        private synchronized void open(int position, DetailCatalogFragmentModel model) {
            if (model.options.getChildren() == null || model.options.getChildren().isEmpty()) return;

            List<DetailCatalogFragmentModel> tempList = new ArrayList<>();
            for (CourseDetailRep.DirClasses.Options options : model.options.getChildren()) {

                DetailCatalogFragmentModel temp = fragment.buildItem(options);
                if (temp == null) continue;
                tempList.add(temp);
            }
            model.expandNum = tempList.size();
            list.addAll(position + 1, tempList);
            notifyItemRangeInserted(position + 1, tempList.size());
        }

        private synchronized void close(int position, DetailCatalogFragmentModel model) {
            // A header with nothing recorded as expanded has no rows to remove.
            if (model.expandNum <= 0) return;

            // 子项中已展开的条目也一并收起
            int realExpandNum = model.expandNum;
            List<DetailCatalogFragmentModel> tempList = new ArrayList<>();

            // The bound grows by each visited row's expandNum, so rows of open subdirectories are
            // removed too. For example, a header at 0 with expandNum 2, whose first child has
            // expandNum 3, collects rows 1 through 5.
            for (int i = position + 1; i < position + realExpandNum + 1; i++) {
                realExpandNum += list.get(i).expandNum;
                tempList.add(list.get(i));
            }
            // Reset so that the next open starts counting from zero.
            model.expandNum = 0;
            list.removeAll(tempList);
            // The removed rows are contiguous after the header, so a single range notification
            // covers them.
            notifyItemRangeRemoved(position + 1, tempList.size());
        }
    }
}
