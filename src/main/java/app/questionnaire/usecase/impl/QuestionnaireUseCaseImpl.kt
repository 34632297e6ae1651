/*
 * Loads the questionnaire model, trims it to the allowed scopes and removed fields, and can
 * overlay texts. It also saves answers and tracks whether the questionnaire counts as completed.
 * Two stores decide completion: the presence of `answerStore.storeKey` in the secure storage, and
 * the `COMPLETED_QUESTIONNAIRE` flag in `preferences`. `saveAnswers` ties the parts together. It
 * records the first-answer time, sets or clears the completion keys depending on the deferral
 * period, and stores the answers with an expiry. It then hands `StoreAnswersBlock` to
 * `collectChanges`, which runs `AnswersStateFlow` over the registered callbacks to handle the
 * reminder.
 */
package app.questionnaire.usecase.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.common.result.BooleanResult
import app.common.result.ResultCallbacks
import app.common.result.cache.RuntimeCache
import app.common.getCached
import app.common.storeCached
import app.core.service.questionnaire.answers.storeAnswers
import kotlin.jvm.internal.Ref
import app.common.result.ui.runSuspendCatching
import app.core.service.questionnaire.QuestionnaireLinkService
import app.core.service.questionnaire.answers.AnswersServiceImpl
import app.core.service.storage.preference.PreferenceStorage
import app.core.service.storage.runtime.RuntimeStorageService
import app.core.service.storage.secure.SecureStorage
import app.questionnaire.cache.StringKeyMap
import app.questionnaire.service.QuestionnaireRecord
import app.questionnaire.service.ReportSender
import app.schedule.NotificationScheduler
import app.usecase.user.UserDataStore
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel
import at.valnetix.blooddonor.app.core.service.questionnaire.model.Questionnaire
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.EmptyAnswer
import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduledSendNotificationWork
import java.lang.ref.SoftReference
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import questionnaire.model.Question
import questionnaire.scope.ScopedItem

/**
 * Contains logic for user actions associated with pre-donation questions answering by user.
 */
class QuestionnaireUseCaseImpl(
    internal val context: Context,
    private val completionTracker: PreferenceStorage,
    internal val notificationWorkScheduler: NotificationScheduler,
    internal val syncHandler: UserDataStore,
    private val downloader: ReportSender,
    override val preferences: SharedPreferences,
    internal val answerStore: AnswersServiceImpl,
    internal val settings: QuestionnaireLinkService,
    internal val modelStore: QuestionnaireRecord,
    val cacheStore: RuntimeStorageService
) : QuestionnaireListener, RuntimeCache {
    /**
     * Preference keys and ids shared by the methods below, plus static wrappers that let Java
     * predicates reuse the private scope filter.
     */
    companion object {
        /**
         * Reused as `notificationId`, so it is the id of the reminder notification.
         */
        const val FIREBASE_MESSAGE_UNIQUE_ID = 421

        /**
         * Holds a string set of scheduled work UUIDs; `clearAllAnswers` cancels each of them and
         * then removes the set.
         */
        const val LATEST_NOTIFICATION_WORK_UUIDS_KEY = "notification-works"

        /**
         * Epoch milliseconds of the first save; it is written only while the secure storage has no
         * stored answers, so later saves keep the original time.
         */
        const val NODE_KEY_FIRST_ANSWER = "f-answer-time"
        /**
         * Completion flag; `resetIfIncomplete` and the non-48h branch of `saveAnswers` remove it
         * together with the two keys below.
         */
        const val COMPLETED_QUESTIONNAIRE = "completed-questionnaire"
        const val Q_ID_FOR_COMPLETED_KEY = "q-id-for-completed"
        const val Q_VERSION_FOR_COMPLETED_KEY = "questionnaireVersion-key"

        /** The scope filter (true when the question has scopes and none is allowed), as the Java predicates call it. */
        @JvmStatic
        fun questionMatchesKeys(useCase: QuestionnaireUseCaseImpl, question: Question, keys: Array<out String>): Boolean =
            with(useCase) { question.hasNoMatchingScope(keys) }

        /** The same filter for a whole questionnaire section. */
        @JvmStatic
        fun questionnaireMatchesKeys(useCase: QuestionnaireUseCaseImpl, questionnaire: Questionnaire, keys: Array<out String>): Boolean =
            with(useCase) { questionnaire.hasNoMatchingScope(keys) }
    }

    /** Id of the questionnaire reminder notification. */
    internal val notificationId = FIREBASE_MESSAGE_UNIQUE_ID

    /** Preference key of the work id of the scheduled questionnaire reminder. */
    internal val workTag = "questionnaire-reminder-work"

    /**
     * Cancels the reminder works listed under `LATEST_NOTIFICATION_WORK_UUIDS_KEY` and removes
     * that set; it does not touch the stored answers themselves.
     */
    internal suspend fun clearAllAnswers() = runSuspendCatching {
        val latestJobsUuids = preferences.getStringSet(LATEST_NOTIFICATION_WORK_UUIDS_KEY, null) ?: emptySet()
        latestJobsUuids.forEach {
            // The string is parsed and re-formatted as a UUID, so a malformed entry throws
            // `IllegalArgumentException` before the set is removed.
            notificationWorkScheduler.cancelWork(UUID.fromString(it).toString())
        }
        // `commit = true` writes synchronously, so the key is gone before this call returns.
        preferences.edit(commit = true) {
            remove(LATEST_NOTIFICATION_WORK_UUIDS_KEY)
        }
    }

    /**
     * Loads the local model with the "sex" question stripped and runs `action` on it. It returns
     * `BooleanResult(false)` when a model was found and `BooleanResult(true)` when the model is
     * null.
     */
    override suspend fun fetchAndProcess(
        useRemote: Boolean,
        scopes: Array<out String>,
        action: suspend (QuestionnaireModel) -> Unit
    ) = loadQuestionnaire(scopes, useRemote, listOf("sex"))?.let { action(it); BooleanResult(false) } ?: BooleanResult(true)

    /**
     * `fields` also picks the source: an empty list downloads the model through `downloader`, and
     * a non-empty one reads the local copy from `modelStore`. For example, `findSexQuestion`
     * passes `emptyList()` and downloads, while `fetchAndProcess` passes `listOf("sex")` and reads
     * locally.
     */
    suspend fun loadQuestionnaire(
        scopes: Array<out String>,
        useRemote: Boolean,
        fields: List<String>
    ): QuestionnaireModel? {
        val model = if (fields.isEmpty()) {
            downloader.downloadQuestionnaire()?.questionnaireModel
        } else {
            modelStore.loadQuestionnaireModel()
        }

        // An empty `scopes` array skips all filtering. Otherwise an item is removed only if it
        // lists scopes and none is allowed. With scopes ["patient"], a section scoped ["donor"] is
        // dropped, and one with null scopes stays.
        if (scopes.isNotEmpty()) {
            model?.questionnaire?.removeAll { it.hasNoMatchingScope(scopes) }
            model?.questionnaire?.forEach { filterQuestions(it.questions, scopes) }
            model?.templates?.forEach { filterQuestions(it.questions, scopes) }
        }

        // Fields are removed only from the top-level questions of each section; nested questions
        // and templates keep them.
        fields.forEach { field ->
            model?.questionnaire?.forEach { questionnaire ->
                questionnaire.questions.removeAll { it.getKey() == field }
            }
        }

        // Only when `useRemote` is true are texts from `modelStore` applied. A missing text store
        // is replaced by an empty `StringKeyMap`.
        if (!useRemote) {
            return model
        }

        (modelStore.loadQuestionnaireTexts() ?: StringKeyMap()).also { preTexts ->
            model?.questionnaire?.forEach { applyAnswerTexts(it.questions, preTexts) }
        }
        return model
    }

    override suspend fun saveAnswers(
        answers: LinkedHashMap<String, Answer?>,
        postponeDuration: DeferralPeriod,
        onSaved: (() -> Unit)?
    ): BooleanResult {
        // Starts as the full deferral period and is shortened only in the 48h branch below.
        var duration: Duration = postponeDuration.duration
        // No stored answers in the secure storage means this is the first answer, so the current
        // time is recorded before the answers are stored further down.
        if (!(answerStore.remoteSource as SecureStorage).hasKey(answerStore.storeKey)) { // if this is first answer
            preferences.edit(commit = true) {
                putLong(NODE_KEY_FIRST_ANSWER, Instant.now().toEpochMilli())
            }
        }

        // For periods other than `UP_TO_48H`, the completion keys are removed when answers are
        // stored and the flag is set. `resetIfIncomplete` itself already removes them when no
        // answers are stored.
        if (postponeDuration != DeferralPeriod.UP_TO_48H) {

            // remove questionnaire completed info
            if (resetIfIncomplete()) {
                preferences.edit(commit = true) {
                    remove(COMPLETED_QUESTIONNAIRE)
                    remove(Q_ID_FOR_COMPLETED_KEY)
                    remove(Q_VERSION_FOR_COMPLETED_KEY)
                }
            }
        } else {

            // shorten the period by the time passed since the first answer
            if (preferences.contains(NODE_KEY_FIRST_ANSWER)) {
                // Subtracts the time since the first answer from the period. For example, 48h with
                // the first answer 10h ago gives 38h. A gap longer than the period makes the
                // duration negative.
                val now = Instant.now()
                Duration.between(
                    /* startInclusive = */ Instant.ofEpochMilli(
                        preferences.getLong(NODE_KEY_FIRST_ANSWER, now.toEpochMilli())),
                    /* endExclusive = */ now
                ).let { gap ->
                    duration = postponeDuration.duration.minus(gap)
                }
            }

            // id and version of the locally stored questionnaire
            val questionnaireId = GlobalScope.async(Dispatchers.Default) {
                modelStore.loadQuestionnaireModel()?.id
            }.await()

            val questionnaireVersion = GlobalScope.async(Dispatchers.Default) {
                modelStore.loadQuestionnaireModel()?.id
            }.await()

            // Without a locally stored model, the method returns `BooleanResult(true)` here,
            // before any answers are stored.
            if (questionnaireId == null || questionnaireVersion == null) {
                return BooleanResult(true)
            }

            // setting if the user had questionnaire completed (locally)
            completionTracker.apply {
                // The flag is set now and removed by a launched coroutine after `duration`; a
                // non-positive duration makes `delay` return at once. The id and version keys are
                // stored with the same expiry.
                preferences.edit(commit = true) {
                    putBoolean(COMPLETED_QUESTIONNAIRE, true)
                }
                scope.launch {
                    delay(duration.toMillis())
                    preferences.edit(commit = true) {
                        remove(COMPLETED_QUESTIONNAIRE)
                    }
                }
                storeWithExpiry(Q_ID_FOR_COMPLETED_KEY, questionnaireId, duration)
                storeWithExpiry(Q_VERSION_FOR_COMPLETED_KEY, questionnaireVersion, duration)
            }
            // clear all
            clearAllAnswers()
        }

        // cache the answers and store them
        answerStore.logger()
        // The answers are cached behind a `SoftReference` under the same key used for storage, so
        // the garbage collector may drop the cached copy.
        answerStore.apply {
            storeCached(
                key = storeKey,
                value = SoftReference(answers)
            )
        }
        answerStore.logger()

        // Keeps insertion order and replaces null answers with `EmptyAnswer`, e.g. {"q1": null}
        // becomes {"q1": EmptyAnswer}.
        val resultItems: LinkedHashMap<String, Answer> = LinkedHashMap<String, Answer>(answers.size).apply {
            answers.forEach { (t, u) ->
                put(t, u ?: EmptyAnswer)
            }
        }

        runSuspendCatching {
            // Stored with the same, possibly shortened, duration that is later passed to
            // `StoreAnswersBlock`.
            answerStore.storeAnswers(resultItems, duration)
        }

        // The outcome of the stored answers decides the reminder: the steps registered by
        // StoreAnswersBlock clear it, or schedule it after the same duration used for storage.
        @Suppress("UNCHECKED_CAST")
        collectChanges(StoreAnswersBlock(this, Ref.ObjectRef<Duration>().also { it.element = duration }) as (AnswerState) -> Unit)

        // `collectChanges` waits inside `coroutineScope`, so `onSaved` runs only after the
        // reminder handling has finished. Every path reaching here returns `BooleanResult(false)`.
        onSaved?.invoke()
        return BooleanResult(false)
    }

    override suspend fun updateAnswers(storeAction: suspend (LinkedHashMap<String, Answer>) -> Unit) {
        // Missing answers stay null in the map (the answers state counts them as not answered).
        @Suppress("UNCHECKED_CAST")
        answerStore.collectAnswers { storeAction(it as LinkedHashMap<String, Answer>) }
    }

    /**
     * `block` registers its steps on `listener` through `AnswerState` before
     * `AnswersStateFlow.run` starts. `coroutineScope` keeps this call suspended until all work
     * launched in that scope completes.
     */
    override suspend fun collectChanges(block: (AnswerState) -> Unit) {
        val listener = ResultCallbacks<Int, Any>()
        block(AnswerState(listener))

        coroutineScope {
            AnswersStateFlow.run(this@QuestionnaireUseCaseImpl, listener, this)
        }
    }

    /**
     * Removes questions without a matching scope, also from nested choices and options.
     */
    private fun filterQuestions(questions: MutableList<Question>?, scopes: Array<out String>) {
        // Removal happens before recursion, so dropped questions are not visited. Recursion goes
        // into the `yesChoice` questions and into the questions of each option.
        questions?.removeAll { it.hasNoMatchingScope(scopes) }
        questions?.forEach { question ->
            question.yesChoice?.questions.also { filterQuestions(it, scopes) }
            question.options?.forEach { filterQuestions(it.questions, scopes) }
        }
    }

    /**
     * Runs `action` only when the secure storage holds answers, returning `BooleanResult(false)`;
     * otherwise it returns `BooleanResult(true)` without running it.
     */
    override suspend fun runIfNotCompleted(action: () -> Unit): BooleanResult {
        logger()
        val isCompleted = (answerStore.remoteSource as SecureStorage).hasKey(answerStore.storeKey)
        return if (isCompleted) {
            logger()
            action()
            BooleanResult(false)
        } else {
            logger()
            BooleanResult(true)
        }
    }

    /**
     * Uses the same check as `runIfNotCompleted`, but for a suspending action.
     */
    override suspend fun processAnswers(action: suspend () -> Unit): BooleanResult {
        logger()
        val isCompleted = (answerStore.remoteSource as SecureStorage).hasKey(answerStore.storeKey)
        if (!isCompleted) {
            logger()
            return BooleanResult(true)
        }
        logger()
        action()
        return BooleanResult(false)
    }

    /**
     * With no stored answers, the three completion keys are cleared and the result is false. With
     * stored answers, the result is whether the completion flag is still present.
     */
    override suspend fun resetIfIncomplete(): Boolean {
        val currentlyAnswered = (answerStore.remoteSource as SecureStorage).hasKey(answerStore.storeKey)
        if (!currentlyAnswered) {
            preferences.edit(commit = true) {
                remove(COMPLETED_QUESTIONNAIRE)
                remove(Q_ID_FOR_COMPLETED_KEY)
                remove(Q_VERSION_FOR_COMPLETED_KEY)
            }
        }
        return currentlyAnswered && preferences.contains(COMPLETED_QUESTIONNAIRE)
    }

    /**
     * True if either source says so. For example, the flag set by a 48h deferral still counts
     * while it has not been removed.
     */
    override suspend fun isQuestionnaireCompleted(): Boolean {
        val currentlyAnswered = (answerStore.remoteSource as SecureStorage).hasKey(answerStore.storeKey)
        val previouslyAnswered = preferences.contains(COMPLETED_QUESTIONNAIRE)
        return currentlyAnswered || previouslyAnswered
    }

    private fun applyAnswerTexts(
        questions: List<Question>?,
        preTexts: StringKeyMap
    ) {
        // Each question and option text is overwritten with the map's value for its key, whether
        // or not the map has one. Recursion follows option questions only, not `yesChoice`.
        questions?.forEach { q ->
            q.text = preTexts.get(q.getKey())
            q.options?.forEach { o ->
                o.text = preTexts.get(o.getKey())
                o.questions?.let {
                    applyAnswerTexts(it, preTexts)
                }
            }
        }
    }

    // true when the item has scopes and none of them is among the allowed ones
    private fun ScopedItem.hasNoMatchingScope(allowedScopes: Array<out String>) =
        scopes?.none { allowedScopes.contains(it) } ?: false

    override suspend fun findSexQuestion(): Question? {
        // On a cache miss, downloads the model filtered to scope "patient" and takes the "sex"
        // question from the first section. The result is cached even when it is null.
        return modelStore.getCached<Question>(modelStore.sexQuestionKey) ?: run {
            val res = loadQuestionnaire(arrayOf("patient"), true, emptyList())
            val q = res?.questionnaire?.firstOrNull()?.questions?.firstOrNull { it.getKey() == "sex" }
            modelStore.storeCached(modelStore.sexQuestionKey, q)
            return@run q
        }
    }
}
