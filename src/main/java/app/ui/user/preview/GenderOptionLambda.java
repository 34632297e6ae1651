/*
 * Callback that takes a Question and matches its options against the gender key of the stored
 * PersonalData, then writes the matching option's text into the value TextView of the
 * gender_preview row. PopulatePreviewLambda installs it as onSuccess of the edit presenter's
 * request when it resolves the gender through that request.
 */
package app.ui.user.preview;

import at.valnetix.blooddonor.app.ui.user.preview.PersonalDataPreviewFragment;

import android.view.View;
import android.widget.TextView;

import app.common.ResourceIds;
import questionnaire.model.Question;
import questionnaire.model.QuestionnaireItem;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenderOptionLambda extends Lambda implements Function1 {

    public final PersonalDataPreviewFragment fragment;

    public final PersonalData $data;

    public GenderOptionLambda(PersonalDataPreviewFragment personalDataPreviewFragment, PersonalData personalData) {
        super(1);
        this.fragment = personalDataPreviewFragment;

        this.$data = personalData;
    }

    @Override
    public Object invoke(Object obj) {
        Question questionnaire = (Question) obj;
        QuestionnaireItem selectedGender;
        Iterable list;
        // A null question or a null option list leaves selectedGender null, which clears the
        // gender text below.
        if (questionnaire != null && (list = questionnaire.getOptions()) != null) {
            PersonalData personalData = this.$data;
            selectedGender = null;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object option = iterator.next();
                // The first option whose key equals the gender key wins, compared with null-safe
                // equality. With option keys "a" and "b" and gender key "b", the second option is
                // chosen; with no match the result stays null.
                if (Intrinsics.areEqual(((QuestionnaireItem) option).getKey(), personalData.getGender().getKey())) {
                    selectedGender = (QuestionnaireItem) option;
                    break;
                }
            }
        } else {
            selectedGender = null;
        }

        View commonUserRelatedData = this.fragment.findCachedView(ResourceIds.gender_preview);

        TextView userGender = null;

        if (commonUserRelatedData != null) {
            userGender = (TextView) commonUserRelatedData.findViewById(ResourceIds.personal_data_row_userData);

        }
        // Nothing is written if the row or its value view is missing from the fragment's view
        // cache.
        if (userGender != null) {
            userGender.setText(selectedGender != null ? selectedGender.getText() : null);
        }
        return Unit.INSTANCE;
    }

}
