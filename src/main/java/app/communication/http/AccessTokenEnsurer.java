/*
 * Shared static state for token handling: a mutable refreshing flag and a LinkedBlockingQueue, in
 * FIFO order, of callbacks that each take a TokenData and a completion continuation.
 */
package app.communication.http;

import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class AccessTokenEnsurer {
    public static final AccessTokenEnsurer INSTANCE = null;
    public static boolean refreshing = false;
    public static final LinkedBlockingQueue<Function2<TokenData, Continuation<? super Unit>, Object>> pendingRequests = new LinkedBlockingQueue<>();
}
