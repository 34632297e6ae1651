package app.auth.token

/** A new access token for the refresh token of an earlier login. */
class RefreshTokenRequest(refreshToken: String, scope: String?) :
    TokenRequest("grant_type" to "refresh_token", "refresh_token" to refreshToken, "scope" to scope)
