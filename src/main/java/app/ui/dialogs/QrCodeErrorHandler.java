/*
 * Shows the questionnaire error message through ViewUtils.showMessageWithDefaultDuration, using
 * the text that fragment.c0 returns for that string resource.
 */
package app.ui.dialogs;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.qr.QrCodeDisplayFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class QrCodeErrorHandler extends Lambda implements Function1 {

  public final QrCodeDisplayFragment fragment;

  public QrCodeErrorHandler(QrCodeDisplayFragment fragmentParam) {
    super(1);
    fragment = fragmentParam;
  }

  @Override
  public Object invoke(Object value) {
    Unit unit = (Unit) value;
    FragmentActivity fragmentManager = fragment.M();
    // When fragment.M() returns null the message is skipped; the invoked value is only cast to
    // Unit and otherwise unused.
    if (fragmentManager != null) {
      ViewUtils.showMessageWithDefaultDuration(fragmentManager,
          fragment.c0(R.string.questionnaire_error_message), null, 2);
    }
    return Unit.INSTANCE;
  }

}
