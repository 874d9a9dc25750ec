/*
 * Subclasses com.taltaro.shenji.wxapi.WXPayEntryActivity unchanged, placing it under this
 * package's wxapi path.
 */
package com.taltaro.mm.wxapi;

public class WXPayEntryActivity extends com.taltaro.shenji.wxapi.WXPayEntryActivity {
}
