/*
 * Shows a screen whose host toolbar title and info text come from the arguments "title" and
 * "info.text" when the view is created. The toolbar is reached through
 * MainActivity.findCachedView. The info TextView is found once and memoized in viewCache, which
 * onDestroyView and clearViewCache empty. A bit-mask constructor fills in the layout, destination
 * id and flags, and no presenter backs the screen.
 */
package at.valnetix.blooddonor.app.ui.findings.results;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.MainActivity;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;
import app.permission.ui.BaseFragment;
import app.permission.ui.ScreenPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fragment for showing result information.
 */
public final class ResultInfoFragment
        extends BaseFragment<ScreenPresenter> {

    public static final Companion Companion = new Companion(null);
    /**
     * Built with mask 15 (bits 1, 2, 4 and 8 all set), so every argument takes its default:
     * fragment_result_info layout, resultInfoFragment id, addsToBackStack true, showsToolbar
     * false.
     */
    public static final ResultInfoFragment defaultFragment = new ResultInfoFragment(0, 0, false, false, 15, null);
    /**
     * Maps view ids to views already found with findViewById; only hits are stored, so a missing
     * view is searched for again next time.
     */
    public Map<Integer, View> viewCache;
    public int layoutId;
    public final int fragmentId;
    public final boolean addsToBackStack;
    public final boolean showsToolbar;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();

        if (args != null) {
            final String title = args.getString("title");
            if (title != null) {
                final FragmentActivity activity = getActivity();
                final MainActivity mainActivity;
                // Any other host activity, or none after detachment, leaves the toolbar title
                // untouched.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                final Toolbar toolbar;
                if (mainActivity != null) {
                    toolbar = (MaterialToolbar) mainActivity.findCachedView(ResourceIds.toolbar);
                } else {
                    toolbar = null;
                }
                if (toolbar != null) {
                    toolbar.setTitle(title);
                }
            }

            final String argumentText = args.getString("info.text");
            if (argumentText != null) {
                final int infoTextViewId = ResourceIds.infoTextView;
                View resultTextView = viewCache.get(infoTextViewId);
                if (resultTextView == null) {
                    final View root = getView();
                    if (root != null) {
                        resultTextView = root.findViewById(infoTextViewId);
                        if (resultTextView != null) {
                            viewCache.put(infoTextViewId, resultTextView);
                        }
                    }
                }
                ((TextView) resultTextView).setText(argumentText);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so cached views of the destroyed hierarchy are not handed out once a
        // new view is created.
        viewCache.clear();
    }

    public ResultInfoFragment() {
        this(0, 0, false, false, 15, null);
    }

    public ResultInfoFragment(final int layoutId, final int fragmentId, final boolean addsToBackStack, final boolean showsToolbar) {
        // The parent gets its own fixed values; this class keeps layout, id and flags in its own
        // fields and reports them through the overrides below.
        super(false, null, false, false, 15);
        this.viewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.fragmentId = fragmentId;
        this.addsToBackStack = addsToBackStack;
        this.showsToolbar = showsToolbar;
    }

    /**
     * Uses the default value for every argument whose bit is set in {@code defaultsMask}.
     */
    public ResultInfoFragment(final int layoutId, final int fragmentId, final boolean addsToBackStack,
                              final boolean showsToolbar, final int defaultsMask,
                              final DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument: 1 the layout, 2 the fragment id, 4 addsToBackStack
        // (true), 8 showsToolbar (false). For example mask 5 uses fragment_result_info and true
        // but keeps the given fragmentId and showsToolbar.
        this((defaultsMask & 1) != 0 ? R.layout.fragment_result_info : layoutId,
                (defaultsMask & 2) != 0 ? R.id.resultInfoFragment : fragmentId,
                (defaultsMask & 4) != 0 ? true : addsToBackStack,
                (defaultsMask & 8) != 0 ? false : showsToolbar);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean isBottomNavVisible() {
        // Reports showsToolbar, which is false under the default mask.
        return showsToolbar;
    }

    @Override
    public boolean hasToolbar() {
        // Reports addsToBackStack, which is true under the default mask.
        return addsToBackStack;
    }

    @Override
    public int count() {
        return fragmentId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public ScreenPresenter getPresenter() {
        return null;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
