/*
 * Integer ids for the data-binding variables, with _all fixed at 0.
 */
package com.taltaro.module_regist_login;

public class BR {
   public static final int _all = 0;
  
   public static final int couponVm = 1;
  
   public static final int vm = 2;
  
}
