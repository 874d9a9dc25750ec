/*
 * Builds the flat row model for a course catalog screen from a CourseDetail, and picks which child
 * screen to show. setData hands the detail to handleData, holding it back until a view exists.
 * handleData stores the detail in the shared data field, then calls startClassFragment when the
 * class status is 1 and startVideoFragment otherwise; subclasses implement both. Subclasses then
 * fill a CatalogVideoModel list with the build helpers, which read data. Videos become theme (type
 * 4), group (5) and video (6) rows, live (7), recommendation (2) and split (3) rows go around
 * them, and handleIsVisibleRoot flattens a lone theme.
 */
package com.taltaro.module_course.ui.video_catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.JsonObject;
import com.taltaro.lib_common.base_ui.BaseFragment;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.course.CourseDetail;
import com.taltaro.module_course.http.course.CourseDetailClass;
import com.taltaro.module_course.http.course.CourseDetailVideo;
import com.taltaro.module_course.ui.course.detail.adapter.CatalogVideoModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * <p>
 * 课程目录 - Base
 * course_detail_catalog
 */
public abstract class VideoCatalogBaseFragment extends BaseFragment {
    /**
     * Taken from getChildFragmentManager on the first inflation only, so it stays null until
     * onCreateView has run once.
     */
    protected FragmentManager fragmentManager;
    protected boolean isOnlyVideoCatalog = false;//是否是独立页面(独立目录)
    /**
     * Set by handleData and read by every build helper; buildRecommendData and buildLiveData
     * dereference it without a null check, so they may run only after a detail has arrived.
     */
    protected CourseDetail data;//传递过来的数据
    protected String type;//课程类型

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept between calls, so inflation, the child manager lookup and
        // executeCallback happen only the first time a view is requested.
        if(root == null){
            root  = inflater.inflate(R.layout.fragment_course_detail_catalog,container,false);
            fragmentManager = getChildFragmentManager();
            executeCallback();
        }
        return root;
    }

    public enum FragmentType{
        MAIN,
        VIDEO
    }
    /**
     * Not assigned in this class; subclasses hold the MAIN or VIDEO selection here.
     */
    protected FragmentType currentType;

    //设置数据
    public void setData(final CourseDetail detail){
        // getView is null before onCreateView returns, so the detail is captured in a lambda on
        // createdCallbackList instead of being applied now; once a view exists, later calls apply
        // at once.
        if(this.getView() == null){
            createdCallbackList.add(() -> handleData(detail));
        }else{
            handleData(detail);
        }
    }

    private void handleData(CourseDetail data){
        this.data = data;

        Timber.d("目录数据触发更新  ClassStatus:" + data.getClassStatus());
        //首先判断是否开播
        if(data.getClassStatus() == 1){//直播中
            // Status 1 is the only value that opens the class catalog; every other status,
            // including 0, goes to the video catalog.
            startClassFragment();
        }else{
            startVideoFragment();
        }
    }

    /**
     * 构建视频Model
     * @param rootIdList 需要显示的主题id集合
     */
    protected void buildVideoData(@NonNull List<Integer> rootIdList,@NonNull List<CatalogVideoModel> list){
        // Builds only videos whose root id is in rootIdList. Root-less videos are skipped here
        // instead of being placed at the top level, and a root id listed twice adds its videos
        // twice. Video order, not rootIdList order, decides theme order: videos with roots 7 then
        // 3 and rootIdList [3, 7] give theme 7 before theme 3.
        if(data == null || data.getVideos() == null)return;
        for (CourseDetailVideo video : data.getVideos()) {
            for (int rootId : rootIdList) {
                if(video.getRootId() == null){
                    continue;
                }
                if(video.getRootId() == rootId){
                    buildVideoData(video,list);
                }
            }
        }
    }

    /**
     * 构建视频Model
     * - 主题下面可能是分组，可能是直接视频
     */
    protected void buildVideoData(List<CatalogVideoModel> list){//暂时只适用于「固定目录」
        if(data == null)return;
        if(data.getVideos() == null)return;
        // Videos are fed in their list order, so themes appear in the order of their first video,
        // and each theme keeps its groups and videos in arrival order.
        for (CourseDetailVideo video : data.getVideos()) {//每次都遍历list
            buildVideoData(video,list);
        }
    }

    /**
     * 「固定目录」构建视频Model
     * type: 4 主题，5 分组，6 视频
     */
    protected void buildVideoData(CourseDetailVideo video,List<CatalogVideoModel> list){
        //没有主题的视频直接添加到顶层
        if(video.getRootId() == null){
            // A video with no root id becomes a top-level video row whose parent id is -1.
            CatalogVideoModel videoModel = new CatalogVideoModel();
            videoModel.setParentId(-1);
            videoModel.setId(video.getId());
            videoModel.setType(6);
            videoModel.setVideo(video);
            videoModel.setTitle(handleVideoName(video));
            list.add(videoModel);
            return;
        }

        //相同主题的视频显示在一个主题
        Optional<CatalogVideoModel> rootModelOptional = Stream.of(list).filter(model-> model.getType() == 4 && model.getId() == video.getRootId()).findFirst();
        CatalogVideoModel rootModel;
        if(rootModelOptional.isEmpty()){
            rootModel = new CatalogVideoModel();
            rootModel.setId(video.getRootId());
            rootModel.setType(4);
            rootModel.setTitle(video.getRoot());
            rootModel.setChildList(new ArrayList<>());
            // Id and type are set before isShowFreeTip runs, because it matches free-directory
            // entries by both.
            rootModel.setShowFreeTip(isShowFreeTip(rootModel));
            list.add(rootModel);
        }else{
            rootModel = rootModelOptional.get();
        }

        // A video with no root id never reaches this line. It goes to the top level, so the theme
        // lookup always has a root id.
        if(video.getGroupId() == null){//视频直接在主题下
            // With no group id, the video sits directly under the theme and takes the theme id as
            // its parent id.
            CatalogVideoModel videoModel = new CatalogVideoModel();
            videoModel.setParentId(rootModel.getId());
            videoModel.setId(video.getId());
            videoModel.setType(6);
            videoModel.setVideo(video);
            videoModel.setTitle(handleVideoName(video));
            rootModel.getChildList().add(videoModel);
            return;
        }

        //创建分组，分组下面添加视频
        Optional<CatalogVideoModel> groupModelOptional = Stream.of(rootModel.getChildList()).filter(model-> model.getType() == 5 && model.getId() == video.getGroupId()).findFirst();
        // The group lookup covers only this theme's children, so equal group ids under different
        // themes stay separate rows.
        CatalogVideoModel groupModel;
        if(groupModelOptional.isEmpty()){
            groupModel = new CatalogVideoModel();
            groupModel.setParentId(rootModel.getId());
            groupModel.setId(video.getGroupId());
            groupModel.setType(5);
            groupModel.setTitle(video.getGroupName());
            groupModel.setChildList(new ArrayList<>());
            groupModel.setShowFreeTip(isShowFreeTip(groupModel));
            rootModel.getChildList().add(groupModel);
        }else{
            groupModel = groupModelOptional.get();
        }

        //视频在分组中
        CatalogVideoModel videoModel = new CatalogVideoModel();
        // A grouped video's parent id is the group id, not the theme id; the offline adapter's
        // findParent walks up the tree by these parent ids.
        videoModel.setParentId(groupModel.getId());
        videoModel.setId(video.getId());
        videoModel.setType(6);
        videoModel.setVideo(video);
        videoModel.setTitle(handleVideoName(video));
        groupModel.getChildList().add(videoModel);
    }

    /**
     * 处理目录 （只适用于「固定目录」）
     * 如果只有一个主题，整体展示为二级与直播目录平级
     */
    protected void handleData(List<CatalogVideoModel> list){
        handleIsVisibleRoot(list);
    }

    /**
     * 推荐内容目录
     * - 如果有绑定的推荐内容，显示推荐内容
     */
    protected void buildRecommendData(List<CatalogVideoModel> list){
        // Puts split rows on both sides of the recommendation row (type 2), so an empty list
        // becomes [3, 2, 3]. bindWord is written into the bound product as its describe text.
        // Nothing is added when no product is bound.
        if(data.getProductBind() != null){
            //显示分割线
            buildSplitData(list);
            //显示推荐文本
            CatalogVideoModel model = new CatalogVideoModel();
            model.setType(2);//推荐
            model.setRecommend(data.getProductBind());
            model.getRecommend().setDescribe(data.getBindWord());
            list.add(model);
            //显示分割线
            buildSplitData(list);
        }
    }

    /**
     * 直播内容目录
     * - 直播目录数据
     */
    protected void buildLiveData(List<CatalogVideoModel> list){
        // Adds a live row (type 7) followed by one split row, only when the detail has live data.
        if(data.getLive() != null){
            CatalogVideoModel model = new CatalogVideoModel();
            model.setType(7);//直播
            model.setLive(data.getLive());
            list.add(model);
            //显示分割线
            buildSplitData(list);
        }
    }

    //构建分割线数据
    protected void buildSplitData(List<CatalogVideoModel> list){
        CatalogVideoModel model = new CatalogVideoModel();
        // Split rows carry no data apart from type 3.
        model.setType(3);
        list.add(model);
    }

    //如果只有一个主题，整体展示为二级与直播目录平级  用在「固定目录」
    protected void handleIsVisibleRoot(List<CatalogVideoModel> list){
        //遍历list，记录主题的位置
        List<Integer> levelIndexList = new ArrayList<>();
        // Records the index of every top-level theme row.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getType() == 4){
                levelIndexList.add(i);
            }
        }
        //如果主题只有一个，取第一个主题下面的数据添加到list
        if(levelIndexList.size() == 1){
            // Example: [7, 3, theme(A, B)] gives index list [2]. A and B are marked top-level and
            // inserted after the theme, making [7, 3, theme, A, B]; remove(2) then drops the
            // theme, leaving [7, 3, A, B]. rootIndex is a primitive int, so remove uses the index
            // overload, not removal by object. With zero themes or several, the list is left
            // unchanged.
            int rootIndex = levelIndexList.get(0);
            for (CatalogVideoModel catalogVideoModel : list.get(rootIndex).getChildList()) {
                catalogVideoModel.setShowTopLevelStyle(true);
            }
            list.addAll(rootIndex+1,list.get(rootIndex).getChildList());
            //删除目录数据
            list.remove(rootIndex);
        }
    }

    protected String handleVideoName(CourseDetailVideo v){
        if(v == null)return "";
        //名称前面添加‘年份’
        StringBuilder sb = new StringBuilder();
        // When upgradeInfo is non-empty, it is parsed as a JSON object and its year string is put
        // before the name with two spaces: year Y and name N give "Y  N". Otherwise the name is
        // returned alone.
        if(CommonUtil.isNotEmptyStr(v.getUpgradeInfo())){
            JsonObject obj = GsonUtil.getJsonParser().parse(v.getUpgradeInfo()).getAsJsonObject();
            String year = obj.get("year").getAsString();
            sb.append(year).append("  ");
        }
        sb.append(v.getVideoName());
        return sb.toString();
    }

    /**
     * 免费试听Tip
     */
    protected boolean isShowFreeTip(CatalogVideoModel model){
        // No tip without a model, a detail or a free directory list, and none once the course is
        // purchased (isPurchased 1).
        if(model == null || data == null || data.getFreeDir() == null)return false;
        if(data.getIsPurchased() == 1)return false;
        // Only theme and group rows can carry the tip.
        if(!(model.getType() == 4 || model.getType() == 5)){
            return false;
        }
        if(model.getType() == 4){
            // A theme qualifies when any free-directory entry of type root has its root id; a
            // group qualifies when any entry of type group_name has its group id.
            return Stream.of(data.getFreeDir()).filter(item-> "root".equals(item.getType())).anyMatch(item -> item.getRootId() == model.getId());
        }else if(model.getType() == 5){
            return Stream.of(data.getFreeDir()).filter(item-> "group_name".equals(item.getType())).anyMatch(item -> item.getGroupId() == model.getId());
        }
        return false;
    }

    public void backToMainFragment(){
        setTabSelection(FragmentType.MAIN);
    }

    @Override
    protected String analyticsName() {
        // Reports the runtime subclass's simple name, so each concrete catalog is logged under its
        // own name.
        return this.getClass().getSimpleName();
    }

    /**
     * 展示班级目录
     */
    public abstract void startClassFragment();
    /**
     * 通知播放视频
     */
    public abstract void startVideoFragment();

    public abstract void setTabSelection(FragmentType type);
    public abstract void startVideoFragment(String type, CourseDetailClass.Teacher teacher);
}
