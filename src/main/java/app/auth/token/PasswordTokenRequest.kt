package app.auth.token

/** Login with email and password from an activated device: its id and its one-time password. */
class PasswordTokenRequest(email: String, password: String, refId: String?, otp: String?) :
    TokenRequest(
        "grant_type" to "password", "username" to email, "password" to password,
        "device_id" to refId, "otp" to otp,
    )
