package com.taltaro.lib_common.teacher_dayi.api;

import com.taltaro.lib_common.teacher_dayi.entity.TeacherBaseBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherCheckBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherManagerBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherPaibanBean;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOffDayiReq;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOnDayiRep;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOnDayiReq;
import com.taltaro.lib_core.http.model.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

//网络接口类
public interface TeacherApi {
//   获取教师基础信息
    @GET("/wxpub/solution_teacher/teacher_base_info")
    Observable<HttpResult<TeacherBaseBean>> fetchTeacherBaseInfo();

//  获取教师会话列表
    @GET("/wxpub/solution_teacher/teacher_solution_service")
    Observable<HttpResult<TeacherManagerBean>> fetchTeacherManager();

//   开启答疑
    @POST("/wxpub/solution_teacher/connect_solution_service")
    Observable<HttpResult<TurnOnDayiRep>> turnOnDayi(@Body TurnOnDayiReq body);

//    关闭答疑
    @POST("/wxpub/solution_teacher/finish_solution_service")
    Observable<HttpResult<Object>> turnOffDayi(@Body TurnOffDayiReq body);

//    获取排班信息
    @GET("/wxpub/solution_teacher/teacher_work_time")
    Observable<HttpResult<TeacherPaibanBean>> fetchPaiban();

//   监测教师状态
    @GET("/wxpub/solution_teacher/check_teacher_status")
    Observable<HttpResult<TeacherCheckBean>> checkTeacher();

}
