/*
 * Lets the data-binding library turn inflated views of three app layouts into binding objects.
 * Each layout resource id is first mapped to a small local constant. The view's tag then picks the
 * binding class and is checked against it. getLayoutId does the reverse lookup, from tag to layout
 * id. For a layout this mapper doesn't know it returns null, and the library then consults the
 * mappers listed by collectDependencies. BR ids are turned into names through a small table.
 */
package com.taltaro.shenji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.shenji.databinding.ActivityWelcomeBindingImpl;
import com.taltaro.shenji.databinding.DialogPushBindingImpl;
import com.taltaro.shenji.databinding.FragmentWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks read 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 1;
  private static final int LAYOUT_DIALOGPUSH = 2;
  private static final int LAYOUT_FRAGMENTWELCOME = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.shenji.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.shenji.R.layout.dialog_push, LAYOUT_DIALOGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.shenji.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag can't be matched to a layout variant, so the call fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWELCOME: {
          // The tag names the layout and its variant index, here the only variant, 0. A tag that
          // doesn't match throws rather than binding the wrong class.
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUSH: {
          if ("layout/dialog_push_0".equals(tag)) {
            return new DialogPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts bound from several root views. Its switch has no cases here, so
    // even a known layout id ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the value that means no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Thirteen library mappers are added, and the initial capacity matches that count so the list
    // never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnofen.view.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.just.agentweb.DataBinderMapperImpl());
    result.add(new com.selnotro.yifei.api.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.play.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_common.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_common_player.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_core.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_sensors.DataBinderMapperImpl());
    result.add(new com.taltaro.video_player.DataBinderMapperImpl());
    result.add(new org.devio.takephoto.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 stands for all variables at once, and id 1 for the variable named vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // This table is the inverse of the tag checks in getDataBinder: each tag maps back to its
      // layout resource.
      sKeys.put("layout/activity_welcome_0", com.taltaro.shenji.R.layout.activity_welcome);
      sKeys.put("layout/dialog_push_0", com.taltaro.shenji.R.layout.dialog_push);
      sKeys.put("layout/fragment_welcome_0", com.taltaro.shenji.R.layout.fragment_welcome);
    }
  }
}
