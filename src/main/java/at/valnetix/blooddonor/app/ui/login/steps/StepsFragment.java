/*
 * Shows a screen with FAQ and contact entries plus a version label, and turns taps on the two
 * entries into navigation. The constructors fill six configuration fields, and the overridden
 * getters hand them back to the base fragment. The presenter is created lazily on first use, under
 * synchronization, through RecoveryPresenterInjector. Views are looked up through a per-instance
 * cache. N0 fills that cache while wiring the click listeners, and y0 and clearViewCache empty it.
 * onClick asks the presenter's navigation handler for a host and navigates to the FAQ or help
 * destination.
 */
package at.valnetix.blooddonor.app.ui.login.steps;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.settings.platform.view.SettingsItem;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.AppUtilsKt;

import app.common.ResourceIds;
import app.login.di.RecoveryKeyPresenter;
import app.login.di.RecoveryPresenterInjector;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.ui.navigation.tags.state.Countable;
import app.permission.ui.BaseFragment;
import app.permission.ui.ScreenPresenter;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StepsFragment extends BaseFragment implements View.OnClickListener {
   public static final Companion Companion = new Companion(null);
   /**
    * Shared instance built with mask 63, which sets all six low bits, so every parameter takes its
    * default.
    */
   public static final StepsFragment defaultFragment = new StepsFragment(0, 0, false, null, false, false, 63, null);
   /**
    * Maps a view id to the view found for it and is filled lazily by findCachedViewById. It must
    * be emptied whenever the fragment's view goes away, or later lookups would return views from
    * the old hierarchy.
    */
   public Map<Integer, View> viewCache;
   public int layoutId;
   public final int containerId;
   public final boolean showBackButton;
   public final Integer titleResId;
   public final boolean keepState;
   public final boolean addToBackStack;
   
   public final Lazy viewModel$delegate;

   /**
    * Mask 63 selects every default: layout fragment_steps, container id stepsFragment, toolbar
    * flag true, help title, and the last two flags false.
    */
   public StepsFragment() {
      this(0, 0, false, null, false, false, 63, null);
   }

   public StepsFragment(int layoutId, int containerId, boolean showBackButton, Integer titleResId, boolean keepState, boolean addToBackStack) {
      super(false, null, false, false, 15);
      this.viewCache = new LinkedHashMap<>();
      this.layoutId = layoutId;
      this.containerId = containerId;
      this.showBackButton = showBackButton;
      this.titleResId = titleResId;
      this.keepState = keepState;
      this.addToBackStack = addToBackStack;
      // The presenter is built only on the first getValue call, and SYNCHRONIZED mode makes
      // concurrent first calls share one instance.
      this.viewModel$delegate = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new RecoveryPresenterInjector(this, null, null));
   }

   // Default-argument constructor: each set bit in mask selects the default value of that parameter
   public StepsFragment(int layoutId, int containerId, boolean showBackButton, Integer titleResId, boolean keepState, boolean addToBackStack, int mask, DefaultConstructorMarker marker) {
      // Example: mask 0x09 sets bits 1 and 8, so layoutId and titleResId are replaced by their
      // defaults and the other four arguments are kept.
      this((mask & 1) != 0 ? R.layout.fragment_steps : layoutId,
            (mask & 2) != 0 ? R.id.stepsFragment : containerId, (mask & 4) != 0 ? true : showBackButton,
            (mask & 8) != 0 ? Integer.valueOf(R.string.settings_text_help) : titleResId,
            (mask & 0x10) != 0 ? false : keepState, (mask & 0x20) != 0 ? false : addToBackStack);
   }

   /**
    * Returns the cached view if there is one, otherwise searches the fragment's root view and
    * caches a hit. It returns null when there is no root view yet or the id isn't found. Misses
    * are not cached, so they are searched again on the next call.
    */
   public View findCachedViewById(int id) {
      Map<Integer, View> map = this.viewCache;
      View view = map.get(id);
      if (view == null) {
         View root = getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               map.put(id, view);
               return view;
            }
         }
         view = null;
      }
      return view;
   }
   
   /**
    * Each getter here passes one constructor field to the base class, paired as the code is
    * written: count gives containerId, isBottomNavVisible gives keepState, isDeepLinkEnabled gives
    * addToBackStack and hasToolbar gives showBackButton.
    */
   @Override
   public int count() {
      return this.containerId;
   }
   
   @Override
   public boolean isBottomNavVisible() {
      return this.keepState;
   }
   
   @Override
   public boolean isDeepLinkEnabled() {
      return this.addToBackStack;
   }
   
   @Override
   public boolean hasToolbar() {
      return this.showBackButton;
   }
   
   @Override
   public Integer getTitleRes() {
      return this.titleResId;
   }
   
   @Override
   public int getLayoutId() {
      return this.layoutId;
   }
   
   @Override
   public ScreenPresenter getPresenter() {
      return (RecoveryKeyPresenter)this.viewModel$delegate.getValue();
   }
   
   @Override
   public void N0(View view, Bundle savedInstanceState) {
      // The base setup runs first, and then the view cache is used, which needs getView to be
      // non-null. The casts assume the two entries are SettingsItem views and the label is a
      // TextView.
      super.N0(view, savedInstanceState);
      ((SettingsItem)this.findCachedViewById(ResourceIds.faq_steps_item)).setOnClickListener(this);
      ((SettingsItem)this.findCachedViewById(ResourceIds.contact_steps_item)).setOnClickListener(this);
      TextView version = (TextView)this.findCachedViewById(ResourceIds.steps_version_tv);
      // The label is formatted from the version_label_text resource with the fixed string as its
      // argument.
      version.setText(this.d0(R.string.version_label_text, "2.3.3"));
   }
   
   @Override
   public void onClick(View v) {
      // A null view, a null presenter, an id other than the two entries, or a null host each end
      // the click without navigating.
      if (v != null) {
         RecoveryKeyPresenter presenter = (RecoveryKeyPresenter)this.viewModel$delegate.getValue();
         if (presenter != null) {
            int id = v.getId();
            Destinations destinations;
            NavigationHost host;
            Lazy<Countable> destination;
            if (id != R.id.contact_steps_item) {
               if (id != R.id.faq_steps_item) {
                  return;
               }
               host = (NavigationHost)presenter.getNavigationHandler().invoke();
               if (host == null) {
                  return;
               }

               destinations = Destinations.INSTANCE;
               destination = Destinations.faq;
            } else {
               host = (NavigationHost)presenter.getNavigationHandler().invoke();
               if (host == null) {
                  return;
               }

               destinations = Destinations.INSTANCE;
               destination = Destinations.help;
            }
            
            // Both branches meet here with the chosen destination. The trailing nulls plus mask 6
            // leave the optional arguments to their declared defaults.
            AppUtilsKt.navigate$default(host, destination, null, null, 6, null);
         }
      }

   }
   
   @Override
   public void y0() {
      super.y0();
      // The cache is emptied after the base call, so no view from the finished hierarchy is
      // returned after the next N0.
      this.viewCache.clear();
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {}
   }
}
