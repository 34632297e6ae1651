/*
 * Prepares the personal data preview in two steps. First it writes the label of each of the eight
 * rows from a string resource through the fragment's c0. Then it fills the values from the given
 * PersonalData through PopulatePreviewLambda; if there is no data, or that attempt yields null, it
 * starts a load through the fragment's presenter with StartLoadingAction. Every row is looked up
 * in the fragment's view cache, and a missing row or label view is skipped without error.
 */
package app.ui.user.preview;

import at.valnetix.blooddonor.app.ui.user.preview.PersonalDataPreviewFragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;
import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLabelsLambda extends Lambda implements Function0 {
    public final PersonalDataPreviewFragment fragment;
    public final PersonalData $data;
    public final Bitmap $bitmap;

    public SetLabelsLambda(PersonalDataPreviewFragment personalDataPreviewFragment, PersonalData personalData, Bitmap bitmap) {
        super(0);

        this.fragment = personalDataPreviewFragment;
        this.$data = personalData;
        this.$bitmap = bitmap;
    }

    @Override
    public Object invoke() {

        // Every row layout shares the ids personal_data_row_label and personal_data_row_userData,
        // so one lookup pattern serves each field; this lambda writes only the label views.
        View firstNameRow = this.fragment.findCachedView(ResourceIds.firstName_preview);
        TextView firstNameLabel = firstNameRow != null ? (TextView) firstNameRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (firstNameLabel != null) {
            firstNameLabel.setText(this.fragment.c0(R.string.name_attribute_text));
        }
        View lastNameRow = this.fragment.findCachedView(ResourceIds.lastName_preview);
        TextView lastNameLabel = lastNameRow != null ? (TextView) lastNameRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (lastNameLabel != null) {
            lastNameLabel.setText(this.fragment.c0(R.string.last_name_attribute_text));
        }
        View genderRow = this.fragment.findCachedView(ResourceIds.gender_preview);
        TextView genderLabel = genderRow != null ? (TextView) genderRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (genderLabel != null) {
            genderLabel.setText(this.fragment.c0(R.string.gender_attribute_text));
        }
        View birthDateRow = this.fragment.findCachedView(ResourceIds.birthDate_preview);
        TextView birthDateLabel = birthDateRow != null ? (TextView) birthDateRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (birthDateLabel != null) {
            birthDateLabel.setText(this.fragment.c0(R.string.birthdate_attribute_text));
        }
        View degreeRow = this.fragment.findCachedView(ResourceIds.degree_preview);
        TextView degreeLabel = degreeRow != null ? (TextView) degreeRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (degreeLabel != null) {
            degreeLabel.setText(this.fragment.c0(R.string.academic_level_text));
        }
        View streetRow = this.fragment.findCachedView(ResourceIds.street_preview);
        TextView streetLabel = streetRow != null ? (TextView) streetRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (streetLabel != null) {
            streetLabel.setText(this.fragment.c0(R.string.street_attribute_text));
        }
        View cityRow = this.fragment.findCachedView(ResourceIds.plzOrt_preview);
        TextView cityLabel = cityRow != null ? (TextView) cityRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (cityLabel != null) {
            cityLabel.setText(this.fragment.c0(R.string.place_attribute_text));
        }
        View phoneRow = this.fragment.findCachedView(ResourceIds.phone_preview);
        TextView phoneLabel = phoneRow != null ? (TextView) phoneRow.findViewById(ResourceIds.personal_data_row_label) : null;
        if (phoneLabel != null) {
            phoneLabel.setText(this.fragment.c0(R.string.phone_attribute_text));
        }
        PersonalData data = this.$data;
        if (data != null) {
            // A non-null result ends the call here; a null result, like null data, falls through
            // to starting a load.
            Unit fromLet = (Unit) ViewUtils.runSafely(new PopulatePreviewLambda(this.fragment, data, this.$bitmap));
            if (fromLet != null) {
                return fromLet;
            }
        }
        // no data shown yet: let the presenter load it
        PersonalDataPresenter presenter = this.fragment.getPresenter();
        if (presenter != null) {
            // The presenter must be a PersonalDataPresenterImpl or the cast throws. Unit tells the
            // caller that a load was started, and null means neither path ran.
            new StartLoadingAction((PersonalDataPresenterImpl) presenter).invoke();
            return Unit.INSTANCE;
        }
        return null;
    }
}
