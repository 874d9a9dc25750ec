/*
 * Keeps one floating dev button per activity in a map and shows or tears it down on request. The
 * static isShow switch, when false, turns attach into a no-op for every activity.
 */
package com.taltaro.lib_common.devtool.ui;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class DevFloat {
  private static DevFloat instance = new DevFloat();
  public static boolean isShow = true;
  private Map<String,DevFloatPopup> map = new HashMap<String, DevFloatPopup>();
  public static DevFloat get() {
    return instance;
  }
  public void attach(Activity context){
    if(!isShow){
      return;
    }
    // Popups are keyed by the activity's toString(), so repeated attaches for the same key reuse
    // and re-show one popup.
    DevFloatPopup popup = map.get(context.toString());
    if(popup == null){
      popup = new DevFloatPopup(context);
      map.put(context.toString(), popup);
    }
    popup.show();
  }
  /**
   * Dismisses and drops the entry, so a later attach builds a fresh popup.
   */
  public void detach(Activity context){
    DevFloatPopup popup = map.remove(context.toString());
    if(popup != null){
      popup.dismiss();
    }
  }
}
