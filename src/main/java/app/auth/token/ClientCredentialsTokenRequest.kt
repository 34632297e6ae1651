package app.auth.token

/** The app's own token, without a user: for registration and password reset. */
class ClientCredentialsTokenRequest : TokenRequest("grant_type" to "client_credentials")
