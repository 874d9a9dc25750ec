package com.taltaro.lib_common.teacher_dayi.api;

//网络接口类
public interface Mock_TeacherApi {
}
