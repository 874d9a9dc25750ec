/*
 * Wraps one row of a multi-type list: getItemType returns the type fixed at construction, which
 * the BaseRecyclerViewAdapterHelper multi-item adapter uses to choose a layout. Each constructor
 * fills the payload for one kind of row, so only the getter matching the row's type returns data
 * and the others return null. Span size travels with the row, while the live, recommend, banner
 * and menu lists and the ad banner are set afterwards through public fields or setters.
 */
package com.taltaro.module_question.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.CourseBean;

import java.util.List;

public class QuestionTypeEntity implements MultiItemEntity {
    //顶部banner
    public final static  int TYPE_1_BANNER = 45;
    //滑动banner
    public final static int TYPE_1_IMAGE = 46;
    /**
     * The value should be one of the TYPE_ constants; they are all distinct, so a new one has to
     * avoid 2, 4, 5, 6, 31 to 33, 40 to 42 and 44 to 47 or the adapter could not tell the rows
     * apart.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Private with no setter, so a row cannot change kind after it is built.
     */
    private  int type;
    //直播
    public final static  int TYPE_1_LIVE = 42;
    //直播推荐
    public final static  int TYPE_RECOMMEND = 5;
    //直播列表
    public final static  int TYPE_LIVE = 4;
    public final static  int TYPE_1_RECOMMEND = 44;
    public final static  int TYPE_MENU_LIST = 2;
    //标题
    public final static  int TYPE_TITLE = 6;

    private CourseBean topBanner; // banner

    private LiveAndrRecommendEntity.RecommendBean bottomRecommend; // 推荐内容
    //菜单项
    private QuestionMenuItemEntity questionMenuItemEntity;
    //一级目录 模拟试卷，章节练习等
    public final static  int TYPE_1_MENU_1 = 40;
    public final static  int TYPE_1_MENU_2 = 41;
    public final static  int TYPE_1_MENU_3 = 47;

    //中间菜单 (峰考课程等)
    private List<QuestionMiddleMenuEntity> middleMenuEntities;

    public final static int TYPE_MIDDLE_MENU1 = 31;
    public final static int TYPE_MIDDLE_MENU2 = 32;
    public final static int TYPE_MIDDLE_MENU3 = 33;

    private int spanSize; // 占用跨度块
    private String titleText; // 标题
    private LiveAndrRecommendEntity.LivesBean questionLiveEntity; //直播

    /**
     * Leaves spanSize at 0 and every payload null; callers that need a span set it through
     * setSpanSize.
     */
    public QuestionTypeEntity(int type) {
        this.type = type;
    }

    //直播列表
    public QuestionTypeEntity(int type, int spanSize, LiveAndrRecommendEntity.LivesBean liveEntity) {
        this.type = type;
        this.spanSize = spanSize;
        this.questionLiveEntity = liveEntity;
    }

    /**
     * Because several constructors share the (int, int, X) shape, passing a bare null as the third
     * argument does not compile; it needs a cast to pick the overload.
     */
    public QuestionTypeEntity(int type, int spanSize, String titleText) {
        this.type = type;
        this.spanSize = spanSize;
        this.titleText = titleText;
    }
    public QuestionTypeEntity(int type, int spanSize, QuestionMenuItemEntity menuItemEntity) {
        this.type = type;
        this.spanSize = spanSize;
        this.questionMenuItemEntity = menuItemEntity;
    }

    public QuestionTypeEntity(int type, int spanSize, CourseBean topBanner, LiveAndrRecommendEntity.RecommendBean bottomRecommend) {
        this.type = type;
        this.spanSize = spanSize;
        this.topBanner = topBanner;
        this.bottomRecommend = bottomRecommend;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this row.
     */
    public QuestionTypeEntity(int type, int spanSize, List<QuestionMiddleMenuEntity> middleMenuEntities) {
        this.type = type;
        this.spanSize = spanSize;
        this.middleMenuEntities = middleMenuEntities;
    }

    public QuestionMenuItemEntity getQuestionMenuItemEntity() {
        return questionMenuItemEntity;
    }


    public List<QuestionMiddleMenuEntity> getMiddleMenuEntities() {
        return middleMenuEntities;
    }

    public String getTitleText() {
        return titleText;
    }

    public LiveAndrRecommendEntity.LivesBean getQuestionLiveEntity() {
        return questionLiveEntity;
    }

    public LiveAndrRecommendEntity.RecommendBean getBottomRecommend() {
        return bottomRecommend;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }


    /**
     * These public fields are not set by any constructor; code building a row must assign them
     * itself, otherwise they stay null.
     */
    public List<LiveAndrRecommendEntity.LivesBean> liveList;

    public List<LiveAndrRecommendEntity.RecommendBean> recommendList;
    public CourseBean getTopBanner() {
        return topBanner;
    }
    public void setTopBanner(CourseBean topBanner) {
        this.topBanner = topBanner;
    }

    public QuestionMainEntity.AdBanner adBanner;
    public List<IntegralBannerRep> integralList;
    public List<BannerBean> bannerBeanList;

    private List<QuestionMenuItemEntity> questionMenuItemEntityList;

    public List<QuestionMenuItemEntity> getQuestionMenuItemEntityList() {
        return questionMenuItemEntityList;
    }

    public void setQuestionMenuItemEntityList(List<QuestionMenuItemEntity> mQuestionMenuIetns) {
        this.questionMenuItemEntityList = mQuestionMenuIetns;
    }
}
