/*
 * Token requests of every grant type share this base: each subclass passes its form fields as
 * name/value pairs, and every request posts them to the single token URL with a JSON Accept
 * header.
 */
package app.auth.token

import net.velraria.request.HttpMethod
import net.velraria.request.RequestSpec
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import u.s0
import u.y

/** The OAuth token endpoint of the auth host; every token request posts its form here. */
const val TOKEN_URL = "https://auth.example/oauth/token"

/**
 * A form-encoded POST to [TOKEN_URL]; fields whose value is null are left out. The answer is
 * TokenData JSON.
 */
abstract class TokenRequest(private vararg val fields: Pair<String, String?>) : RequestSpec {

    override fun getUrl(): String = TOKEN_URL

    override fun getMethod(): HttpMethod = HttpMethod.POST

    override fun getBody(): r.v.b.a<s0> = r.v.b.a {
        val form = FormBody.Builder().apply {
            // Null values are skipped here, so e.g. a refresh without a scope sends only
            // grant_type and refresh_token.
            for ((name, value) in fields) if (value != null) add(name, value)
        }.build()
        y((0 until form.size).map(form::encodedName), (0 until form.size).map(form::encodedValue))
    }

    override fun getHeaders(): r.v.b.a<Headers> = r.v.b.a { headersOf("Accept", "application/json") }
}
