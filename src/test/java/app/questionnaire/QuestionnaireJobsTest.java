/*
 * Drives the health questionnaire through the running app's views and checks the rules behind its
 * pages and its finish screen. Question pages are found by view ids equal to their key's hashCode
 * and answered by clicking their buttons or filling their number fields; after each answer the
 * ViewPager is expected to move on by itself to the next index. The rule tests call the
 * questionnaire use case directly through await, which runs its suspend functions from Java, and
 * read the outcome through the finish screen's handlers and ValidityAction. StubServer's outage
 * switch makes questionnaire loads fail, and static runtime state is reset before each test so
 * that tests don't see each other's answers.
 */
package app.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.common.ResourceIds;
import app.questionnaire.usecase.impl.DeferralPeriod;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.ui.questionnaire.QuestionnairePresenterBase;
import app.ui.questionnaire.QuestionnaireStore;
import app.ui.questionnaire.RegisterAllGoodHandler;
import app.ui.questionnaire.RegisterNotAnsweredHandler;
import app.ui.questionnaire.RegisterSeverityHandler;
import app.ui.questionnaire.ValidityAction;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.BooleanAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.ChoiceAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.NumberAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.StatementAnswer;
import at.valnetix.blooddonor.app.ui.MainActivity;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import start.AppDriver;

/** The health questionnaire from the dashboard's questionnaire action. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireJobsTest extends start.AppTest {
    @Before
    public void setUp() {
        // The app's static in-memory state (cached answers and models, the scorer): a new process starts without it.
        app.core.service.storage.runtime.RuntimeStorageImpl.INSTANCE.clearKey(null);
        app.barcode.coroutine.BarcodeHolder.writer = null;
    }

    /** Taps the dashboard's questionnaire action and, the first time, picks the region [region] and confirms the personal data. */
    private static void startQuestionnaire(MainActivity main, int region, Runnable beforeConfirm) {
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.actionView_Questions) != null, 5000);
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.select_region_submit) != null, 10000);
        main.findViewById(region).performClick();
        main.findViewById(ResourceIds.select_region_submit).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.previewUserDataConfirmButton) != null, 10000);
        // beforeConfirm runs after the region is chosen but before the personal data is confirmed,
        // so a test can change the server first, as failedLoadOffersTryAgain does with an outage.
        beforeConfirm.run();
        main.findViewById(ResourceIds.previewUserDataConfirmButton).performClick();
    }

    public static void openQuestionnaire(MainActivity main) {
        // Picks the Upper Austria region and then waits until the first question's text is on
        // screen.
        startQuestionnaire(main, ResourceIds.upperAustriaRegionSelected, () -> {});
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Do you feel well today?"), 10000);
    }

    /** Signed in (past the login screen), the questionnaire open on its first page: for the rule tests. */
    private static MainActivity openSignedIn() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        openQuestionnaire(main);
        return main;
    }

    private static int currentPage(MainActivity main) {
        return ((ViewPager) main.findViewById(ResourceIds.questionnaire_ViewPager)).getCurrentItem();
    }

    /** The page of question [key] (its view id is the key's hash), once shown. */
    public static View page(MainActivity main, String key) {
        // The view must exist and be shown; a view that is built but not visible does not count.
        AppDriver.waitFor(() -> main.findViewById(key.hashCode()) != null && main.findViewById(key.hashCode()).isShown(), 5000);
        return main.findViewById(key.hashCode());
    }

    /** Waits until the pager has moved on by itself to [index]. */
    private static void waitForPage(MainActivity main, int index) {
        try {
            AppDriver.waitFor(() -> currentPage(main) == index, 5000);
        } catch (AssertionError e) {
            // On timeout the error gives the page the pager is on and the texts on screen, not
            // only the failed wait.
            throw new AssertionError("pager on " + currentPage(main) + ", not " + index + "; screen: " + AppDriver.texts(main));
        }
    }

    private static void enterNumber(MainActivity main, String key, String value) {
        View page = page(main, key);
        ((EditText) page.findViewById(ResourceIds.number_question_EditText)).setText(value);
        // After the text is set, the confirm button submits the value as the user would.
        page.findViewById(ResourceIds.number_question_confirm).performClick();
    }

    private static View withText(View root, String text) {
        // Breadth-first search over the view tree that returns the first TextView whose text
        // equals text, or null if none has it.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    /** The showing dialog that offers to continue the saved answers. */
    private static androidx.appcompat.app.AlertDialog continueDialog() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are checked, and the continue dialog is told apart by its
            // message text.
            TextView message = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (message != null && message.getText().toString().contains("completed the questionnaire")) return (androidx.appcompat.app.AlertDialog) d;
        }
        return null;
    }

    /** Answers the pages before the consent, the travel page with [travel]; the pager then moves on to page 6. */
    public static void answerUpToTravel(MainActivity main, String travel) {
        answerUpToTravel(main, travel, "75");
    }

    private static void answerUpToTravel(MainActivity main, String travel, String weight) {
        // Page order: feelWell 0, tr-h 1, tr-w 2, medication 3, weight 4, travel 5, consent 6;
        // each answer moves the pager on by one, which waitForPage checks.
        page(main, "feelWell").findViewById(ResourceIds.boolean_yes).performClick();
        waitForPage(main, 1);
        enterNumber(main, "tr-h", "180");
        waitForPage(main, 2);
        // The tr-w page always gets 75; only the weight page takes the weight argument.
        enterNumber(main, "tr-w", "75");
        waitForPage(main, 3);
        page(main, "medication").findViewById(ResourceIds.boolean_no).performClick();
        waitForPage(main, 4);
        enterNumber(main, "weight", weight);
        waitForPage(main, 5);
        withText(page(main, "travel"), travel).performClick();
        waitForPage(main, 6);
    }

    /**
     * The whole run from the app's start: log in, open the questionnaire, answer every page (the
     * pager moves on by itself), see the all-good outcome with its validity, scored; back on the
     * dashboard, reopening continues with every answer restored.
     */
    @Test
    public void answeringEveryPageShowsTheOutcomeAndReopenRestoresAnswers() {
        MainActivity main = AppDriver.startAndLogin("donor@example.org", "Secret123!");
        openQuestionnaire(main);
        List<String> shown = AppDriver.texts(main);
        assertTrue(shown.toString(), shown.contains("Height") && shown.contains("Do you take medication?"));

        // 70.1 is entered so that the restore check at the end has a decimal value to compare.
        answerUpToTravel(main, "Nowhere", "70.1");
        page(main, "consentText").findViewById(ResourceIds.statement_confirm).performClick();

        // The all-good message is expected because every page was answered and nothing severe was
        // chosen.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Based on your answers you may donate blood."), 10000);
        shown = AppDriver.texts(main);
        assertTrue(shown.toString(), shown.contains("Thank you!") && shown.stream().anyMatch(t -> t.startsWith("Valid until ")));
        // The questionnaire was requested from the server during this run.
        assertTrue(StubServer.REQUESTS.toString(), StubServer.REQUESTS.stream().anyMatch(r -> r.startsWith("GET integration.backend.example/questionnaire")));
        // The scoring service from Koin is the user activity storage, cast to read the score;
        // finishing must raise it to at least 10.
        app.scoring.UserActivityStorageImpl scores = (app.scoring.UserActivityStorageImpl) AppDriver.koin(app.scoring.ScoringService.class);
        AppDriver.waitFor(() -> scores.readUserActivity().getCurrentScore() >= 10, 5000);

        // Back leaves the finish screen for the dashboard, where the questionnaire action shows
        // again.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.actionView_Questions) != null, 5000);
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.waitFor(() -> continueDialog() != null, 10000);
        // The positive button continues with the saved answers instead of starting over.
        continueDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Every answer is restored: the pager opens on the last page, all pages counted answered.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("I answered truthfully."), 10000);
        // One second of idling lets the restored pages settle before the page and progress are
        // checked.
        AppDriver.idle(1000);
        assertTrue(AppDriver.texts(main).toString(), currentPage(main) == 6 && AppDriver.texts(main).contains("100% answered"));
        // The restored weight reads as entered, not a hundredth lower.
        ((ViewPager) main.findViewById(ResourceIds.questionnaire_ViewPager)).setCurrentItem(4);
        // The field shows 70,1, with a comma as the decimal separator.
        assertEquals("70,1", String.valueOf(((EditText) page(main, "weight").findViewById(ResourceIds.number_question_EditText)).getText()));
    }

    /** A donor whose only card is in Carinthia (first login, onboarded) starts at the region selection and reaches the first page. */
    @Test
    public void carinthiaDonorStartsTheQuestionnaire() {
        // A second account, not the one the other tests use.
        MainActivity main = AppDriver.startAndLogin("new.donor@example.org", "Secret456!");
        // Carinthia is picked on the region screen, and nothing needs to happen before confirming.
        startQuestionnaire(main, ResourceIds.karntenRegionSelected, () -> {});
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Do you feel well today?"), 10000);
    }

    // ---- rules the finish screen and the pages rest on ----

    @SuppressWarnings("unchecked")
    private static <T> T await(java.util.function.Function<kotlin.coroutines.Continuation<? super T>, Object> call) {
        // supplyAsync runs runBlocking on a common-pool thread, leaving the test thread free; it
        // waits up to 20 s in AppDriver.waitFor, and join then returns the result or rethrows the
        // call's failure wrapped in a CompletionException.
        CompletableFuture<T> result = CompletableFuture.supplyAsync(() -> {
            try {
                // The cast hands runBlocking's continuation to call as the Continuation type the
                // suspend function expects; the InterruptedException that runBlocking declares
                // becomes an unchecked one.
                return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> call.apply((kotlin.coroutines.Continuation<? super T>) cont));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        AppDriver.waitFor(result::isDone, 20000);
        return result.join();
    }

    private static QuestionnairePresenterBase finishPresenter() {
        // The presenter comes from Koin; its settings field is the QuestionnaireListener use case
        // the rule tests drive.
        return AppDriver.koin(QuestionnairePresenterBase.class);
    }

    /** Every page of the seeded questionnaire answered, nothing severe. */
    private static LinkedHashMap<String, Answer> allAnswered() {
        LinkedHashMap<String, Answer> answers = new LinkedHashMap<>();
        // Each answer's last argument is its severity text: "none" here, and "high" where a test
        // wants a severe answer.
        answers.put("feelWell", new BooleanAnswer("feelWell", true, "none"));
        answers.put("tr-h", new NumberAnswer("tr-h", 180f, null));
        answers.put("tr-w", new NumberAnswer("tr-w", 75f, null));
        answers.put("medication", new BooleanAnswer("medication", false, "none"));
        answers.put("weight", new NumberAnswer("weight", 75f, null));
        answers.put("travel", new ChoiceAnswer("travelNo", "none"));
        // The keys follow the page order, which LinkedHashMap keeps.
        answers.put("consentText", new StatementAnswer("consentText", null));
        return answers;
    }

    /** Saves [answers] as a page does, then the outcome keys the finish screen's handlers (0, 1, 2) are called with. */
    private static List<Integer> outcome(QuestionnaireListener useCase, LinkedHashMap<String, Answer> answers) {
        // The answers are saved with DeferralPeriod.HOURS_2 and a null third argument, and the
        // save is awaited before any state is collected.
        await(c -> useCase.saveAnswers(answers, DeferralPeriod.HOURS_2, null, c));
        // The list is synchronized because the collector runs on await's pool thread while the
        // test reads the list afterwards.
        List<Integer> called = java.util.Collections.synchronizedList(new ArrayList<>());
        // collectChanges hands each state to this collector; all three handlers see it, and each
        // runs its callback only for its own outcome, so each case below records exactly one key.
        await(c -> useCase.collectChanges(state -> {
            new RegisterAllGoodHandler(() -> { called.add(0); return Unit.INSTANCE; }).invoke(state);
            new RegisterSeverityHandler(() -> { called.add(1); return Unit.INSTANCE; }).invoke(state);
            new RegisterNotAnsweredHandler(() -> { called.add(2); return Unit.INSTANCE; }).invoke(state);
            return Unit.INSTANCE;
        }, c));
        return called;
    }

    /** The outcome: all good (0); a severe answer (1), also over an unanswered page; else an unanswered page (2). */
    @Test
    public void outcomeIsAllGoodSevereOrNotAnswered() {
        openSignedIn();
        // This runs with the questionnaire open after openSignedIn; settings is the use case the
        // finish screen reads its outcome from.
        QuestionnaireListener useCase = finishPresenter().settings;
        assertEquals(List.of(0), outcome(useCase, allAnswered()));

        LinkedHashMap<String, Answer> severe = allAnswered();
        severe.put("travel", new ChoiceAnswer("travelTropics", "high"));
        assertEquals(List.of(1), outcome(useCase, severe));

        LinkedHashMap<String, Answer> open = allAnswered();
        // A null answer leaves the medication page unanswered.
        open.put("medication", null);
        assertEquals(List.of(2), outcome(useCase, open));
        open.put("travel", new ChoiceAnswer("travelTropics", "high"));
        assertEquals(List.of(1), outcome(useCase, open));
    }

    private static long validUntil(QuestionnairePresenterBase presenter) {
        long[] shown = new long[1];
        // The lambda stores the time ValidityAction reports in a one-element array, since a lambda
        // can't assign a local; the third argument is null, and 0 comes back if nothing is
        // reported.
        await(c -> new ValidityAction(presenter, until -> { shown[0] = until; return Unit.INSTANCE; }, null).invoke(c));
        return shown[0];
    }

    /** The last answer keeps the answers 48 h, less the time since the first answer ("f-answer-time"). */
    @Test
    public void answersStayValid48HoursLessTheTimeSinceTheFirstAnswer() {
        openSignedIn();
        QuestionnairePresenterBase presenter = finishPresenter();
        QuestionnaireListener useCase = presenter.settings;
        long hour = TimeUnit.HOURS.toMillis(1);

        long now = System.currentTimeMillis();
        await(c -> useCase.saveAnswers(allAnswered(), DeferralPeriod.UP_TO_48H, null, c));
        // Without a stored first-answer time the answers stay valid 48 h from now, within one
        // minute's tolerance.
        assertEquals(now + 48 * hour, validUntil(presenter), 60_000);

        // Worked example: the first answer is put 10 h in the past, so 48 − 10 = 38 h remain;
        // commit writes synchronously, so the next save reads the new time.
        useCase.getPreferences().edit().putLong("f-answer-time", now - 10 * hour).commit();
        await(c -> useCase.saveAnswers(allAnswered(), DeferralPeriod.UP_TO_48H, null, c));
        assertEquals(now + 38 * hour, validUntil(presenter), 60_000);
    }

    private static QuestionnaireStore store(MainActivity main) {
        // Breadth-first search through the activity's fragments and their child fragments, so a
        // screen nested in a host fragment is found too.
        ArrayDeque<androidx.fragment.app.Fragment> fragments = new ArrayDeque<>(main.getSupportFragmentManager().getFragments());
        while (!fragments.isEmpty()) {
            androidx.fragment.app.Fragment f = fragments.poll();
            // The screen's presenter is the QuestionnaireStore that knows which pages have
            // answers.
            if (f instanceof QuestionnaireFragment) return ((QuestionnaireFragment) f).getPresenter();
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no questionnaire screen");
    }

    /** Confirming an empty number shows the field's error; nothing is saved and the pager stays. */
    @Test
    public void emptyNumberAnswerShowsErrorAndIsNotSaved() {
        MainActivity main = openSignedIn();
        View height = page(main, "tr-h");
        // The height field is still empty when its confirm button is clicked.
        height.findViewById(ResourceIds.number_question_confirm).performClick();
        AppDriver.idle(1500);
        assertEquals("Please fill in this field.",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) height.findViewById(ResourceIds.number_question_InputLayout)).getError()));
        // hasAnswer(1) asks about the tr-h page at index 1; the 0% progress text and page 0 show
        // that nothing moved.
        assertTrue(AppDriver.texts(main).toString(), !store(main).hasAnswer(1) && AppDriver.texts(main).contains("0% answered") && currentPage(main) == 0);
    }

    /** A failed questionnaire GET shows the error with a try-again button, which loads it once the server answers. */
    @Test
    public void failedLoadOffersTryAgain() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        // Vienna: its questionnaire is not yet loaded, so the questionnaire screen asks the server.
        startQuestionnaire(main, ResourceIds.wienRegionSelected, () -> StubServer.outage("/questionnaire", true));
        // With the outage on, the load fails and the try-again button appears instead of the first
        // question.
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.questionnaire_tryAgainButton) != null
                && main.findViewById(ResourceIds.questionnaire_tryAgainButton).isShown(), 10000);
        assertTrue(StubServer.REQUESTS.toString(), !AppDriver.texts(main).contains("Do you feel well today?"));

        // Ending the outage lets the retry's request succeed.
        StubServer.outage("/questionnaire", false);
        main.findViewById(ResourceIds.questionnaire_tryAgainButton).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Do you feel well today?"), 10000);
        // Once the questionnaire is loaded, the error layout is hidden.
        assertTrue(!main.findViewById(ResourceIds.questionnaire_ErrorLayout).isShown());
    }

    /** A questionnaire that can't be loaded when "Health questions" is tapped shows questionnaire_error_message on the dashboard. */
    @Test
    public void failedStartShowsTheErrorMessage() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        // The outage begins before the questionnaire action is tapped, so the start itself fails.
        StubServer.outage("/questionnaire", true);
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.actionView_Questions) != null, 5000);
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains(main.getString(at.valnetix.blooddonor.app.R.string.questionnaire_error_message)), 10000);
        // The region screen never appears, so its submit button is not in the layout.
        assertTrue(main.findViewById(ResourceIds.select_region_submit) == null);
    }

    /**
     * A page with onlyIf ("tropicsFever": "travel#travelTropics") is skipped for another travel
     * answer and appears once travel is changed to the tropics; answered to the end, that severe
     * ("high") travel answer gives the finish screen's warning.
     */
    @Test
    public void onlyIfPageShowsForItsAnswerAndSevereAnswerWarns() {
        MainActivity main = openSignedIn();
        ViewPager pager = main.findViewById(ResourceIds.questionnaire_ViewPager);
        // "Within Europe" is not the tropics answer, so the tropicsFever page stays out.
        answerUpToTravel(main, "Within Europe");
        page(main, "consentText");
        // The seven pages are the seven keys of allAnswered; the fever question is not among them.
        assertTrue(AppDriver.texts(main).toString(), pager.getAdapter().getCount() == 7 && !AppDriver.texts(main).contains("Did you have a fever after the journey?"));

        // The test goes back to the travel page at index 5.
        pager.setCurrentItem(5);
        withText(page(main, "travel"), "Tropical regions").performClick();
        page(main, "tropicsFever").findViewById(ResourceIds.boolean_no).performClick();
        // The tropics answer inserts tropicsFever after travel, making 8 pages and moving consent
        // from index 6 to 7.
        assertTrue(AppDriver.texts(main).contains("Did you have a fever after the journey?") && pager.getAdapter().getCount() == 8);
        // Answering no moves the pager on to consent at index 7.
        waitForPage(main, 7);
        page(main, "consentText").findViewById(ResourceIds.statement_confirm).performClick();
        // The high travel answer brings the talk-to-the-doctor warning even though tropicsFever
        // was answered no.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Based on your answers, please talk to the doctor at the donation before you donate."), 10000);
    }

    /** Confirming the last page with the pages before it left open ends on the finish screen's incomplete outcome. */
    @Test
    public void lastPageWithOpenPagesShowsIncomplete() {
        MainActivity main = openSignedIn();
        ((ViewPager) main.findViewById(ResourceIds.questionnaire_ViewPager)).setCurrentItem(6);
        // Jumping straight to the consent page at index 6 leaves pages 0 to 5 unanswered.
        page(main, "consentText").findViewById(ResourceIds.statement_confirm).performClick();
        // Confirming consent then ends on the incomplete outcome, with its "not finished" title
        // checked below.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Some questions are still unanswered."), 10000);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("Questionnaire not finished"));
    }
}
