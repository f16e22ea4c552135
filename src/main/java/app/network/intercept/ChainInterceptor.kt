@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.intercept

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

object ChainInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Casts to OkHttp's internal chain, so any other Chain type throws ClassCastException.
        val re = chain as RealInterceptorChain
        // Open the exchange for the call and continue on a chain that carries it
        val exchange = re.call.initExchange(re)
        val connectedChain = re.copy(exchange = exchange)

        // Sends the original request unchanged on the chain that carries the exchange.
        return connectedChain.proceed(re.request)
    }
}
