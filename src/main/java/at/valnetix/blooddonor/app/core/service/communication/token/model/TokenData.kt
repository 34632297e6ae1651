package at.valnetix.blooddonor.app.core.service.communication.token.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Field names map to the snake_case keys of an OAuth token response; only refreshToken is declared
 * nullable.
 */
@Keep
data class TokenData(
    /* Access token for API usage */
    @SerializedName("access_token")
    val accessToken: String,
    /* Access token expiration */
    @SerializedName("expires_in")
    val expiresIn: Int,
    /* Refresh token for new access token generation. Can be null. */
    @SerializedName("refresh_token")
    val refreshToken: String?,
    /* Scope of the token. */
    @SerializedName("scope")
    val scope: String,
    /* OAUTH token type. */
    @SerializedName("token_type")
    val tokenType: String,
    /* ID token. */
    @SerializedName("id_token")
    val idToken: String
)
