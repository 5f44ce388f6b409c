// Stand-in for the library AgentWeb (com.just.agentweb), which is not served here, with only the
// members the app calls.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
