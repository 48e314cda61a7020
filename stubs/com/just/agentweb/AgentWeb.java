// Stand-in for AgentWeb (com.just.agentweb), not served here: puts a WebView with a progress bar into a fragment's container.
package com.just.agentweb;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final WebView webView;

    private AgentWeb(AgentBuilder builder) {
        Context context = builder.fragment.requireContext();
        FrameLayout frame = new FrameLayout(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new DefaultWebClient());
        WebChromeClient chrome = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicator) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = (int) (3 * context.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            chrome.indicator = bar;
        }
        webView.setWebChromeClient(chrome);
        builder.parent.addView(frame, builder.layoutParams);
    }

    @NonNull
    public static AgentBuilder with(@NonNull Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    @NonNull
    public AgentWeb ready() {
        return this;
    }

    @NonNull
    public AgentWeb go(@Nullable String url) {
        if (url != null) webView.loadUrl(url);
        return this;
    }

    public static final class AgentBuilder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient webChromeClient;

        private AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        public AgentBuilder setAgentWebParent(@NonNull ViewGroup parent, @NonNull ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        @NonNull
        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        @NonNull
        public AgentBuilder setOpenOtherPageWays(@NonNull DefaultWebClient.OpenOtherPageWays ways) {
            // The way is ignored in this stub. In AgentWeb it chooses how links that open other
            // apps are handled; here DefaultWebClient always keeps non-http(s) schemes from
            // loading.
            return this;
        }

        @NonNull
        public AgentBuilder setWebChromeClient(@Nullable WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        @NonNull
        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
