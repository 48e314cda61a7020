// Stand-in for AgentWeb (com.just.agentweb), not served here: the chrome client, which also drives the page-load indicator.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator == null) return;
        indicator.setProgress(newProgress);
        indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
