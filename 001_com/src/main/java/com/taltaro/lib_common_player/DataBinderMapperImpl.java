/*
 * Picks which generated binding class to build for a layout inflated in this module, and
 * translates between layout tags, layout ids and binding variable ids. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The view's tag is then
 * checked against the expected tag text, and the binding is created only on a match. Lookups that
 * find nothing return null or 0, so the data-binding runtime can try the other mappers listed by
 * collectDependencies.
 */
package com.taltaro.lib_common_player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common_player.databinding.JiangyiViewBindingImpl;
import com.taltaro.lib_common_player.databinding.SubtitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_JIANGYIVIEW = 1;

  private static final int LAYOUT_SUBTITLEVIEW = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local constants start at 1 and 0 means
   * this module does not own the layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jiangyi_view, LAYOUT_JIANGYIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subtitle_view, LAYOUT_SUBTITLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Both layouts are matched by their root view's tag, so a root without a tag is an error
      // rather than a layout this mapper skips.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_JIANGYIVIEW: {
          if ("layout/jiangyi_view_0".equals(tag)) {
            return new JiangyiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jiangyi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBTITLEVIEW: {
          if ("layout/subtitle_view_0".equals(tag)) {
            return new SubtitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subtitle_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layouts are listed here, so a known layout with a tagged first view still
      // falls through to null.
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
    // This is the reverse of the tag map, e.g. "layout/jiangyi_view_0" gives
    // R.layout.jiangyi_view, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/jiangyi_view_0", R.layout.jiangyi_view);
      sKeys.put("layout/subtitle_view_0", R.layout.subtitle_view);
    }
  }
}
