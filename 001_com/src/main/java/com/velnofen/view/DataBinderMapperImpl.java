/*
 * Maps this module's data-binding layouts to their generated binding classes. Both getDataBinder
 * overloads turn a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then check the root view's tag against the expected layout tag before building the binding.
 * getLayoutId performs the reverse lookup from tag to resource id. collectDependencies adds the
 * base-adapters mapper alongside this one.
 */
package com.velnofen.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.view.databinding.ActivityViewPreviewBindingImpl;
import com.velnofen.view.databinding.ViewListEmptyViewBindingImpl;
import com.velnofen.view.databinding.ViewListFootBindingImpl;
import com.velnofen.view.databinding.ViewListNoMoreViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * callers read 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_ACTIVITYVIEWPREVIEW = 1;

  private static final int LAYOUT_VIEWLISTEMPTYVIEW = 2;

  private static final int LAYOUT_VIEWLISTFOOT = 3;

  private static final int LAYOUT_VIEWLISTNOMOREVIEW = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_preview, LAYOUT_ACTIVITYVIEWPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_empty_view, LAYOUT_VIEWLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_foot, LAYOUT_VIEWLISTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_no_more_view, LAYOUT_VIEWLISTNOMOREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the root came from. A missing tag throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIEWPREVIEW: {
          // Only the default variant tag ending in "_0" is accepted; any other tag throws
          // IllegalArgumentException.
          if ("layout/activity_view_preview_0".equals(tag)) {
            // This layout's binding is built from a single root view. The other three are built
            // from an array of roots, so one view is wrapped in a one-element array.
            return new ActivityViewPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTEMPTYVIEW: {
          if ("layout/view_list_empty_view_0".equals(tag)) {
            return new ViewListEmptyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_list_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTFOOT: {
          if ("layout/view_list_foot_0".equals(tag)) {
            return new ViewListFootBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_list_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTNOMOREVIEW: {
          if ("layout/view_list_no_more_view_0".equals(tag)) {
            return new ViewListNoMoreViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_list_no_more_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Only the first root's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // activity_view_preview has no case in this overload, so for that layout the switch falls
      // through and null is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWLISTEMPTYVIEW: {
          if ("layout/view_list_empty_view_0".equals(tag)) {
            return new ViewListEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_list_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTFOOT: {
          if ("layout/view_list_foot_0".equals(tag)) {
            return new ViewListFootBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_list_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTNOMOREVIEW: {
          if ("layout/view_list_no_more_view_0".equals(tag)) {
            return new ViewListNoMoreViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_list_no_more_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_list_foot_0" yields R.layout.view_list_foot, while an unknown tag
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered here, so any other id returns null.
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
    /**
     * The nested holder class builds this table the first time convertBrIdToString uses it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built on first use by getLayoutId. The keys match the tags checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_view_preview_0", R.layout.activity_view_preview);
      sKeys.put("layout/view_list_empty_view_0", R.layout.view_list_empty_view);
      sKeys.put("layout/view_list_foot_0", R.layout.view_list_foot);
      sKeys.put("layout/view_list_no_more_view_0", R.layout.view_list_no_more_view);
    }
  }
}
