/*
 * Base fragment that shows a WebView. It caches view lookups by id, and in J0 it configures
 * web_view with DOM storage, JavaScript and a WebViewClient that routes navigation through
 * HttpsRedirectTask. If a ScopedPresenter is present, J0 then starts WebViewLoadCoroutine on its
 * uiScope with an action that loads a given url into web_view. y0 empties viewCache after the
 * superclass call, so later lookups query getView() again. The layout and toolbar choices come
 * from the constructor's mask.
 */
package app.ui.core.webview;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.c.l_2;

public abstract class WebFragment extends BaseFragment<ScopedPresenter> {
    public Map<Integer, View> viewCache;
    public int layoutResId;
    public final boolean hasToolbar;
    public final Integer titleResId;

    public WebFragment(int layoutResId, boolean hasToolbar, Integer titleResId, int defaultsMask) {
        super(false, null, false, false, 15);
        viewCache = new LinkedHashMap<>();
        // set bits of the mask select the default values
        int layout = (defaultsMask & 1) != 0 ? at.valnetix.blooddonor.app.R.layout.fragment_webview : layoutResId;
        boolean toolbar = (defaultsMask & 2) != 0 ? false : hasToolbar;
        int titleMask = defaultsMask & 4;
        this.layoutResId = layout;
        this.hasToolbar = toolbar;
        this.titleResId = null;
    }

    /**
     * Returns the cached view for id if there is one; otherwise it searches under getView() and
     * caches the view only when it is found. Misses are not cached, so a view that appears later
     * is found on a later call. Null is returned while getView() is null or the id is absent.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // The subclasses look their views up under this name.
    public View findCachedView(int id) {
        return findCachedViewById(id);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void J0() {
        super.J0();

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // HttpsRedirectTask yields TRUE after it has rewritten an http url. A null result,
                // which the task also returns after an exception, leaves the decision to the
                // default WebViewClient.
                Boolean redirected = (Boolean) ViewUtils.runOrNull(new HttpsRedirectTask(request, WebFragment.this));
                return redirected != null ? redirected.booleanValue() : super.shouldOverrideUrlLoading(webView, request);
            }
        };

        // Each setting step looks web_view up again; the first lookup fills the cache, so the
        // later ones come from viewCache. When web_view is missing, all three steps are skipped.
        WebView webView = (WebView) findCachedViewById(ResourceIds.web_view);
        WebSettings settings;
        if (webView != null) {
            settings = webView.getSettings();
        } else {
            settings = null;
        }
        if (settings != null) {
            settings.setDomStorageEnabled(true);
        }
        WebView javaScriptWebView = (WebView) findCachedViewById(ResourceIds.web_view);
        WebSettings javaScriptSettings;
        if (javaScriptWebView != null) {
            javaScriptSettings = javaScriptWebView.getSettings();
        } else {
            javaScriptSettings = null;
        }
        if (javaScriptSettings != null) {
            javaScriptSettings.setJavaScriptEnabled(true);
        }
        WebView clientWebView = (WebView) findCachedViewById(ResourceIds.web_view);
        if (clientWebView != null) {
            clientWebView.setWebViewClient(webViewClient);
        }

        // Without a presenter the load coroutine is not started.
        ScopedPresenter presenter = getPresenter();
        if (presenter != null) {
            final class LoadUrlAction extends l_2 implements r.v.b.l_2 {
                @Override
                public Object j(Object value) {
                    String webUrl = (String) value;
                    // The view is looked up when the url arrives, not when the action is created,
                    // so the view is searched for again if the cache has been cleared in the
                    // meantime.
                    WebView webView = (WebView) WebFragment.this.findCachedViewById(ResourceIds.web_view);
                    if (webView != null) {
                        webView.loadUrl(webUrl);
                    }
                    return n_2.a;
                }

                public LoadUrlAction() {
                    super(1);
                }
            }
            LoadUrlAction loadUrlAction = new LoadUrlAction();
            s0.o0(presenter.uiScope, null, null, new WebViewLoadCoroutine(presenter, loadUrlAction, null), 3, null);
        }
    }

    public WebFragment() {
        this(0, false, null, 7);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean hasToolbar() {
        return hasToolbar;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public Integer getTitleRes() {
        return titleResId;
    }

    @Override
    public void y0() {
        // super.y0 runs before the cache is cleared. Clearing drops every cached view, so
        // findCachedViewById queries getView() again afterwards.
        super.y0();
        clearViewCache();
    }
}
