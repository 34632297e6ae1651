/*
 * Reads one OkHttp Response's body as text, or returns null when body() gives nothing. The
 * Response is kept in $call, and a() hands that same Response to a new instance for another
 * completion. i() and m() both end in HttpCalls.bodyString without going through each other.
 */
package app.session.store;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.b.p_2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import okhttp3.ResponseBody;

@r.s.p.a.e(
   c = "at.valnetix.blooddonor.app.core.service.communication.token.TokenRetrieveServiceImpl$clientCredentialsToken$lambda-4$$inlined$await$default$1",
   f = "TokenRetrieveServiceImpl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClientCredentialsAwaitLambda extends r.s.p.a.i implements p_2 {
   // Each copy from a() shares this Response, and an OkHttp body is a one-shot stream, so reading
   // it a second time cannot be relied on.
   public final Response $call;

   public ClientCredentialsAwaitLambda(kotlin.coroutines.Continuation completion, Response call) {
      super(2, completion);
      this.$call = call;
   }

   // Only completion and the current $call matter; the value argument is dropped.
   @Override
   public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<n_2>)(kotlin.coroutines.Continuation)(new ClientCredentialsAwaitLambda(completion, this.$call));
   }

   // A null completion just skips the getContext() call. s0.T0 then runs on r.n_2.a before the
   // body lookup.
   @Override
   public Object i(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
      Response call = this.$call;
      String noBody = null;
      if (completion != null) {
         completion.getContext();
      }
      s0.T0(n_2.a);
      ResponseBody body = call.body();
      return body != null ? app.communication.http.HttpCalls.bodyString(body) : noBody;
   }

   // The resumed value goes to s0.T0 before the body is read, so a throw there stops m() early.
   @Override
   public final Object m(Object result) {
      s0.T0(result);
      // reads the response body as text, if there is one
      ResponseBody body = this.$call.body();
      CharSequence text;
      if (body != null) {
         text = app.communication.http.HttpCalls.bodyString(body);
      } else {
         text = null;
      }

      return text;
   }
}
