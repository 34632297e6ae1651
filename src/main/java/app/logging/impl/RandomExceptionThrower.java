/*
 * A no-argument function that, on each invoke, calls RuntimeStorageImpl.INSTANCE.clearKey(null)
 * and then throws. Random.Default.nextInt(10) picks either one of several specific exception types
 * or a plain RuntimeException. invoke never returns normally. One shared INSTANCE is exposed.
 */
package app.logging.impl;

import android.content.ActivityNotFoundException;
import android.os.NetworkOnMainThreadException;
import android.view.InflateException;
import android.view.WindowManager;

import java.util.EmptyStackException;


import app.core.service.storage.runtime.RuntimeStorageImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RandomExceptionThrower extends Lambda implements Function0 {
    public static final RandomExceptionThrower INSTANCE = new RandomExceptionThrower();

    public RandomExceptionThrower() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Runs before the draw, so the key is cleared on every call, whichever exception follows.
        RuntimeStorageImpl.INSTANCE.clearKey(null);
        // nextInt(10) yields 0 through 9. A draw of 3, for example, throws
        // ActivityNotFoundException, and a draw of 0 reaches default and throws RuntimeException,
        // so each outcome from 0 to 9 has odds of 1 in 10.
        switch (Random.Default.nextInt(10)) {
            case 1:
                throw new IllegalStateException();
            case 2:
                throw new IndexOutOfBoundsException();
            case 3:
                throw new ActivityNotFoundException();
            case 4:
                throw new NetworkOnMainThreadException();
            case 5:
                throw new ArrayStoreException();
            case 6:
                throw new ArithmeticException();
            case 7:
                throw new InflateException();
            case 8:
                throw new EmptyStackException();
            case 9:
                throw new WindowManager.InvalidDisplayException();
            case 10:
                throw new IllegalArgumentException();
            default:
                throw new RuntimeException();
        }
    }
}
