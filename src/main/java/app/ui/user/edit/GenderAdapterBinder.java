/*
 * Fills the gender drop-down from a sex question and restores a previously stored gender. Invoked
 * with the Question, it installs a GenderItemClickListener, copies the question's options into an
 * ArrayAdapter, and, when the fragment holds a gender, writes its text into the field and may
 * record the matching option's index in the fragment's checkedGenderItem, which
 * PersonalDataBuilder later reads. The adapter is attached last.
 */
package app.ui.user.edit;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.user.model.Gender;
import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.common.ResourceIds;
import app.common.AppUtilsKt;
import questionnaire.model.Question;
import questionnaire.model.QuestionnaireItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import o.e.c.a.g0.s0;

import r.q.k_2;

public final class GenderAdapterBinder extends Lambda implements Function1 {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    /**
     * Context for the drop-down adapter.
     */
    public final Context context;

    public GenderAdapterBinder(InsertPersonalDataFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object value) {
        Question question = (Question) value;
        TextInputLayout genderLayout = (TextInputLayout) this.fragment
                .findCachedViewById(ResourceIds.gender_InputLayout);
        // The gender layout must exist: without it genderInput is null and the next call throws
        // NullPointerException.
        AutoCompleteTextView genderInput = (AutoCompleteTextView) (genderLayout != null
                ? genderLayout.getEditText() : null);
        genderInput.setOnItemClickListener(new GenderItemClickListener(this.fragment));
        ArrayList questions = new ArrayList();
        // A null question or null options leave the list empty, so the drop-down has no entries.
        if (question != null) {
            Iterable options = question.getOptions();
            if (options != null) {
                for (QuestionnaireItem element : (Iterable<QuestionnaireItem>) options) {
                    questions.add(element);
                }
            }
        }

        InsertPersonalDataFragment owner = this.fragment;
        if (owner == null) {
            throw null;
        } else {
            AppUtilsKt.logger(owner);
            String message = "Got sex question options: " + questions;
            ArrayAdapter<QuestionnaireItem> genderAdapter = new ArrayAdapter(
                    this.context, R.layout.layout_drop_down_item, questions);
            owner = this.fragment;
            // When no gender is stored, the field keeps its text and checkedGenderItem is not
            // touched here.
            Gender currentGender = owner.gender;
            if (currentGender != null) {
                String genderText = currentGender.getText();
                int idx = 0;
                AutoCompleteTextView genderEditText;
                // Stored text wins; only a null or blank text falls back to finding the option by
                // key.
                if (genderText == null || StringsKt.isBlank(genderText)) {
                    // No stored text: pick the option whose key matches the stored gender.
                    QuestionnaireItem qItem;
                    Iterable options;
                    if (question != null && (options = question.getOptions()) != null) {
                        ArrayList matching = new ArrayList();
                        // idx follows each option's position, which matches its position in the
                        // adapter list built from the same options in the same order.
                        for (Object option : options) {
                            int nextIdx = idx + 1;
                            if (idx < 0) {
                                s0.S0();
                                throw null;
                            }

                            boolean sameKey = Intrinsics.areEqual(((QuestionnaireItem) option).getKey(),
                                    currentGender.getKey());
                            if (sameKey) {
                                // With duplicate keys the last matching index is kept; e.g. keys
                                // m, f, other and stored key f give checkedGenderItem 1.
                                owner.checkedGenderItem = idx;
                            }

                            if (sameKey) {
                                matching.add(option);
                            }

                            idx = nextIdx;
                        }

                        qItem = (QuestionnaireItem) k_2.h(matching);
                    } else {
                        // Without a question or options qItem stays null, and setText(null) below
                        // clears the field.
                        qItem = null;
                    }

                    genderEditText = (AutoCompleteTextView) owner
                            .findCachedViewById(ResourceIds.gender_EditText);
                    if (genderEditText != null) {
                        genderEditText.setText(qItem != null ? qItem.getText() : null);
                    }
                } else {
                    genderEditText = (AutoCompleteTextView) owner
                            .findCachedViewById(ResourceIds.gender_EditText);
                    if (genderEditText != null) {
                        genderEditText.setText(currentGender.getText());
                    }
                }
            }

            // Attached after any restored text, and also when no gender is stored.
            AutoCompleteTextView genderEditText = (AutoCompleteTextView) this.fragment
                    .findCachedViewById(ResourceIds.gender_EditText);
            if (genderEditText != null) {
                genderEditText.setAdapter(genderAdapter);
            }

            return Unit.INSTANCE;
        }
    }
}
