/*
 * Fills the personal data preview from one PersonalData and an optional photo. Initials go into
 * the image placeholder; a photo replaces the placeholder and opens a close-up on tap. The value
 * view of each row (first name, last name, gender, birth date, degree, street, postal code with
 * city, phone) is set from the data. Views come from the fragment's view cache, and any missing
 * view is skipped. Gender is the only field that may be resolved through a request, with
 * GenderOptionLambda and PopBackStackLambda as its callbacks. SetLabelsLambda runs this lambda
 * through ViewUtils.runSafely after writing the row labels.
 */
package app.ui.user.preview;

import at.valnetix.blooddonor.app.ui.user.preview.PersonalDataPreviewFragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.common.result.ui.LocalDateParser;
import app.common.result.ui.ViewUtils;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;
import app.ui.user.edit.PersonalDataPresenter;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class PopulatePreviewLambda extends Lambda implements Function0 {

    public final PersonalDataPreviewFragment fragment;

    public final PersonalData $data;

    public final Bitmap $bitmap;


    public PopulatePreviewLambda(PersonalDataPreviewFragment $this$apply, PersonalData data, Bitmap bitmap) {
        super(0);

        this.fragment = $this$apply;

        this.$data = data;

        this.$bitmap = bitmap;
    }

    @Override
    public Object invoke() {

        TextView imagePlaceHolderTxtView = (TextView) this.fragment.findCachedView(ResourceIds.image_preview_text_view);
        if (imagePlaceHolderTxtView != null) {
                // Initials come from the first character of each name, so "Anna" and "Berger" give
                // "AB"; both names must be non-null and non-empty.
                imagePlaceHolderTxtView.setText("" + $data.getFirstName().charAt(0) + $data.getLastName().charAt(0));
        }
        // Without a photo, the placeholder and image view keep their layout state and the
        // container gets no click listener here.
        if ($bitmap != null) {
            Bitmap bm = $bitmap;
            PersonalDataPreviewFragment previewFragment = this.fragment;
            ImageView imageView = (ImageView) previewFragment.findCachedView(ResourceIds.image_preview_image_view);
            if (imageView != null) {
                imageView.setImageBitmap(bm);
            }
            ImageView shownImageView = (ImageView) previewFragment.findCachedView(ResourceIds.image_preview_image_view);
            if (shownImageView != null) {
                // 0 is View.VISIBLE and the 8 below is View.GONE, so the photo takes the
                // placeholder's place.
                shownImageView.setVisibility(0);
            }
            TextView hiddenPlaceHolder = (TextView) previewFragment.findCachedView(ResourceIds.image_preview_text_view);
            if (hiddenPlaceHolder != null) {
                hiddenPlaceHolder.setVisibility(8);
            }
            // CardView extends FrameLayout, so the cast result fits the FrameLayout variable.
            FrameLayout container = (CardView) previewFragment.findCachedView(ResourceIds.image_preview_container);
            if (container != null) {
                // The click handler captures bm, so the close-up always shows the bitmap this
                // lambda was built with.
                container.setOnClickListener(view -> onImageClicked(previewFragment, bm, view));
            }
        }

        AppUtilsKt.logger(this.fragment);
        TextView placeHolderView = (TextView) this.fragment.findCachedView(ResourceIds.image_preview_text_view);
        String placeHolderMessage = "Image placeholder text is " + String.valueOf(placeHolderView != null ? placeHolderView.getText() : null);

        View firstNameRow = this.fragment.findCachedView(ResourceIds.firstName_preview);
        TextView firstNameText = null;
        if (firstNameRow != null) {
            firstNameText = (TextView) firstNameRow.findViewById(ResourceIds.personal_data_row_userData);
        }
        if (firstNameText != null) {
            firstNameText.setText($data.getFirstName());
        }

        View lastNameRow = this.fragment.findCachedView(ResourceIds.lastName_preview);
        TextView lastNameText = null;
        if (lastNameRow != null) {
            lastNameText = (TextView) lastNameRow.findViewById(ResourceIds.personal_data_row_userData);
        }
        if (lastNameText != null) {
            lastNameText.setText($data.getLastName());
        }

        // without a gender text, load the gender options and show the matching one
        if (r.a0.k_2.o($data.getGender().getText())) {
            FragmentActivity childFragmentManager = this.fragment.M();
            if (childFragmentManager != null) {
                ViewUtils.showProgress(childFragmentManager);
            }
            // The presenter comes from the fragment's secondaryPresenter$delegate and is typed as
            // the edit package's presenter, not the preview one.
            PersonalDataPresenter editPresenter = (PersonalDataPresenter) this.fragment.secondaryPresenter$delegate.getValue();
            if (editPresenter != null) {
                // Only the two callbacks are set here: GenderOptionLambda fills the gender on
                // success, and PopBackStackLambda hides the progress shown above on completion.
                ScopedResponse callbacks = editPresenter.startRequest();
                callbacks.onSuccess = new GenderOptionLambda(this.fragment, $data);
                callbacks.onComplete = new PopBackStackLambda(this.fragment);
            }
        } else {
            View genderRow = this.fragment.findCachedView(ResourceIds.gender_preview);
            TextView genderText = null;
            if (genderRow != null) {
                genderText = (TextView) genderRow.findViewById(ResourceIds.personal_data_row_userData);
            }
            if (genderText != null) {
                genderText.setText($data.getGender().getText());
            }
        }

        View birthDateRow = this.fragment.findCachedView(ResourceIds.birthDate_preview);
        TextView birthDateText = null;
        if (birthDateRow != null) {
            birthDateText = (TextView) birthDateRow.findViewById(ResourceIds.personal_data_row_userData);
        }
        if (birthDateText != null) {
            String birthDateString = $data.getBirthDateString();
            // When formatDate returns null, the raw birth date string is shown unchanged.
            String formattedDate = ViewUtils.formatDate(new LocalDateParser(birthDateString));
            birthDateText.setText(formattedDate != null ? formattedDate : birthDateString);
        }

        View degreeRow = this.fragment.findCachedView(ResourceIds.degree_preview);
        TextView degreeText = null;
        if (degreeRow != null) {
            degreeText = (TextView) degreeRow.findViewById(ResourceIds.personal_data_row_userData);
        }
        if (degreeText != null) {
            degreeText.setText($data.getAcademicDegree());
        }
        // The row is filled first and hidden only when the degree is exactly ""; a null degree
        // keeps the row visible.
        if (Intrinsics.areEqual($data.getAcademicDegree(), "")) {
            View hiddenDegreeRow = this.fragment.findCachedView(ResourceIds.degree_preview);
            if (hiddenDegreeRow != null) {
                hiddenDegreeRow.setVisibility(8);
            }
        }

        View streetRow = this.fragment.findCachedView(ResourceIds.street_preview);
        TextView streetText = null;
        if (streetRow != null) {
            streetText = (TextView) streetRow.findViewById(ResourceIds.personal_data_row_userData);
        }
        if (streetText != null) {
            streetText.setText($data.getAddress());
        }

        View cityRow = this.fragment.findCachedView(ResourceIds.plzOrt_preview);
        TextView cityText = null;
        if (cityRow != null) {
            cityText = (TextView) cityRow.findViewById(ResourceIds.personal_data_row_userData);
        }
        if (cityText != null) {
            // The parts are joined with one space, so "1234" and "Town" give "1234 Town"; a null
            // part prints as "null".
            cityText.setText($data.getPostalCode() + " " + $data.getCity());
        }

        View phoneRow = this.fragment.findCachedView(ResourceIds.phone_preview);
        TextView phoneText = null;
        if (phoneRow != null) {
            phoneText = (TextView) phoneRow.findViewById(ResourceIds.personal_data_row_userData);
        }
        if (phoneText != null) {
            phoneText.setText($data.getPhone());
        }
        // Same rule as the degree row: only an empty string hides the phone row, after its text
        // has been set.
        if (Intrinsics.areEqual($data.getPhone(), "")) {
            View hiddenPhoneRow = this.fragment.findCachedView(ResourceIds.phone_preview);
            if (hiddenPhoneRow != null) {
                hiddenPhoneRow.setVisibility(8);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Runs the close-up through ViewUtils.runSafely; the clicked view itself is not used.
     */
    public static final void onImageClicked(PersonalDataPreviewFragment fragment, Bitmap bitmap, View view) {
        ViewUtils.runSafely(new ShowImageCloseupLambda(fragment, bitmap));
    }


}
