package com.taltaro.shenji.wxapi;

/**
 * Activity the WeChat SDK opens to return a payment result. The pay branch of WXEntryActivity
 * handles it: each waiting WXPayCallback is told the code and message, then the page closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
