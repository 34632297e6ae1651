@file:JvmName("HttpCalls")

package app.communication.http

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// OkHttp declares IOException on ResponseBody.string() and Call.execute(); the compiled Kotlin
// frames written out in Java call them where Java can't declare it. These hand the call on
// unchanged, the IOException still thrown as it is.

/** The body's text, as [ResponseBody.string] reads it (the body is closed afterwards). */
fun bodyString(body: ResponseBody): String = body.string()

/** Runs [request] on [client] synchronously, as [okhttp3.Call.execute] does. */
fun execute(client: OkHttpClient, request: Request): Response = client.newCall(request).execute()
