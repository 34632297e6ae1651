/*
 * Supplies a display name made of the personal data's first name, one space and last name.
 */
package app.ui.settings;

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullNameProvider extends Lambda<String> implements Function0<String> {
   public final PersonalData personalData;

   public FullNameProvider(PersonalData personalData) {
      super(0);
      this.personalData = personalData;
   }

   @Override
   public String invoke() {
      // For first name "X" and last name "Y" the result is "X Y".
      return this.personalData.getFirstName() + " " + this.personalData.getLastName();
   }
}
