/*
 * Contract for loading, storing, refreshing and clearing token data, plus getStorageKey. Each
 * member except getStorageKey takes a kotlin.coroutines.Continuation and returns Object, which is
 * how a Kotlin suspend function appears from Java.
 */
package app.session.store;

import app.common.result.BooleanResult;
import app.logging.api.Logging;

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData;
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

public interface TokenManager extends Logging {
   TokenManagerCompanion Companion = TokenManagerCompanion.INSTANCE;

   Object clearTokens(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   String getStorageKey();

   Object loadToken(kotlin.coroutines.Continuation<? super TokenData> continuation);

   Object refreshToken(kotlin.coroutines.Continuation<? super RefreshTokenData> continuation);

   Object storeToken(TokenData tokenData, kotlin.coroutines.Continuation<? super BooleanResult> continuation);
}
