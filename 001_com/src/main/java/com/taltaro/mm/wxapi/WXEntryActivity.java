/*
 * Subclasses com.taltaro.shenji.wxapi.WXEntryActivity unchanged, placing it under this package's
 * wxapi path.
 */
package com.taltaro.mm.wxapi;

public class WXEntryActivity extends com.taltaro.shenji.wxapi.WXEntryActivity {
}
