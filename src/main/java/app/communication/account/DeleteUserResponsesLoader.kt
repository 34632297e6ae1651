/*
 * Posts to the deleteAccount endpoint through the account service's HTTP client, sending two empty
 * lists passed through y along with the supplied headers.
 */
package app.communication.account

import okhttp3.Headers
import u.y

/**
 *  Provides response for delete user
 */

class DeleteUserResponsesLoader(private val accountService: AccountService, private val body: Headers) {
    suspend operator fun invoke() = accountService.httpClient.post(
            "https://integration.service.example" + "/deleteAccount/",
            y(ArrayList<String>(), ArrayList<String>()),
            body
    )
}
