/*
 * Subclasses the same-named activity from another package and adds nothing, so the inherited
 * behavior runs under this package.
 */
package com.taltaro.cm.wxapi;

public class WXEntryActivity extends com.taltaro.shenji.wxapi.WXEntryActivity {

}
