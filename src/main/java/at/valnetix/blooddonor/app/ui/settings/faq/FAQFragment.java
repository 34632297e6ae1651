/*
 * Configures the shared WebFragment for the FAQ screen, supplying the presenter, the destination
 * id and the title, and hiding the bottom navigation.
 */
package at.valnetix.blooddonor.app.ui.settings.faq;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.di.QualifierKeys;
import app.ui.core.webview.ScopedPresenter;
import app.ui.core.webview.WebFragment;
import app.ui.security.inject.KoinLazyComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import o.e.c.a.g0.s0;

/**
 * The FAQ web page, built like PrivacyFragment: the ScopedPresenter registered under the faq
 * qualifier hands WebFragment the FAQ link to load.
 */
public final class FAQFragment extends WebFragment {
    /**
     * A ready instance that is built once, when the class loads.
     */
    public static final FAQFragment DEFAULT_INSTANCE = new FAQFragment();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final Lazy viewModelLazy;

    public FAQFragment() {
        super(0, false, null, 7);
        // The faq qualifier selects the FAQ definition among the ScopedPresenter registrations,
        // and getPresenter casts the Lazy's value to that type.
        this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyComponent(this, QualifierKeys.faqKey, null));
    }

    @Override
    public ScopedPresenter getPresenter() {
        return (ScopedPresenter) viewModelLazy.getValue();
    }

    @Override
    public int count() {
        // count returns the navigation destination id, as it does in the other fragments.
        return at.valnetix.blooddonor.app.R.id.faqFragment;
    }

    @Override
    public Integer getTitleRes() {
        return at.valnetix.blooddonor.app.R.string.settings_text_faq;
    }

    @Override
    public boolean isBottomNavVisible() {
        // Returning false hides the bottom navigation while the FAQ is shown.
        return false;
    }
}
