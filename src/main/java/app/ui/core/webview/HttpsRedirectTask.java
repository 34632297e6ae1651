/*
 * Turns an http link from a web view request into an https link and loads that link in the
 * fragment's web_view. WebFragment's WebViewClient runs this task from shouldOverrideUrlLoading: a
 * TRUE result counts as handled, while null falls back to the default behaviour.
 */
package app.ui.core.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.common.ResourceIds;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.scoring.ScoringEvent;

import o.e.c.a.g0.s0;

import r.a0.k_2;
import r.v.c.l_2;

public final class HttpsRedirectTask extends l_2 implements r.v.b.a {
    public final WebResourceRequest request;
    public final WebFragment fragment;

    @Override
    public Object b() {
        WebResourceRequest request = this.request;
        // With a null request, String.valueOf returns the text "null" instead of throwing.
        String url = String.valueOf(request != null ? request.getUrl() : null);

        if (k_2.D(url, "http://", false, 2)) {
            try {
                String httpsUrl = k_2.v(url, "http://", "https://", false, 4);
                WebView webView = (WebView) fragment.findCachedViewById(ResourceIds.web_view);
                if (webView != null) {
                    webView.loadUrl(httpsUrl);
                }
                // TRUE is returned even when web_view is not found, so the original load is
                // cancelled in that case too.
                return Boolean.TRUE;
            } catch (Exception e) {
                // On any exception, a RecordScoringCoroutine with ScoringEvent.EXCEPTION is passed
                // to s0.o0 on s0.c(), and execution then falls through to return null.
                ScoringEvent event = ScoringEvent.EXCEPTION;
                s0.o0(s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
            }
        }
        return null;
    }

    public HttpsRedirectTask(WebResourceRequest request, WebFragment fragment) {
        super(0);
        this.request = request;
        this.fragment = fragment;
    }
}
