/*
 * Binding mapper that knows no layouts: both getDataBinder overloads return null, getLayoutId
 * returns 0 and convertBrIdToString returns null, so any lookup it is asked finds nothing here.
 */
package com.selnotro.yifei.api;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public class DataBinderMapperImpl extends DataBinderMapper {
  public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int l) { return null; }
  public ViewDataBinding getDataBinder(DataBindingComponent c, View[] v, int l) { return null; }
  public int getLayoutId(String t) { return 0; }
  public String convertBrIdToString(int i) { return null; }
}
