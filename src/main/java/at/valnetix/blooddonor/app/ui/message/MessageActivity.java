/*
 * Shows a dialog-style message screen whose title, text and buttons are set from the launching
 * intent's extras. onCreate reads the has-link and dismissible flags and picks one of four button
 * setups. Each setup attaches one of the static handlers: finish for dismiss or OK, finishAffinity
 * to close the app, or a Play Store view intent. The dismissible value is kept in a field because
 * onBackPressed reads it later. Views come from a lazily filled id cache, and logging goes through
 * AppUtilsKt.
 */
package at.valnetix.blooddonor.app.ui.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import app.common.AppUtilsKt;

import app.common.ResourceIds;
import app.logging.api.Logging;

import l.b.k.n_2;

import r.v.b.l_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActivity extends n_2 implements Logging {
   public static final MessageActivity.Companion Companion = new MessageActivity.Companion(null);
   /**
    * Null until onCreate runs, and stays null when the intent has no extras; otherwise it holds
    * the dismissible-flag-key extra.
    */
   public Boolean dismissible;
   public Map<Integer, View> viewCache;

   public MessageActivity() {
      super();
      this.viewCache = new LinkedHashMap<>();
   }
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.i0().requestWindowFeature(1);
      this.setContentView(R.layout.activity_message);
      
      Intent intent = this.getIntent();
      Bundle extras;
      if (intent != null) {
         extras = intent.getExtras();
      } else {
         extras = null;
      }

      if (extras == null) {
         // finish does not stop onCreate, so the rest still runs with every extra read as null,
         // which leads to the final else branch.
         this.finish();
      }

      Boolean hasLink;
      if (extras != null) {
         // Bundle.getBoolean returns false for a missing key, so once extras exist, hasLink and
         // dismissible are never null.
         hasLink = extras.getBoolean("has-link-key");
      } else {
         hasLink = null;
      }

      String message = extras != null ? extras.getString("maintenance-message") : null;
      String title = extras != null ? extras.getString("dialog-title-string") : null;
      this.dismissible = extras != null ? Boolean.valueOf(extras.getBoolean("dismissible-flag-key")) : null;

      TextView titleView = (TextView)this.findCachedViewById(ResourceIds.maintenanceDialogTitle);
      if (titleView != null) {
         titleView.setText(title);
      }

      TextView messageView = (TextView)this.findCachedViewById(ResourceIds.updateDialogMessage);
      if (messageView != null) {
         messageView.setText(message);
      }

      Button button;
      View.OnClickListener listener;
      // There are four cases by (hasLink, dismissible). (true, true) gives a Play Store button and
      // a "not now" dismiss. (false, true) hides the store button and turns dismiss into OK.
      // (true, false) hides dismiss and keeps only the store button. Anything else, including
      // nulls, leaves only the close-app button.
      if (Intrinsics.areEqual(hasLink, Boolean.TRUE) && Intrinsics.areEqual(this.dismissible, Boolean.TRUE)) {
         Button playStoreButton = (Button)this.findCachedViewById(ResourceIds.goToPlayStoreButton);
         if (playStoreButton != null) {
            playStoreButton.setOnClickListener(it -> MessageActivity$openPlayStore(this, it));
         }
         Button dismissButton = (Button)this.findCachedViewById(ResourceIds.updateDialogDismissButton);
         if (dismissButton != null) {
            dismissButton.setText(this.getString(R.string.not_now_button_text));
         }
         button = (Button)this.findCachedViewById(ResourceIds.updateDialogDismissButton);
         // With no dismiss button there is nothing to attach the listener to, so onCreate stops
         // here.
         if (button == null) {
            return;
         }
         listener = it -> MessageActivity$onDismissClick(this, it);
      } else if (Intrinsics.areEqual(hasLink, Boolean.FALSE) && Intrinsics.areEqual(this.dismissible, Boolean.TRUE)) {
         Button playStoreButton = (Button)this.findCachedViewById(ResourceIds.goToPlayStoreButton);
         if (playStoreButton != null) {
            playStoreButton.setVisibility(8);
         }
         Button dismissButton = (Button)this.findCachedViewById(ResourceIds.updateDialogDismissButton);
         if (dismissButton != null) {
            dismissButton.setText(this.getString(R.string.general_text_ok));
         }
         button = (Button)this.findCachedViewById(ResourceIds.updateDialogDismissButton);
         if (button == null) {
            return;
         }
         listener = it -> MessageActivity$onOkClick(this, it);
      } else {
         if (Intrinsics.areEqual(hasLink, Boolean.TRUE) && Intrinsics.areEqual(this.dismissible, Boolean.FALSE)) {
            // This case returns early because the store button already has its listener and no
            // dismiss listener is wanted.
            this.hideDismissButton();
            Button playStoreButton = (Button)this.findCachedViewById(ResourceIds.goToPlayStoreButton);
            if (playStoreButton != null) {
               playStoreButton.setOnClickListener(it -> MessageActivity$openPlayStore(this, it));
            }
            return;
         }
         this.hideDismissButton();
         Button playStoreButton = (Button)this.findCachedViewById(ResourceIds.goToPlayStoreButton);
         if (playStoreButton != null) {
            playStoreButton.setVisibility(8);
         }
         Button closeButton = (Button)this.findCachedViewById(ResourceIds.closeAppButton);
         if (closeButton != null) {
            closeButton.setVisibility(0);
         }
         button = (Button)this.findCachedViewById(ResourceIds.closeAppButton);
         if (button == null) {
            return;
         }
         listener = it -> MessageActivity$onCloseAppClick(this, it);
      }
      // A single assignment shared by the branches that chose a button and listener above.
      button.setOnClickListener(listener);
   }
   
   // Back only leaves when the message can't be dismissed, and then closes the whole app
   @Override
   public void onBackPressed() {
      BackPressHandler.handle();
      // A null dismissible, from missing extras, is not FALSE, so back does nothing then as well.
      // The super call is never made in any case.
      if (Intrinsics.areEqual(this.dismissible, Boolean.FALSE)) {
         this.finishAffinity();
      }
   }
   
   public final void hideDismissButton() {
      // Tapping outside is disabled too, so a message without a dismiss button can't be closed
      // that way.
      this.setFinishOnTouchOutside(false);
      Button dismissButton = (Button)this.findCachedViewById(ResourceIds.updateDialogDismissButton);
      if (dismissButton != null) {
         dismissButton.setVisibility(8);
      }

   }
   
   public static final void MessageActivity$onDismissClick(MessageActivity activity, View view) {
      activity.finish();
   }
   
   public static final void MessageActivity$onOkClick(MessageActivity activity, View view) {
      activity.finish();
   }
   
   public static final void MessageActivity$onCloseAppClick(MessageActivity activity, View view) {
      // finishAffinity finishes this activity together with the activities below it in the task
      // that share its affinity, not just this screen.
      activity.finishAffinity();
   }
   
   public static final void MessageActivity$openPlayStore(MessageActivity activity, View view) {
      AppUtilsKt.logger(activity);
      activity.getPackageName();
      Intent intent = new Intent("android.intent.action.VIEW");
      // The store page URL is built from this app's own package name.
      intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
      activity.startActivity(intent);
   }

   @Override
   public Logger loggerFor(Class<? extends Logging> type) {
      return AppUtilsKt.loggerFor(type);
   }

   @Override
   public Logger getLogger() {
      return AppUtilsKt.logger(this);
   }

   /**
    * Works like the fragment's lookup but searches the activity's window. Only found views are
    * cached, so a missing id is searched again each time.
    */
   public View findCachedViewById(int id) {
      Map<Integer, View> map = this.viewCache;
      View view = map.get(id);
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            map.put(id, view);
         } else {
            view = null;
         }
      }
      return view;
   }

   @Override
   public void log(String message, Function1<? super Logger, Unit> block) {
      AppUtilsKt.log(this, message, block);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {}
   }
}
