package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It merges the mapper of each module of the app; each one brings
 * in the mappers of its own dependencies through collectDependencies. The modules are named by
 * package rather than referenced, so a module not yet in the build is skipped
 * (MergedDataBinderMapper loads PACKAGE.DataBinderMapperImpl on the first lookup it cannot answer,
 * and logs a class it cannot find).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.taltaro.lib_common");
    addMapper("com.taltaro.lib_common_player");
    addMapper("com.velnofen.view");
    addMapper("com.tencent.qcloud.tim.uikit");
    addMapper("com.taltaro.module_question");
    addMapper("com.taltaro.module_course");
    addMapper("com.taltaro.module_mine");
    addMapper("com.taltaro.module_shop");
    addMapper("com.taltaro.module_class");
    addMapper("com.taltaro.module_regist_login");
    addMapper("com.taltaro.module_update");
    addMapper("com.taltaro.module_push");
    addMapper("com.taltaro.module_app_sign");
    addMapper("com.taltaro.shenji");
  }
}
