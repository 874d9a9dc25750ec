package com.taltaro.module_course.http.course;

/**
 * 提交评论的接口请求实体
 */
public class CourseCommentReq {
    /**
     * 课程ID
     */
    public String courseId;

    /**
     * 班级ID,如果为空，则课程不是班课
     */
    public String classId;

    /**
     * 课程方案ID,如果方案id为0，则为默认方案
     */
    public String courseSectionId;

    /**
     * 评论星级
     */
    public String commentStar;

    /**
     * 评论内容
     */
    public String commentContent;

    /**
     * from里面要填写评论的来源
     * web ：网站
     * app ：手机端
     * <p>
     * videoId：点播视频Id或直播视频
     */
    public String from = "app";
    /**
     * Starts at 1 for every new request; callers that need another value must overwrite it before
     * sending.
     */
    public int scEvent = 1;
    /**
     * Left null unless set, so a comment with no video is sent without a videoId.
     */
    public String videoId;
    /**
     * 当前评论点播视频播放的时间（秒）
     */
    public String videoTime;
    public String teacherId;

}
