package remote

import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Default OkHttpClient builder with 30-second timeouts and no proxy.
 */
object ClientDefaults {
    val clientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder().apply {
        connectTimeout(30L, TimeUnit.SECONDS)
        readTimeout(30L, TimeUnit.SECONDS)
        writeTimeout(30L, TimeUnit.SECONDS)
        proxy(Proxy.NO_PROXY)
    }
}
