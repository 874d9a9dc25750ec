package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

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

  /**
   * Holds null for a package without a mapper of its own, so each package's class lookup runs only
   * once.
   */
  private final Map<String, DataBinderMapper> ownMappers = new HashMap<>();

  /**
   * module_question and module_course both ship activity_video_play, so the app holds one file with
   * the views of both and both mappers answer for it: the mapper of the screen's own module (by the
   * package of the view's Activity) is asked first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The screen's own mapper may return null for a layout it does not have, and then the merged
    // mappers answer as before.
    DataBinderMapper own = ownMapper(view.getContext());
    ViewDataBinding binding = own == null ? null : own.getDataBinder(component, view, layoutId);
    return binding != null ? binding : super.getDataBinder(component, view, layoutId);
  }

  private DataBinderMapper ownMapper(Context context) {
    // Walks the wrapper chain (a themed or dialog context) down to the Activity. A context that
    // never reaches one gets no own mapper.
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    String[] name = context == null ? new String[0] : context.getClass().getName().split("\\.");
    if (!(context instanceof Activity) || name.length < 4) return null;
    // The first three segments form the key: com.taltaro.module_course.ui.VideoPlayActivity gives
    // com.taltaro.module_course.
    String pkg = name[0] + "." + name[1] + "." + name[2];
    // containsKey rather than get, so a stored null is still a hit.
    if (!ownMappers.containsKey(pkg)) {
      DataBinderMapper mapper = null;
      try {
        mapper = (DataBinderMapper) Class.forName(pkg + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException ignored) {
        // a package without bindings of its own
      }
      ownMappers.put(pkg, mapper);
    }
    return ownMappers.get(pkg);
  }
}
