/*
 * Replaces the adapter's question list with a new one and tells the pager the data changed, after
 * logging the incoming count; updateQuestions runs it on the UI thread.
 */
package app.questionnaire.pager;

import java.util.ArrayList;
import java.util.Collection;

import questionnaire.model.Question;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateQuestionsAction extends Lambda implements Function0 {

    public final QuestionnairePagerAdapter adapter;
    public final ArrayList<Question> questions;

    public UpdateQuestionsAction( QuestionnairePagerAdapter questionnairePagerAdapter,
                                  ArrayList<Question> arrayList) {
        super( 0 );
        adapter = questionnairePagerAdapter;
        this.questions = arrayList;
    }

    @Override
    public Object invoke() {
        QuestionnairePagerAdapter adapter = this.adapter;
        QuestionCountLogger logger = new QuestionCountLogger(questions);

        AppUtilsKt.log( adapter, "Update questions", logger );

        Collection collection = questions;
        // A null or empty update is ignored, so the adapter keeps its current questions and cannot
        // be emptied this way.
        if ( ((collection == null) || collection.isEmpty()) ) {
            return Unit.INSTANCE;
        }

        // Copying first matters when the given list is the adapter's own list, because clearing it
        // before addAll would otherwise leave it empty.
        ArrayList newList = new ArrayList();

        newList.addAll(questions);
        this.adapter.questions.clear();
        this.adapter.questions.addAll(newList);
        // notifyDataSetChanged makes the pager call getItemPosition for each live page.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
