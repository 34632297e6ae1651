/*
 * Builds an AlertDialog about existing answers from string resources of the stored context. When
 * invoked with true, the title, message and continue text switch to the completed-questionnaire
 * variants. Cancel dismisses through DismissClickListener; the positive and neutral buttons get no
 * listener here.
 */
package app.ui.dialogs;

import android.content.Context;

import at.valnetix.blooddonor.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExistingAnswersDialogFactory extends Lambda implements Function1 {

  public final Context context;

  public ExistingAnswersDialogFactory(Context contextParam) {
    super(1);
    context = contextParam;
  }

  /**
   * The argument must be a non-null Boolean: it is unboxed in the test below, so null throws
   * NullPointerException and other types throw ClassCastException.
   */
  @Override
  public Object invoke(Object noInternetBoolean) {
    DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
    String title = context.getString(R.string.dashboard_alert_existinganswerstitle);
    String message = context.getString(R.string.dashboard_alert_existinganswersmessage);
    String positiveButtonText = context.getString(R.string.dashboard_alert_buttoncontinue);
    String neutralButtonText = context.getString(R.string.dashboard_alert_buttonreset);
    String cancelButtonText = context.getString(R.string.cancel_button_text);
    if ((Boolean) noInternetBoolean != false) {
      title = context.getString(R.string.dashboard_alert_completedQuestionnaireTitle);
      message = context.getString(R.string.dashboard_alert_completedQuestionnaireMessage);
      positiveButtonText = context.getString(R.string.dashboard_alert_buttoncontinueCompleted);
    }
    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setNegativeButton(cancelButtonText, dismissClickListener);
    builder.setPositiveButton(positiveButtonText, null);
    builder.setNeutralButton(neutralButtonText, null);
    // Returns the created dialog without showing it.
    return builder.create();
  }

}
