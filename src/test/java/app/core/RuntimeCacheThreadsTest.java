/*
 * Stress test for the shared runtime cache. Four workers each rewrite one key and then read it
 * back, while also adding and removing churn keys. Every read must return that worker's latest
 * write.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.common.AppUtilsKt;
import app.common.result.cache.RuntimeCache;
import app.core.service.storage.runtime.RuntimeStorageImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The runtime cache is written and read from several threads at once (the booked events
 * from Dispatchers.IO while the results are read elsewhere); each key must give back its own value.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeCacheThreadsTest {
    /**
     * Empty implementations: all the cache behaviour comes from RuntimeCache itself. Two types let
     * the workers alternate between two cache classes.
     */
    static class Results implements RuntimeCache {}
    static class Events implements RuntimeCache {}

    @Test
    public void keysWrittenFromSeveralThreadsReadBackOnlyTheirOwnValues() throws Exception {
        RuntimeStorageImpl.INSTANCE.clearKey(null); // the expiry handler binds to this (main) looper
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Object>> runs = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            // Workers 0 and 2 get Results and workers 1 and 3 get Events. Each worker has its own
            // key, key-0 to key-3.
            RuntimeCache cache = t % 2 == 0 ? new Results() : new Events();
            String key = "key-" + t;
            runs.add(pool.submit((Callable<Object>) () -> {
                for (int i = 0; i < 20000; i++) {
                    String value = key + "-" + i;
                    cache.putCached(key, value);
                    // i % 50 cycles through 50 churn keys per worker. The invalidate below removes
                    // the key 25 steps ahead. For example, at i = 3 the worker puts churn-3 and
                    // drops churn-28, so entries keep coming and going around the key being
                    // checked.
                    cache.putCached(key + "-churn-" + (i % 50), i); // inserts that shift the array
                    assertEquals(value, AppUtilsKt.getCached(cache, key));
                    cache.invalidate(key + "-churn-" + ((i + 25) % 50));
                }
                return null;
            }));
        }
        // get rethrows a worker's AssertionError wrapped in an ExecutionException, and that is
        // what fails the test.
        for (Future<Object> run : runs) run.get();
        pool.shutdown();
    }
}
