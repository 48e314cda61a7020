/*
 * Builds the MusicApi implementation on the shared OkHttp builder from ClientDefaults. createApi
 * clears that builder's interceptors and adds them in order: HeaderInterceptor, then any caller
 * interceptors, then FixedParamsInterceptor, so each later one sees what the earlier ones set. The
 * caller's timeout replaces the 30-second defaults, and Gson decodes the bodies. HeaderInterceptor
 * reads the install and update times, the system locale and the stored token on every request, so
 * a change shows up on the next call.
 */
package remote

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.google.gson.Gson
import com.solsazo.sybezo.MusicApp
import dagger.hilt.android.EntryPointAccessors
import java.io.IOException
import java.util.concurrent.TimeUnit
import app.misc.TimeUtils
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import settings.AppSettings

/**
 * Retrofit API client singleton.
 */
object ApiClient {

    /**
     * timeout is in seconds: createApi(10) gives 10-second connect, read and write limits, and
     * these stay set on the shared builder afterwards.
     */
    fun createApi(timeout: Long, vararg interceptor: Interceptor): MusicApi {
        val fixedParams = LinkedHashMap<String, String>()

        val interceptors = ArrayList<Interceptor>(2)
        interceptors.add(HeaderInterceptor())
        interceptors.addAll(listOf(*interceptor))

        // The shared builder is reused, so its interceptor list is reset on every call
        val clientBuilder = ClientDefaults.clientBuilder
        clientBuilder.interceptors().clear()
        for (item in interceptors) {
            clientBuilder.addInterceptor(item)
        }
        // Added last, so its query parameters go onto the URL after every other interceptor has
        // run.
        clientBuilder.addInterceptor(FixedParamsInterceptor(fixedParams))

        return Retrofit.Builder()
            .client(
                clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(System.getProperty("hotenka.server", "http://server.example"))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build()
            .create(MusicApi::class.java)
    }

    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder()
            builder.header("sysType", "1")
            builder.header("appCode", "1016")
            builder.header("version", "2.0.6")
            builder.header("uuid", MusicApp.userUuid)
            // Package info is looked up once for each of the two time headers, on every request.
            builder.header(
                "appInstallTime",
                TimeUtils.formatDate(
                    MusicApp.appContext.packageManager.getPackageInfo(
                        "com.solsazo.hotenka",
                        0
                    ).firstInstallTime
                )
            )
            builder.header(
                "appUpdateTime",
                TimeUtils.formatDate(
                    MusicApp.appContext.packageManager.getPackageInfo(
                        "com.solsazo.hotenka",
                        0
                    ).lastUpdateTime
                )
            )
            // Reads the system configuration, not the app's, and takes its first locale;
            // Locale.toString gives values such as en_US.
            builder.header(
                "local",
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0].toString()
            )
            // The token is fetched through a Hilt entry point on each request, and the header is
            // left out when the token is empty.
            val authorization =
                EntryPointAccessors.fromApplication(
                    MusicApp.appContext,
                    AppSettings::class.java
                ).account().token
            if (authorization.isNotEmpty()) {
                builder.header("authorization", authorization)
            }
            return chain.proceed(builder.build())
        }
    }
}
