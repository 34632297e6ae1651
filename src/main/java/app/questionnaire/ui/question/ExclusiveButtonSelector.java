/*
 * Makes the option buttons of a ChoiceQuestionView behave as a single choice. Given the selected
 * MaterialButton, it walks every child of the owner's optionsLayout and unchecks each one whose id
 * differs. While optionsLayout is null, nothing happens.
 */
package app.questionnaire.ui.question;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExclusiveButtonSelector extends Lambda implements Function1 {
    public final ChoiceQuestionView owner;

    public ExclusiveButtonSelector(ChoiceQuestionView choiceQuestionView) {
        super(1);
        this.owner = choiceQuestionView;
    }

    @Override
    public Object invoke(Object input) {
        MaterialButton button = (MaterialButton)input;
        LinearLayout optionsLayout = this.owner.optionsLayout;
        if (optionsLayout != null) {
            Iterator<View> children = ViewGroupKt.iterator(optionsLayout);

            while(children.hasNext()) {
                // Every child is cast to MaterialButton, so the layout may hold only those; a
                // child sharing the selected id keeps its state.
                MaterialButton materialButton = (MaterialButton) children.next();
                if (materialButton.getId() != button.getId()) {
                    materialButton.setChecked(false);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
