/*
 * Collects the personal data form into a PersonalData when invoked. Text fields are read through
 * the fragment's textOf, and the gender comes either from the drop-down option at
 * checkedGenderItem or, with -1 there, from the fragment's stored gender, falling back to an
 * empty-text Gender with key "other". PersonalDataSubmitter hands this builder on, so the form is
 * read when it is invoked, not when it is created.
 */
package app.ui.user.edit;

import android.widget.AutoCompleteTextView;

import at.valnetix.blooddonor.app.core.usecase.user.model.Gender;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;
import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;
import at.valnetix.blooddonor.app.ui.user.edit.platform.BirthDayEditText;

import com.google.android.material.textfield.TextInputEditText;

import app.common.ResourceIds;
import app.common.AppUtilsKt;
import questionnaire.model.QuestionnaireItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalDataBuilder extends Lambda implements Function0 {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    public PersonalDataBuilder(InsertPersonalDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        InsertPersonalDataFragment owner = this.fragment;
        String firstName = InsertPersonalDataFragment.textOf(this.fragment,
                (TextInputEditText) owner
                        .findCachedViewById(ResourceIds.firstName_EditText));
        owner = this.fragment;
        String lastName = InsertPersonalDataFragment.textOf(this.fragment,
                (TextInputEditText) owner
                        .findCachedViewById(ResourceIds.lastName_EditText));
        owner = this.fragment;
        Gender sex;
        Gender pickedItem;
        // -1 means no option index is recorded, neither by a tap in GenderItemClickListener nor by
        // GenderAdapterBinder restoring a stored key.
        if (this.fragment.checkedGenderItem == -1) {
            pickedItem = this.fragment.gender;
            if (pickedItem != null) {
                sex = pickedItem;
            } else {
                // With no stored gender either, the result carries key "other" and empty text
                // rather than null.
                sex = new Gender("", "other");
            }
        } else {
            // The index refers to the list GenderAdapterBinder put in this adapter, so both must
            // come from the same options.
            QuestionnaireItem question = (QuestionnaireItem) ((AutoCompleteTextView) owner
                    .findCachedViewById(ResourceIds.gender_EditText))
                    .getAdapter().getItem(owner.checkedGenderItem);

            // A null item makes getText throw; that and any other failure reading text or key
            // become an IllegalStateException with a fixed message.
            try {
                String text = question.getText();
                String key = question.getKey();
                sex = new Gender(text, key);
            } catch (Exception exception) {
                AppUtilsKt.logger(owner);
                exception.getMessage();
                throw new IllegalStateException("Gender must be provided.");
            }
        }

        owner = this.fragment;
        // The birth date goes in as the entered text; it is not parsed here.
        String birthDate = InsertPersonalDataFragment.textOf(this.fragment,
                (BirthDayEditText) owner
                        .findCachedViewById(ResourceIds.birthDate_EditText));
        owner = this.fragment;
        String street = InsertPersonalDataFragment.textOf(this.fragment,
                (TextInputEditText) owner
                        .findCachedViewById(ResourceIds.street_EditText));
        owner = this.fragment;
        String academicDegree = InsertPersonalDataFragment.textOf(this.fragment,
                (TextInputEditText) owner
                        .findCachedViewById(ResourceIds.academicDegree_EditText));
        owner = this.fragment;
        String postalCode = InsertPersonalDataFragment.textOf(this.fragment,
                (TextInputEditText) owner
                        .findCachedViewById(ResourceIds.plz_EditText));
        owner = this.fragment;
        String city = InsertPersonalDataFragment.textOf(this.fragment,
                (TextInputEditText) owner
                        .findCachedViewById(ResourceIds.stadt_EditText));
        owner = this.fragment;
        String phone = InsertPersonalDataFragment.textOf(this.fragment,
                (TextInputEditText) owner
                        .findCachedViewById(ResourceIds.phone_EditText));

        // Argument order matters: street comes before academicDegree, and postal code before city.
        return (new PersonalData(firstName, lastName, sex, birthDate, street, academicDegree, postalCode, city, phone));
    }
}
