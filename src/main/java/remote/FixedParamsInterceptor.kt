/*
 * Appends each entry of a fixed map to every request URL as an encoded query parameter, then
 * passes the request on. ApiClient installs it as the last application interceptor.
 */
package remote

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds fixed query parameters to all outgoing requests.
 */
class FixedParamsInterceptor(
    val params: Map<String, String>?
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
        // addQueryParameter appends, so a key already in the URL is repeated, not replaced; a null
        // or empty map leaves the URL unchanged.
        if (params != null) {
            for ((key, value) in params) {
                urlBuilder.addQueryParameter(key, value)
            }
        }
        val url = urlBuilder.build()

        return chain.proceed(request.newBuilder().url(url).build())
    }
}
