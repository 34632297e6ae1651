/*
 * Picks the page view for each questionnaire question and logs the screen's state after answers
 * are saved. The view class is chosen by the question's type alone. The question and its text are
 * set on the new view before it is returned, and a null text is set as an empty string.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import android.content.Context
import app.questionnaire.ui.question.BooleanQuestionView
import app.questionnaire.ui.question.ChoiceQuestionView
import app.questionnaire.ui.question.NumberQuestionView
import app.questionnaire.ui.question.QuestionView
import app.questionnaire.ui.question.StatementQuestionView
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.BooleanQuestion
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.NumberQuestion
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.Statement
import questionnaire.model.Question
import app.ui.questionnaire.QuestionnaireStore

/**
 * The page view for a question, by its kind: yes/no, number, statement, else the choice view
 * (single and multiple choice, text); the view shows the question it is given.
 */
fun createQuestionView(question: Question, context: Context): QuestionView =
    when (question) {
        is BooleanQuestion -> BooleanQuestionView(context)
        is NumberQuestion -> NumberQuestionView(context)
        is Statement -> StatementQuestionView(context)
        else -> ChoiceQuestionView(context)
    }.also { it.question = question; it.setText(question.text ?: "") }

/**
 * After answers were saved: logs what the questionnaire screen shows now (the pages themselves
 * are refreshed by the response's success handler).
 */
fun updateView(store: QuestionnaireStore) {
    // Logged at FINE; it only reads the store's counts and changes nothing on screen. E.g. 12
    // visible questions with 5 answers logs "Questions (12) shown, 5 answers".
    logger(store).fine("Questions (${store.visibleQuestions.size}) shown, ${store.answers.size} answers")
}
