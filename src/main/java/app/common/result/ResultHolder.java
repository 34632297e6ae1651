/*
 * Pairs an optional token with an optional error type.
 */
package app.common.result;

import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

public final class ResultHolder {
    public final TokenData result;
    public final ErrorType error;

    /**
     * Bit 1 of i drops the error and bit 2 drops the token; for example, i = 3 leaves both fields
     * null whatever was passed.
     */
    public ResultHolder(ErrorType error, TokenData result, int i) {
        error = (i & 1) != 0 ? null : error;
        result = (i & 2) != 0 ? null : result;
        this.result = result;
        this.error = error;
    }

    /** The token, as the Kotlin callers read it. */
    public TokenData getTokenData() {
        return result;
    }
}
