// Stand-in for AgentWeb (com.just.agentweb): the WebViewClient base the app's clients extend.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
