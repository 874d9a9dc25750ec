/*
 * Builds and maintains a flat list of catalog rows (an optional teacher row, directory rows, and
 * video or live lesson rows) for a RecyclerView, reading course data and progress from the
 * fragment arguments under the keys "data" and "dataProgress". handleView installs the adapter,
 * then refresh rebuilds the top-level rows through initData and buildItem, and refreshProgressData
 * overlays collect flags and playback progress and may expand directories. Expanding inserts a
 * directory's built children directly after its row, so the list order follows the tree as it
 * opens. Download state comes from downloadDataMap, which downloadCallback fills, and from the
 * Video rows taken from the host activity. insertCourse records played videos in the Room course
 * table.
 */
package com.taltaro.module_course.ui.course1;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentCourse1DetailCatalogBinding;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLearnUploadReq;
import com.taltaro.module_course.service.DownloadService;
import com.taltaro.module_course.service.VideoDownloadCallback;
import com.taltaro.module_course.ui.couse_homepage.CourseApi;
import com.taltaro.module_course.utils.StatusUtil;
import com.taltaro.video_player.utils.download.AliyunDownloadMediaInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Binds no view model (bindViewModel returns null); all state lives in the fields below and in the
 * arguments bundle.
 */
public class DetailCatalogFragment extends BaseVMFragment<FragmentCourse1DetailCatalogBinding, BaseViewModel<DetailCatalogFragment>> {

    // 列表数据集合
    private List<DetailCatalogFragmentModel> dataList = new ArrayList<>();
    /**
     * Re-read from arguments on every refresh; while it or its classes is null, initData builds
     * nothing.
     */
    private Data data;
    /**
     * Holds collect entries, the server's last video and the default-expand flag;
     * refreshProgressData replaces a missing value with an empty one whose collectMap is non-null.
     */
    private DataProgress dataProgress;
    //下载管理 Map<vid,data>
    private HashMap<String, DownloadData> downloadDataMap = new HashMap<>();
    //从数据库中找到数据
    private ArrayList<Video> videoDbList = new ArrayList<>();
    /**
     * 上次播放位置，onSaveInstanceState 保存
     */
    protected int lastVideoId = -1;
    /**
     * Set by expandDefault's tree walk when the searched video id is found; when true, the
     * open-first-two fallback is skipped.
     */
    private boolean isFindLastVideoId = false;


    @Override
    protected String analyticsName() {
        return DetailCatalogFragment.class.getName();
    }

    @Override
    protected BaseViewModel<DetailCatalogFragment> bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_course1_detail_catalog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisting the id lets a recreated fragment still expand down to that video, because any
        // positive lastVideoId makes refreshProgressData call expandDefault.
        outState.putInt("lastVideoId", lastVideoId);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // -1 means no local position; only positive ids trigger expansion or a search.
            lastVideoId = savedInstanceState.getInt("lastVideoId", -1);
            Timber.d("从状态中恢复 %s", lastVideoId);
        }
    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new DetailCatalogFragmentAdapter(dataList, this));
        // refresh runs first so the rows exist before collect flags, progress and expansion are
        // applied to them.
        refresh();
        refreshProgressData();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll-state changes go to the host activity's scroll animation only when the
                // host is a CourseDetailActivity and that animation exists.
                if (getActivity() instanceof CourseDetailActivity) {
                    RecyclerVIewScrollAnim scrollAnim = ((CourseDetailActivity) getActivity()).scrollAnim;
                    if (scrollAnim != null) scrollAnim.onScroll(newState);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Both guards turn an early call, made before arguments are set or the view is bound, into
        // a no-op.
        if (getArguments() == null) return;
        if (binding == null) return;

        if (getContext() instanceof CourseDetailActivity) {
            CourseDetailActivity context = (CourseDetailActivity) getContext();
            if (context.videoDBList != null) {
                // If the activity has no list, the previous one is kept, so buildItem's database
                // lookup uses the last known rows.
                videoDbList = context.videoDBList;
            }
        }
        // New course data appears only if the arguments bundle was updated before this call.
        data = (Data) getArguments().getSerializable("data");
        Timber.d("DetailCatalogFragment refresh");
        initData();
    }

    /**
     * 刷新进度数据
     */
    public void refreshProgressData() {
        refreshProgressData(false);
    }

    /**
     * @param isKeepExpand 刷新时，保持原有的折叠/展开
     */
    public void refreshProgressData(boolean isKeepExpand) {
        if (getArguments() == null) return;
        if (binding == null) return;

        // Progress is re-read each time; a missing object or map becomes an empty one, so the
        // collect lookups below never meet a null map.
        dataProgress = (DataProgress) getArguments().getSerializable("dataProgress");
        if (dataProgress == null) dataProgress = new DataProgress();
        if (dataProgress.collectMap == null) dataProgress.collectMap = new HashMap<>();
        // 设置收藏、学习进度
        for (DetailCatalogFragmentModel dataModel : dataList) {
            if (dataModel.type == DetailCatalogFragmentModel.TYPE_CHILD_VIDEO) {
                // A video is marked collected when the collectMap entry under its item id, cast to
                // a string, is non-empty.
                dataModel.isCollect = !DataUtil.castString(dataProgress.collectMap.get(DataUtil.castString(dataModel.options.getItemId()))).isEmpty();
                // 学习记录
                if (getContext() instanceof CourseDetailActivity) {
                    dataModel.videoProgress = ((CourseDetailActivity) getContext()).getVideoProgress(
                            DataUtil.castInt(dataModel.options.getVideoId()));
                }
            }
        }

        // 展开
        if ((dataProgress.isExpand && !isKeepExpand)
                || lastVideoId > 0) {
            // Runs when progress asks for expansion and the caller is not keeping the current
            // state, or whenever a positive local id exists; e.g. isExpand true, isKeepExpand true
            // and lastVideoId -1 skips expansion.
            expandDefault();
        }

        if (binding.recyclerView.getAdapter() != null) {
            // A full refresh is used because collect and progress values may have changed on any
            // video row.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds only the top level: the optional teacher row, then one row per top-level option;
     * nested rows are added later by expand.
     */
    private void initData() {
        if (data == null) return;
        if (data.classes == null) return;
        dataList.clear();

        // 顶部子老师行
        if (data.isShowSwitch) {
            DetailCatalogFragmentModel dataModel = new DetailCatalogFragmentModel(
                    DetailCatalogFragmentModel.TYPE_TEACHER);
            dataModel.teacherName = data.teacherName;
            dataModel.yearName = data.yearName;
            // The down arrow shows only when there is more than one year to switch between.
            dataModel.isShowArrowDown = data.yearNameAll != null && data.yearNameAll.size() > 1;
            dataModel.isFree = data.isFree;
            dataModel.industryIsPractice = data.industryIsPractice;
            dataList.add(dataModel);
        }

        for (CourseDetailRep.DirClasses.Options option : data.classes.getOptions()) {
            DetailCatalogFragmentModel dataModel = buildItem(option);
            // Options that buildItem rejects are dropped: a null option, an option type other than
            // 1 or 2, or a type-2 option whose item type is neither 1 nor 2.
            if (dataModel != null) dataList.add(dataModel);
        }

        // 添加空的
        DetailCatalogFragmentModel lastModel = ListUtil.last(dataList);
        // A teacher row in last place means no lesson rows were built, so a placeholder row is
        // appended; with the teacher row hidden, an empty catalog gets no placeholder.
        if (lastModel != null && lastModel.type == DetailCatalogFragmentModel.TYPE_TEACHER) {
            lastModel = new DetailCatalogFragmentModel(DetailCatalogFragmentModel.TYPE_EMPTY);
            dataList.add(lastModel);
        }

        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Flags the ancestor directories of the searched video for default expansion, then expands the
     * top-level directory rows. When the video was not found, the first two are forced open;
     * otherwise only directories flagged by isDefaultExpand open.
     */
    private void expandDefault() {
        // 展开优先级
        // 上次播放位置 > 学习记录
        isFindLastVideoId = false;
        // This return also skips the fallback, so nothing expands without course data.
        if (data == null || data.classes == null) return;
        Map<Integer, CourseDetailRep.DirClasses.Options> map = new HashMap<>();
        // A local id wins over the server's; e.g. lastVideoId 57 with dataProgress.lastVideoId 30
        // searches for 57, and lastVideoId -1 searches for 30.
        int searchVideoId = lastVideoId > 0 ? lastVideoId : dataProgress.lastVideoId;
        ListUtil.forEachTree(data.classes.getOptions(),
                CourseDetailRep.DirClasses.Options::getChildren,
                (options, level) -> {
                    // map keeps one option per depth along the walk and is reset at each root, so
                    // on a match its values include the matching option's ancestors and the option
                    // itself.
                    if (level == 0) map.clear();// 每一级，都清空之前保存的父目录值
                    map.put(level, options);// 父目录存到 map 中
                    if (searchVideoId > 0
                            && options.getVideoId() == searchVideoId) {// 找到了指定 id，展开所有父目录
                        isFindLastVideoId = true; //找到
                        for (CourseDetailRep.DirClasses.Options map1Option : map.values()) {
                            // The flag is set on the option objects held in data and is not
                            // cleared anywhere here, so these directories stay flagged on later
                            // passes.
                            map1Option.setDefaultExpand(true);
                        }
                    }
                });
        //没找到默认展开前2
        List<DetailCatalogFragmentModel> list = new ArrayList<>();
        // Directory rows are collected first because expand inserts into dataList, and inserting
        // while iterating dataList itself would fail.
        for (DetailCatalogFragmentModel model : dataList) {
            if (model.type == DetailCatalogFragmentModel.TYPE_PARENT) {
                list.add(model);
            }
        }
        int i = 0;
        for (DetailCatalogFragmentModel model : list) {
            // i counts top-level directory rows in order; e.g. with three directories and no
            // match, the first two open with all their children and the third opens only if it is
            // flagged.
            if (!isFindLastVideoId && i < 2) {
                expand(model, true);
            } else {
                expand(model, false);
            }
            i++;
        }

    }

    /**
     * Only option type 1 rows can open. A row that is already expanded returns at once, so its
     * children are never inserted twice. Children are then built and placed right after the
     * parent, and expansion recurses into them.
     */
    private void expand(DetailCatalogFragmentModel dataModel, boolean expandChild) {
        if (dataModel.options.getOptionType() == 1) {
            if (dataModel.options.isDefaultExpand() || expandChild) { //isDefaultExpand 需要展开
                if (dataModel.isExpand) return;

                dataModel.isExpand = true;

                List<DetailCatalogFragmentModel> children = new ArrayList<>();
                for (CourseDetailRep.DirClasses.Options option : dataModel.options.getChildren()) {
                    DetailCatalogFragmentModel child = buildItem(option);
                    if (child != null) children.add(child);
                }
                // expandNum counts only the children that buildItem keeps.
                dataModel.expandNum = children.size();

                // The parent's position is looked up after any earlier insertions, so offsets stay
                // correct while several directories expand in turn.
                int parentPosition = dataList.indexOf(dataModel);
                // 插入子目录
                dataList.addAll(parentPosition + 1, children);
                // 递归展开子目录
                for (DetailCatalogFragmentModel child : children) {
                    // Nested directories get expandChild false, so they open only when flagged by
                    // isDefaultExpand.
                    expand(child, false);
                }
            }
        }
    }

    /**
     * Maps one option to a row: option type 1 becomes a directory row, type 2 with item type 1 a
     * video row carrying purchase, progress and download state, and type 2 with item type 2 a live
     * row; anything else returns null. It reads data, so refresh must have set that first.
     */
    public DetailCatalogFragmentModel buildItem(CourseDetailRep.DirClasses.Options option) {
        if (option == null) {
            return null;
        }

        DetailCatalogFragmentModel dataModel = null;
        if (option.getOptionType() == 1){ // 一级目录
            dataModel = new DetailCatalogFragmentModel(DetailCatalogFragmentModel.TYPE_PARENT);
            dataModel.options = option;
        }else if (option.getOptionType() == 2) {//二级课目录
            if (option.getItemType() == 1) { // itemType 1视频课
                dataModel = new DetailCatalogFragmentModel(DetailCatalogFragmentModel.TYPE_CHILD_VIDEO);
                dataModel.isPurchased = data.isPurchased;
                dataModel.isFree = data.isFree;
                dataModel.industryIsPractice = data.industryIsPractice;
                dataModel.lessProductId = data.lessProductId;
                dataModel.lessProductName = data.lessProductName;
                dataModel.memproBuyedPoint = data.memproBuyedPoint;

                // dataProgress is still null on the first build, before refreshProgressData runs;
                // that later call sets the collect flags.
                if (dataProgress != null) {
                    // 收藏列表
                    dataModel.isCollect = !DataUtil.castString(dataProgress.collectMap.get(DataUtil.castString(option.getItemId()))).isEmpty();
                }
                // 学习记录
                if (getContext() instanceof CourseDetailActivity) {
                    dataModel.videoProgress = ((CourseDetailActivity) getContext()).getVideoProgress(
                            DataUtil.castInt(option.getVideoId()));
                }
                // 下载状态
                if (DownloadService.isExistDownloadQueue(option.getAlivid())) {
                    // Videos still queued in the download service get this fragment's callback, so
                    // their rows keep updating while the download runs.
                    DownloadService.setVideoDownloadListener(option.getAlivid(), downloadCallback);
                }
                // Cached live state from the callback comes first; a database match below then
                // overwrites its status on that same object.
                dataModel.downloadData = downloadDataMap.get(option.getAlivid());
                // 数据库中记录的下载状态
                Video find =ListUtil.find(videoDbList, video -> video.videoId == option.getVideoId());
                if (find != null) {  //在数据库找到了
                    if (dataModel.downloadData == null) dataModel.downloadData = new DownloadData();
                    dataModel.downloadData.downloadStatus = find.dlState;  // 数据显示
                }
            } else if (option.getItemType() == 2) { // itemType 2直播课
                dataModel = new DetailCatalogFragmentModel(DetailCatalogFragmentModel.TYPE_CHILD_LIVE);
            } else {
                return null;
            }
            // Both video and live rows keep their option, which the adapter and the download
            // lookup read.
            dataModel.options = option;
        }
        return dataModel;
    }

    // 弹出老师切换弹窗口
    public void showSwitchPopup() {
        // Only a CourseDetailActivity host can show the popup, and only while it is not destroyed;
        // the current teacher and year are passed as the preselection.
        if (getContext() instanceof CourseDetailActivity) {
            CourseDetailActivity context = (CourseDetailActivity) getContext();
            if (context.isDestroyed()) return;

            DetailCatalogPopup.Data pData = new DetailCatalogPopup.Data();
            pData.selectTeacherId = data.teacherId;
            pData.selectYear = data.yearName;
            context.showCatalogPopup(pData, true);
        }
    }

    /**
     * Adds videoId to the stored video list of the version-1 course row, creating that row when
     * none exists, and refreshes its course fields from data. It reads data, so refresh must have
     * run first.
     */
    public void insertCourse(int videoId) {
        Course course = ListUtil.first(AppDao.roomDB.courseDao().queryByIdAndVersion(data.courseId, 1));
        if (course == null) {
            course = new Course();
        }

        List<String> videoList = ListUtil.toStringList(course.videos);
        // Ids are compared as strings, so videoId 8 is matched against an entry "8" and is not
        // appended again if present.
        int i = ListUtil.findFirstIndex(videoList, s -> DataUtil.castString(videoId).equals(s));
        if (i == -1) {
            videoList.add(DataUtil.castString(videoId));
        }
        course.videos = ListUtil.toString(videoList);
        Timber.d("videos  %s", course.videos);
        course.courseId = data.courseId;
        course.courseName = DataUtil.castString(data.courseName);
        course.subjectName = DataUtil.castString(data.subjectName);
        course.coverUrl = DataUtil.castString(data.coverUrl);
        course.isPurchased = DataUtil.castString(data.isPurchased);
        course.version = 1;

        // A positive uid is taken to mean the row came from the database and is updated; otherwise
        // it is inserted.
        if (course.uid > 0) {
            AppDao.roomDB.courseDao().updateAll(course);
        } else {
            AppDao.roomDB.courseDao().insertAll(course);
        }
        Timber.d("课程信息插入数据库成功 uid %s id %s", course.uid, data.courseId);
    }

    public Data getData() {
        return data;
    }

    public DataProgress getDataProgress() {
        // Lazily creates an empty progress object, so callers get a non-null value with a non-null
        // collectMap even before refreshProgressData runs.
        if (dataProgress == null) {
            dataProgress = new DataProgress();
            dataProgress.collectMap = new HashMap<>();
        }
        return dataProgress;
    }

    /**
     * Course-level values copied into rows by initData and buildItem; they travel in the arguments
     * bundle, hence Serializable.
     */
    public static class Data implements Serializable {
        public String productId;
        public String lessProductId;
        public String lessProductName;
        public int courseId;
        public int middleId;
        public String courseName;
        public String subjectName;
        public String coverUrl;
        public int teacherId;
        public String teacherName;
        public String yearName;
        public ArrayList<String> yearNameAll;
        public int isFree;
        public int isPurchased;
        public String memproBuyedPoint;
        public int freezeStatus;
        public int industryIsPractice;
        public CourseDetailRep.DirClasses classes;
        // 是否显示顶部老师切换行
        public boolean isShowSwitch = true;
    }

    public static class DataProgress implements Serializable {
        public HashMap<String, Object> collectMap;
        /**
         * Used for the expansion search only when no positive local lastVideoId is set.
         */
        public int lastVideoId;
        public boolean isExpand = false;
    }
    /**
     * Per-video download state; one instance is shared between downloadDataMap and the row that
     * shows it, and the status stays -1 until a callback or database value sets it.
     */
    public static class DownloadData {
        public int downloadStatus = -1;
        public int downloadProgress;
        public long downloadFileSize;
    }
    //下载回调处理
    public VideoDownloadCallback downloadCallback = new VideoDownloadCallback() {
        @Override
        public void callback(AliyunDownloadMediaInfo info) {
            // Updates that arrive while the fragment is detached are ignored.
            if (!isDetached()) {
                // 1. 放到缓存集合中
                DownloadData downloadData = downloadDataMap.get(info.getVid());
                if (downloadData == null) {
                    downloadData = new DownloadData();
                    downloadDataMap.put(info.getVid(), downloadData);
                }

                downloadData.downloadStatus = StatusUtil.covertVideoStatus(info.getStatus());
                downloadData.downloadProgress = info.getProgress();
                downloadData.downloadFileSize = info.getSize();

                // 2. 更新 recyclerview 界面
                int position = ListUtil.findFirstIndex(dataList,model -> model.type == DetailCatalogFragmentModel.TYPE_CHILD_VIDEO
                        && info.getVid().equals(model.options.getAlivid()));

                // Only the first video row with this vid is updated.
                if (position != -1) {
                    dataList.get(position).downloadData = downloadData;
                    if (binding.recyclerView.getAdapter() != null) {
                        if (binding.recyclerView.getItemAnimator() != null) {
                            // A zero change duration stops the row from animating on each of the
                            // frequent progress updates.
                            binding.recyclerView.getItemAnimator().setChangeDuration(0);
                        }
                        binding.recyclerView.getAdapter().notifyItemChanged(position);
                    }
                    Timber.d("更新下载界面 vid:%s status:%s progress:%s", info.getVid(), downloadData.downloadStatus, downloadData.downloadProgress);
                }
            }
        }
    };

    /**
     * Uploads a learning record for the current course with the given vip course id; ids of zero
     * or below are skipped, and only a success is logged here.
     */
    public void uploadShicaoPlayRecord(int vipCourseId) {
        if (vipCourseId <= 0) return;

        ShicaoVipLearnUploadReq req = new ShicaoVipLearnUploadReq();
        req.setCourseId(data.courseId);
        req.setCourseName(data.courseName);
        req.setVipCourseId(vipCourseId);
        App.getRetrofit(CourseApi.class).uploadShicaoLearnCourse(req)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.d("实操会员学习记录上传成功");
                    }
                });

    }
}
