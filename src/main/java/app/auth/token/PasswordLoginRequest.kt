package app.auth.token

/** Login with email and password alone (no device yet). */
class PasswordLoginRequest(email: String, password: String) :
    TokenRequest("grant_type" to "password", "username" to email, "password" to password)
