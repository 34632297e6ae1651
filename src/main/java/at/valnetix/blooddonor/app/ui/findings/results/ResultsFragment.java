/*
 * Loads one donation result from the "result.url" argument and renders it: the title comes from
 * "result.name", category groups fill a section list, and a result with exactly one no-lab group
 * is shown as a single text card with an OK button instead. The view model's scope, a
 * ResultsLoader and a ScopedResponse go to s0.o0, and the response's success, exception and
 * completion handlers update the screen, record scoring events and hide the loading indicator
 * shown on entry. A resource flagged downloadable adds a toolbar download menu that fetches a
 * report and opens it externally.
 */
package at.valnetix.blooddonor.app.ui.findings.results;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.results.model.DonationResults;
import at.valnetix.blooddonor.app.core.service.results.model.DownloadableExtension;
import at.valnetix.blooddonor.app.core.service.results.model.DownloadableExtensionData;
import at.valnetix.blooddonor.app.core.service.results.model.Entry;
import at.valnetix.blooddonor.app.core.service.results.model.Resource;
import at.valnetix.blooddonor.app.core.service.results.model.Section;
import at.valnetix.blooddonor.app.core.service.results.model.SectionEntry;
import at.valnetix.blooddonor.app.ui.MainActivity;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.a.a.a.m_2;

import app.common.ResourceIds;
import app.scoring.ScoringEvent;
import app.common.result.ScopedResponse;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.findings.results.FirstInterpretationProvider;
import app.findings.results.MainActivityProvider;
import app.findings.results.ReportDownloader;
import app.findings.results.ResultSectionsLambda;
import app.findings.results.ResultsLoader;
import app.findings.results.ResultNavigationBase;
import app.findings.results.ResultsViewModel;
import app.findings.results.ResultsViewModelProvider;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fragment for showing a result.
 */
public final class ResultsFragment
        extends BaseFragment<ResultsViewModel> {

    public static final Companion Companion = new Companion(null);
    /**
     * Created with mask 15, so it uses fragment_results, resultsFragment, addsToBackStack true and
     * showsToolbar false.
     */
    public static final ResultsFragment defaultFragment = new ResultsFragment(0, 0, false, false, 15, null);
    /**
     * Memoizes findCachedView lookups by view id; emptied in onDestroyView and clearViewCache.
     */
    public Map<Integer, View> viewCache;
    public int layoutId;
    public final int fragmentId;
    public final boolean addsToBackStack;
    public final boolean showsToolbar;
    /**
     * Holds the ResultsViewModel returned by getPresenter; created once per fragment in the
     * constructor.
     */
    public final Lazy<?> viewModel$delegate;

    /**
     * Opens the downloaded report with ACTION_VIEW through a chooser. getType() is read from the
     * fresh intent before any type is set, so setDataAndType receives a null type. The read-URI
     * grant lets the chosen app read the URI. Nothing happens when the fragment has no context.
     */
    public static final void openDocument(final ResultsFragment fragment, final Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, intent.getType());
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        final Context context = fragment.getContext();
        if (context != null) {
            context.startActivity(Intent.createChooser(intent, "test"));
        }
    }

    /**
     * Enables the download menu only when the results have entries, the resource obtained from
     * them through r.q.k_2.g is not null, and one of its download extensions has url
     * "isDownloadable" with valueBoolean true. For example extensions [("isDownloadable", false),
     * ("isDownloadable", true)] select the second; with no match the toolbar menu is left
     * unchanged.
     */
    public static final void showDownloadMenu(final ResultsFragment fragment, final DonationResults results) {
        DownloadableExtensionData downloadable = null;
        if (results != null) {
            final List<Entry> entries = results.getEntry();
            if (entries != null && !entries.isEmpty()) {
                final Resource resource = r.q.k_2.g(entries).getResource();
                if (resource != null) {
                    m_2.j1(fragment);
                    final String message = "Downloading res: " + resource;
                    final DownloadableExtension download = resource.getDownload();
                    if (download != null) {
                        final List<DownloadableExtensionData> extensions = download.getExtension();
                        if (extensions != null && !extensions.isEmpty()) {
                            final Iterator<DownloadableExtensionData> iterator = extensions.iterator();
                            while (iterator.hasNext()) {
                                final DownloadableExtensionData data = iterator.next();
                                if (Intrinsics.areEqual(data.getUrl(), "isDownloadable") && data.getValueBoolean()) {
                                    downloadable = data;
                                    break;
                                }
                            }
                            if (downloadable != null) {
                                final FragmentActivity fragmentActivity = fragment.getActivity();
                                if (fragmentActivity != null) {
                                    final MainActivity activity =
                                            (MainActivity) ViewUtils.runOrNull(new MainActivityProvider(fragmentActivity));
                                    if (activity != null) {
                                        final Toolbar toolbar =
                                                (MaterialToolbar) activity.findCachedView(ResourceIds.toolbar);
                                        if (toolbar != null) {
                                            // Toolbar.inflateMenu adds to the existing menu, so
                                            // clearing first keeps repeated calls from stacking
                                            // duplicate download items.
                                            toolbar.getMenu().clear();
                                            toolbar.inflateMenu(R.menu.menu_download);
                                        }
                                    }
                                    if (activity != null) {
                                        final Toolbar toolbar =
                                                (MaterialToolbar) activity.findCachedView(ResourceIds.toolbar);
                                        if (toolbar != null) {
                                            // The listener captures this resource and activity, so
                                            // a click downloads the report of the result shown
                                            // here.
                                            toolbar.setOnMenuItemClickListener(
                                                    item -> onDownloadMenuItemClick(resource, fragment, activity, item));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a report download for the resource and always returns true, so the toolbar treats the
     * click as handled; item is not examined, so every item in the menu does the same. Nothing
     * happens without a resource id. The loading indicator shown here is hidden again by the
     * success and exception handlers below.
     */
    public static final boolean onDownloadMenuItemClick(final Resource resource, final ResultsFragment fragment,
                                                        final MainActivity activity, final MenuItem item) {
        final String id = resource.getId();
        if (id != null) {
            final FragmentActivity fragmentActivity = fragment.getActivity();
            if (fragmentActivity != null) {
                ViewUtils.showLoading(fragmentActivity);
            }
            final ResultsViewModel viewModel = fragment.getPresenter();
            // reportType becomes a region OID from the view model's referenceKeyProvider that some
            // section entry's reference relates to through r.a0.k_2.d, or "" when none does or no
            // view model exists.
            String reportType;
            if (viewModel != null) {
                if (resource.getSection() != null) {
                    // The last reference key found in any section entry reference wins.
                    reportType = "";
                    // Sections are the outer loop and keys the inner one, so with section A
                    // matching key X and section B matching key Y the result is Y; sections
                    // without entries are skipped.
                    for (final Section section : resource.getSection()) {
                        for (final String key : viewModel.referenceKeyProvider
                                .getRegionOids()) {
                            if (section.getEntry() != null) {
                                final List<SectionEntry> sectionEntries = section.getEntry();
                                boolean matches = false;
                                for (final SectionEntry sectionEntry : sectionEntries) {
                                    final String reference = sectionEntry.getReference();
                                    if (reference != null && r.a0.k_2.d(reference, key, false, 2)) {
                                        matches = true;
                                        break;
                                    }
                                }
                                if (matches) {
                                    reportType = key;
                                }
                            }
                        }
                    }
                } else {
                    reportType = "";
                }
                if (reportType == null) {
                    reportType = "";
                }
            } else {
                reportType = "";
            }
            final ResultsViewModel downloadViewModel = fragment.getPresenter();
            if (downloadViewModel != null) {
                Toolbar toolbar;
                final CharSequence title;
                if (activity != null
                        && (toolbar = (MaterialToolbar) activity.findCachedView(ResourceIds.toolbar)) != null) {
                    title = toolbar.getTitle();
                } else {
                    title = null;
                }
                // With no MainActivity or toolbar the title is null and String.valueOf passes the
                // text "null" to the downloader.
                final String titleText = String.valueOf(title);
                final CoroutineScope scope = downloadViewModel.scope;
                // The downloader gets the response object together with the view model, resource
                // id, report type and title; the response's handlers are set right after.
                final ScopedResponse response = new ScopedResponse<>(scope);
                s0.o0(scope, null, null,
                        new ReportDownloader(response, downloadViewModel, id, reportType, titleText), 3, null);
                // On success a non-null Uri is opened through openDocument; the loading indicator
                // is hidden either way.
                response.onSuccess = result -> {
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        openDocument(fragment, uri);
                    }
                    final FragmentActivity host = fragment.getActivity();
                    if (host != null) {
                        ViewUtils.hideLoading(host);
                    }
                    return Unit.INSTANCE;
                };
                // On failure the loading indicator is hidden and report_download_error is shown;
                // no document is opened.
                response.onException = error -> {
                    final FragmentActivity host = fragment.getActivity();
                    if (host != null) {
                        ViewUtils.hideLoading(host);
                    }
                    final FragmentActivity messageHost = fragment.getActivity();
                    if (messageHost != null) {
                        ViewUtils.showErrorMessage(messageHost,
                                fragment.getString(R.string.report_download_error), null, 2);
                    }
                    return Unit.INSTANCE;
                };
            }
        }
        return true;
    }

    /**
     * Returns the view for id under this fragment's current root, memoized in viewCache. It
     * returns null when there is no view yet or the id is not in the layout, and such misses are
     * not cached, so a later call after the view exists still finds it.
     */
    public View findCachedView(final int id) {
        final Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            final View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Blanks the host toolbar title until the result's name is known, and shows the loading
        // indicator that onComplete or the fallback below hides.
        setToolbarTitle("");
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewUtils.showLoading(activity);
        }
        final Bundle args = getArguments();

        if (args != null) {
            final String resultUrl = args.getString("result.url");
            if (resultUrl != null) {
                final ResultsViewModel presenter = getPresenter();
                ScopedResponse response = null;
                if (presenter != null) {
                    final CoroutineScope scope = presenter.scope;
                    response = new ScopedResponse<>(scope);
                    // ResultsLoader receives the response and the URL; the three handlers set on
                    // the response afterwards react to the load's outcome.
                    s0.o0(scope, null, null, new ResultsLoader(response, presenter, resultUrl), 3, null);
                    response.onSuccess = result -> {
                        final DonationResults results = (DonationResults) result;
                        final ScoringEvent openEvent = ScoringEvent.OPEN_RESULT;
                        // Records an OPEN_RESULT scoring event through RecordScoringCoroutine,
                        // handed to s0.o0 with s0.c() rather than the view model's scope.
                        s0.o0(s0.c(), null, null, new RecordScoringCoroutine(openEvent, null), 3, null);

                        final Bundle arguments = getArguments();
                        if (arguments != null) {
                            final String resultTitle = arguments.getString("result.name");
                            if (resultTitle != null) {
                                // The title comes from the "result.name" argument, not from the
                                // loaded results, and stays blank when that argument is missing.
                                setTitleFromResult(this, resultTitle);
                            }
                        }

                        // Called before any null check, since showDownloadMenu itself accepts null
                        // results and then leaves the menu alone.
                        showDownloadMenu(this, results);
                        if (results != null) {
                            // ResultSectionsLambda is given this fragment and the category map; a
                            // null map leaves the section list unfilled.
                            final ResultSectionsLambda sections = new ResultSectionsLambda(this);
                            final Map<String, List<Entry>> resultsGroupedByCategory =
                                    results.getResultsGroupedByCategory();
                            if (resultsGroupedByCategory != null) {
                                sections.invoke(resultsGroupedByCategory);
                            }
                        }

                        final ResultsFragment me = this;
                        if (results != null) {
                            final Map<String, List<Entry>> noLabObservations = results.getNoLabObservations();
                            // Only exactly one no-lab group switches the layout: the section list
                            // is hidden and the noLabSection card shown with the interpretation
                            // from FirstInterpretationProvider, or general_error_message when that
                            // yields null. Zero or several groups keep the section list.
                            if (noLabObservations != null && noLabObservations.size() == 1) {
                                final String interpretation =
                                        (String) ViewUtils.runOrNull(new FirstInterpretationProvider(noLabObservations));
                                final ViewGroup root =
                                        (RecyclerView) me.findCachedView(ResourceIds.resultSectionsRecyclerView);
                                if (root != null) {
                                    root.setVisibility(View.GONE);
                                }
                                final FrameLayout noLabSection = (CardView) me.findCachedView(ResourceIds.noLabSection);
                                if (noLabSection != null) {
                                    noLabSection.setVisibility(View.VISIBLE);
                                }
                                final TextView sectionText =
                                        (TextView) me.findCachedView(ResourceIds.resultsSectionTextView);
                                if (sectionText != null) {
                                    sectionText.setText(interpretation == null
                                            ? me.getString(R.string.general_error_message)
                                            : interpretation);
                                }
                                final Button okBtn = (Button) me.findCachedView(ResourceIds.resultsSectionOk);
                                if (okBtn != null) {
                                    // The OK button hands navigation back to
                                    // ResultNavigationBase.onNavigateBack.
                                    okBtn.setOnClickListener(v -> ResultNavigationBase.onNavigateBack(me, v));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    response.onException = error -> {
                        // A failed load records OPEN_RESULT_ERROR, shows general_error_message for
                        // 3000 ms and then passes the view model to m_2.g.
                        final ScoringEvent errorEvent = ScoringEvent.OPEN_RESULT_ERROR;
                        s0.o0(s0.c(), null, null, new RecordScoringCoroutine(errorEvent, null), 3, null);
                        final FragmentActivity host = getActivity();
                        if (host != null) {
                            ViewUtils.showTimedMessage(host, getString(R.string.general_error_message), 3000L);
                        }
                        final ResultsViewModel modelx = getPresenter();
                        if (modelx != null) {
                            m_2.g(modelx);
                        }
                        return Unit.INSTANCE;
                    };
                    // Hides the loading indicator shown at the start of onViewCreated.
                    response.onComplete = () -> {
                        final FragmentActivity host = getActivity();
                        if (host != null) {
                            ViewUtils.hideLoading(host);
                        }
                        return Unit.INSTANCE;
                    };
                }
                // A started load owns the loading indicator from here, so the fallback below is
                // skipped.
                if (response != null) {
                    return;
                }
            }
        }

        // Reached when there are no arguments, no "result.url" or no view model: the same steps as
        // a failed load, except that no scoring event is recorded.
        final FragmentActivity loadingHost = getActivity();
        if (loadingHost != null) {
            ViewUtils.hideLoading(loadingHost);
        }
        final FragmentActivity messageHost = getActivity();
        if (messageHost != null) {
            ViewUtils.showTimedMessage(messageHost, getString(R.string.general_error_message), 3000L);
        }

        final ResultsViewModel modelx = getPresenter();
        if (modelx != null) {
            m_2.g(modelx);
        }
    }

    @Override
    public void onDestroyView() {
        // Hidden before super.onDestroyView so an unfinished load does not leave the indicator up
        // after the view is gone.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewUtils.hideLoading(activity);
        }
        super.onDestroyView();
        viewCache.clear();
    }

    public ResultsFragment() {
        this(0, 0, false, false, 15, null);
    }

    public ResultsFragment(final int layoutId, final int fragmentId, final boolean addsToBackStack, final boolean showsToolbar) {
        super(false, null, false, false, 15);
        this.viewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.fragmentId = fragmentId;
        this.addsToBackStack = addsToBackStack;
        this.showsToolbar = showsToolbar;
        // The view model is resolved through ResultsViewModelProvider, set up once here and read
        // in getPresenter.
        this.viewModel$delegate = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED,
                new ResultsViewModelProvider(this, null, null));
    }

    /**
     * Uses the default value for every argument whose bit is set in {@code defaultsMask}.
     */
    public ResultsFragment(final int layoutId, final int fragmentId, final boolean addsToBackStack,
                           final boolean showsToolbar, final int defaultsMask,
                           final DefaultConstructorMarker marker) {
        // Bit 1 picks fragment_results, 2 resultsFragment, 4 addsToBackStack true, 8 showsToolbar
        // false; mask 3, for instance, replaces layout and id but keeps both given flags.
        this((defaultsMask & 1) != 0 ? R.layout.fragment_results : layoutId,
                (defaultsMask & 2) != 0 ? R.id.resultsFragment : fragmentId,
                (defaultsMask & 4) != 0 ? true : addsToBackStack,
                (defaultsMask & 8) != 0 ? false : showsToolbar);
    }

    /**
     * Static entry used by the load success handler; it only forwards to setToolbarTitle.
     */
    public static final void setTitleFromResult(final ResultsFragment fragment, final String title) {
        fragment.setToolbarTitle(title);
    }

    @Override
    public ResultsViewModel getPresenter() {
        // Every call reads the same Lazy, so loading, downloading and error handling share one
        // ResultsViewModel.
        return (ResultsViewModel) viewModel$delegate.getValue();
    }

    /**
     * Sets the title on the host MainActivity's toolbar. ActivityProvider performs the
     * MainActivity cast inside ViewUtils.runOrNull, and when there is no activity, runOrNull
     * yields null or no toolbar is found, nothing changes.
     */
    public final void setToolbarTitle(final String title) {
        final FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            final MainActivity activity =
                    (MainActivity) ViewUtils.runOrNull(new ActivityProvider(fragmentActivity));
            final Toolbar toolbar;
            if (activity != null) {
                toolbar = (MaterialToolbar) activity.findCachedView(ResourceIds.toolbar);
            } else {
                toolbar = null;
            }
            if (toolbar != null) {
                toolbar.setTitle(title);
            }
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean isBottomNavVisible() {
        // Reports showsToolbar; false under the default mask.
        return showsToolbar;
    }

    @Override
    public boolean hasToolbar() {
        // Reports addsToBackStack; true under the default mask.
        return addsToBackStack;
    }

    @Override
    public int count() {
        // Reports fragmentId, which is resultsFragment under the default mask.
        return fragmentId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
