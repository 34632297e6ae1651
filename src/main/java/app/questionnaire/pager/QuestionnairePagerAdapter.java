/*
 * Drives a ViewPager of questions: each page is a QuestionItemView that wraps a QuestionView built
 * for the question at that position of the shared list. Pages copy the previous, next and progress
 * callbacks when they are built. The answer path stays live, because QuestionAnswerAction and
 * AnswerSupplier read onAnswer and answerLookup from the adapter each time they run.
 * updateQuestions swaps the list contents on the UI thread, and getItemPosition then remaps or
 * drops existing pages by their question.
 */
package app.questionnaire.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;
import questionnaire.model.Question;
import app.questionnaire.ui.question.QuestionItemView;
import app.questionnaire.ui.question.QuestionView;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * This adapter controls the questionnaire flow.
 */
public final class QuestionnairePagerAdapter extends PagerAdapter implements Logging, ViewPager.OnPageChangeListener {

    public final ViewPager viewPager;
    public final Context context;
    /**
     * Backs getCount and every position; UpdateQuestionsAction changes its contents in place
     * instead of replacing it.
     */
    public final ArrayList<Question> questions;

    /**
     * Callback called when an answer is set to any [QuestionView] in this flow.
     */

    public Function4<? super QuestionView, ? super String, ? super Answer, ? super Boolean, Unit> onAnswer;

    /**
     * Gets an answer for given question key.
     */

    public Function1<? super String, ? extends Answer> answerLookup;

    /**
     * Action called on the main screen when I need to show previous screen from [QuestionItemView].
     */
    public Function0<Unit> previousAction;

    /**
     * Action called on the main screen when I need to show next screen from [QuestionItemView].
     */
    public Function0<Unit> nextAction;

    /**
     * Provides progress within this question flow.
     */

    public Function0<Integer> progressProvider;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        String questionKey = this.questions.get(position).getKey();
        int viewId = questionKey != null ? questionKey.hashCode() : 0;

        // item views use the hash code of their question key as view ID
        QuestionItemView view = this.viewPager != null ? ((QuestionItemView) this.viewPager.findViewById(viewId)) : null;
        // The inner QuestionView carries the same id, but findViewById tests a parent before its
        // children, so the QuestionItemView is found first and the cast holds; with a null pager
        // nothing is refreshed.
        if (view != null) {
            view.setProgress(this.progressProvider);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionItemView questionItemView = new QuestionItemView(context);
        Question question = questions.get(position);
        String key = question.getKey();
        questionItemView.setId(key != null ? key.hashCode() : 0);
        // These three callbacks are copied now, so assigning new ones on the adapter later does
        // not reach pages already built.
        questionItemView.setPreviousAction(this.previousAction);
        questionItemView.setNextAction(this.nextAction);
        // With 5 questions, positions 0 to 3 show next and positions 1 to 4 show previous; a
        // single question shows neither.
        questionItemView.setShowNext(position < getCount() - 1);
        questionItemView.setShowPrevious(position != 0);
        questionItemView.setProgress(this.progressProvider);

        QuestionView questionView = AppUtilsKt.createQuestionView(question, context);
        questionView.setQuestion(question);
        String questionKey = question.getKey();
        questionView.setId(questionKey != null ? questionKey.hashCode() : 0);
        questionItemView.addView(questionView);
        container.addView(questionItemView);
        // Both objects hold this adapter and read its onAnswer and answerLookup when they are
        // invoked, not now.
        questionView.setOnAnswer(new QuestionAnswerAction(question,  this, questionView));
        questionView.setAnswer(new AnswerSupplier( this, question));

        // The page view itself is the key object, which isViewFromObject and destroyItem rely on.
        return questionItemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
       // The two match because instantiateItem returns the page view as its own key; areEqual also
       // accepts nulls.
       return Intrinsics.areEqual(view, object);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Takes the page's first QuestionView in the collected order; a page without one makes
        // first throw NoSuchElementException.
        QuestionView questionView = (QuestionView) CollectionsKt.first(findChildrenOfType(((QuestionItemView) object), QuestionView.class));
        Question question = questionView.getQuestion();
        // POSITION_NONE makes the pager drop a page whose question is gone. Otherwise the page
        // moves to its question's new index, for example 2 after an update that put the question
        // third.
        return !CollectionsKt.contains(questions, question) ? POSITION_NONE : questions.indexOf(question);
    }

    public QuestionnairePagerAdapter(ViewPager viewPager, Context context, ArrayList<Question> questions) {

        this.viewPager = viewPager;

        this.context = context;

        this.questions = questions;
        // A null pager is allowed; the adapter then gets no page events, and onPageSelected finds
        // no page.
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }
    }


    public final void updateQuestions(ArrayList<Question> questions) {
        // The lock covers only the posting; the list change itself happens later, on the UI
        // thread, in UpdateQuestionsAction.
        synchronized (this) {
            ViewUtils.runOnUiThread(new UpdateQuestionsAction(this, questions));
        }
    }

    @Override
    public Logger getLogger() {
        return AppUtilsKt.logger((Logging) this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> forClass) {
        return AppUtilsKt.loggerFor(forClass);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> funcBlock) {
        AppUtilsKt.log((Logging) this, tag, funcBlock);
    }

    /**
     * Collects every descendant of viewGroup that is an instance of clazz, not viewGroup itself. A
     * child's subtree is searched before the child itself is tested, so matching descendants come
     * before a matching parent in the result. Null entries are dropped, and a new list is returned
     * on each call.
     */
    public final <T extends View> List<T> findChildrenOfType(ViewGroup viewGroup, Class<T> clazz) {
        ArrayList views = new ArrayList();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View childView = viewGroup.getChildAt(i);
            ViewGroup child = childView instanceof ViewGroup ? (ViewGroup) childView : null;
            if(child != null) {
                views.addAll(findChildrenOfType(child, clazz));
            }

            if(clazz.isInstance(childView)) {
                views.add(clazz.cast(childView));
            }
        }

        ArrayList nonNullViews = new ArrayList();
        for (Object view : views) {
            if(view != null) {
                nonNullViews.add(view);
            }
        }

        return nonNullViews;

    }
}
