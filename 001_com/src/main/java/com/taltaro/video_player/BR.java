/*
 * Holds three fixed integer ids, 0 to 2, as public constants.
 */
package com.taltaro.video_player;

public class BR {
  public static final int _all = 0;

  public static final int couponVm = 1;

  public static final int vm = 2;
}
