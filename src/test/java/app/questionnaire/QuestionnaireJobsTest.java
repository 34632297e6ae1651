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

    @Test
    public void questionsActionLoadsQuestionnaire() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.actionView_Questions) != null, 5000);
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.select_region_submit) != null, 10000);
        main.findViewById(ResourceIds.upperAustriaRegionSelected).performClick();
        main.findViewById(ResourceIds.select_region_submit).performClick();
        AppDriver.idle(3000);
        System.out.println("PREVIEW: " + AppDriver.texts(main));
        AppDriver.waitFor(() -> main.findViewById(ResourceIds.previewUserDataConfirmButton) != null, 10000);
        main.findViewById(ResourceIds.previewUserDataConfirmButton).performClick();
        AppDriver.idle(4000);
        System.out.println("AFTER: " + AppDriver.texts(main));
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("Do you feel well today?"));
    }
}
