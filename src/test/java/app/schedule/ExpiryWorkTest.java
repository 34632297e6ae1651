package app.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.encrypted.EncryptedTimedStorage;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;
import start.AppDriver;

/** Issue 18, expiry: a file stored for a time is deleted by ScheduledDeleteFileWorkIml through WorkManager. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class ExpiryWorkTest {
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
    public void aTimedFileIsDeletedWhenItsTimeIsUp() throws Exception {
        AppDriver.launch();
        EncryptedTimedStorage storage = org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EncryptedTimedStorage.class), null, null);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "timed/answers.json");
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> storage.storeEncrypted(file.getPath(), "{}".getBytes(), Duration.ofMinutes(5), cont));
        assertTrue(file.exists());
        AppDriver.idle(1000);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.MINUTES);
        AppDriver.waitFor(() -> !file.exists(), 15000);
        assertFalse(file.exists());
    }
}
