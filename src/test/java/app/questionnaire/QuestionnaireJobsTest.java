package app.questionnaire;

import static org.junit.Assert.assertTrue;

import app.common.ResourceIds;
import at.valnetix.blooddonor.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Issue 13: the health questionnaire from the dashboard's questionnaire action. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireJobsTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        standin.AndroidKeyStore.install();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Log in, tap the questionnaire action, pick the region and confirm the personal data. */
    private static MainActivity openQuestionnaire() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.actionView_Questions) != null, 5000);
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.select_region_submit) != null, 10000);
        main.findViewById(ResourceIds.upperAustriaRegionSelected).performClick();
        main.findViewById(ResourceIds.select_region_submit).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.previewUserDataConfirmButton) != null, 10000);
        main.findViewById(ResourceIds.previewUserDataConfirmButton).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Do you feel well today?"), 10000);
        return main;
    }

    @Test
    public void questionsActionLoadsQuestionnaire() {
        MainActivity main = openQuestionnaire();
        java.util.List<String> shown = AppDriver.texts(main);
        assertTrue(shown.toString(), shown.contains("Height") && shown.contains("Weight") && shown.contains("Do you take medication?"));
    }

    @Test
    public void yesAnswerIsSavedAndCounted() {
        MainActivity main = openQuestionnaire();
        android.view.View page = main.findViewById("feelWell".hashCode());
        page.findViewById(ResourceIds.boolean_yes).performClick();
        AppDriver.idle(2500);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).stream().anyMatch(t -> t.endsWith("answered") && !t.startsWith("0%")));
    }
}
