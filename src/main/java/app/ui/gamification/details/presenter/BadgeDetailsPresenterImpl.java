/*
 * Presenter state for the badge details screen. It stores a StepCountModel and an add-badge flag
 * in SharedPreferences, writing the model as Gson JSON, and cancels the step-count reset work by
 * its unique name. Three LiveData fields, for step progress text, a loading flag and toast
 * messages, start with no value. A navigation host provider can be read and swapped through
 * getNavigationHandler and setNavigationHandler. Writes use commit, so a later getStepCountModel
 * reads the model just saved.
 */
package app.ui.gamification.details.presenter;

import android.content.SharedPreferences;

import at.valnetix.blooddonor.app.core.service.gamification.add.model.StepCountModel;

import app.logging.api.Logging;
import app.barcode.generator.BarcodeGenerator;
import app.gamification.badge.FitnessListener;
import app.patient.photo.PatientService;
import app.schedule.LoggingWorkScheduler;
import app.schedule.MidnightScheduler;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import com.google.gson.Gson;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkManager;
import androidx.lifecycle.MutableLiveData;

public final class BadgeDetailsPresenterImpl implements BadgeDetailsContract {
   public static final CompanionMarker Companion;
   /**
    * Created empty in the constructor, and holds no value until something sets it.
    */
   public final MutableLiveData<String> stepProgress;
   public final Gson gson;
   public final MutableLiveData<Boolean> loadingState;
   public final SharedPreferences preferences;
   public final FitnessListener stepCountAnalytics;
   public final MutableLiveData<String> toastMessage;
   /**
    * Not final, because setNavigationHandler replaces it after construction.
    */
   public Function0<? extends NavigationHost> badgeProvider;
   public final LoggingWorkScheduler workManagerProvider;
   public final CoroutineScope scope;
   public final PatientService workScheduler;
   public final BarcodeGenerator badgeDetailsSource;

   static {
      Companion = new CompanionMarker(null);
   }

   public BadgeDetailsPresenterImpl(CoroutineScope ignoredScope, CoroutineScope scope, Gson gson, FitnessListener stepCountAnalytics, SharedPreferences preferences, LoggingWorkScheduler workManagerProvider, PatientService workScheduler, BarcodeGenerator badgeDetailsSource, Function0 badgeProvider, int defaults) {
      // bit 256 of defaults selects the default provider; otherwise the passed provider is used
      NavigationHostFactory defaultProvider = (defaults & 256) != 0 ? NavigationHostFactory.INSTANCE : null;
      this.scope = scope;
      this.gson = gson;
      this.stepCountAnalytics = stepCountAnalytics;
      this.preferences = preferences;
      this.workManagerProvider = workManagerProvider;
      this.workScheduler = workScheduler;
      this.badgeDetailsSource = badgeDetailsSource;
      // Holds the passed provider unless bit 256 of defaults was set, until
      // setNavigationHostProvider replaces it.
      this.badgeProvider = (defaults & 256) != 0 ? defaultProvider : badgeProvider;
      this.stepProgress = new MutableLiveData<>();
      this.loadingState = new MutableLiveData<>();
      this.toastMessage = new MutableLiveData<>();
   }

   @Override
   public Logger loggerFor(Class<? extends Logging> type) {
      return m_2.G1(type);
   }

   public void cancelStepCountReset() {
      // The cast requires the injected scheduler to be a MidnightScheduler. Any other
      // LoggingWorkScheduler throws ClassCastException here.
      WorkManager workManager = (WorkManager)((MidnightScheduler)this.workManagerProvider).workManager;
      // Cancels by unique work name, so this name must match the one the reset work was enqueued
      // under.
      // The cancellation is submitted to an executor, so it may still be pending when this method
      // returns.
      workManager.cancelUniqueWork("step-count-reset-work");
   }

   public void saveStepCountModel(StepCountModel model) {
      // The key used here must match the one getStepCountModel reads, or saved models are never
      // found.
      String json = this.gson.toJson(model);
      m_2.j1(this);
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("step-count-model-key", json);
      // commit writes synchronously and blocks until the write finishes, unlike apply.
      editor.commit();
   }

   @Override
   public Logger logger() {
      return m_2.j1(this);
   }

   @Override
   public void log(String message, Function1<? super Logger, Unit> block) {
      m_2.E0(this, message, block);
   }

   public void setAllowAddBadgeCall(boolean allowed) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Stored under its own key, separate from the step-count model.
      editor.putBoolean("allow-add-badge-call-key", allowed);
      editor.commit();
   }

   public StepCountModel getStepCountModel() {
      String json = this.preferences.getString("step-count-model-key", null);
      // A missing key yields a fresh default StepCountModel instead of null.
      if (json == null) {
         return new StepCountModel();
      }
      // Malformed stored JSON makes Gson throw JsonSyntaxException here.
      return this.gson.fromJson(json, StepCountModel.class);
   }

   @Override
   public Function0<NavigationHost> getNavigationHandler() {
      // May return null when the constructor was given a null provider without bit 256 and
      // setNavigationHandler has not been called since.
      return (Function0<NavigationHost>)this.badgeProvider;
   }

   @Override
   public void setNavigationHandler(Function0<? extends NavigationHost> provider) {
      this.badgeProvider = provider;
   }

   @Override
   public void subscribe(Object source, Function1<Object, Unit> observer) {
   }
}
