/*
 * Supplies two-letter initials from the first character of the first name and of the last name.
 */
package app.ui.settings;

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialsProvider extends Lambda<String> implements Function0<String> {
   public final PersonalData personalData;

   public InitialsProvider(PersonalData personalData) {
      super(0);
      this.personalData = personalData;
   }

   @Override
   public String invoke() {
      // The leading "" makes + join the chars as text rather than add their numeric codes; for
      // "Xo" and "Yu" the result is "XY", and a zero-length name makes charAt(0) throw
      // StringIndexOutOfBoundsException.
      return "" + this.personalData.getFirstName().charAt(0) + this.personalData.getLastName().charAt(0);
   }
}
