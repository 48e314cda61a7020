/*
 * Sends one event with its biz id, params, the user UUID and the default locale's country to the
 * server, without waiting for the result.
 */
package analytics

import android.util.Log
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

object Analytics {
    @JvmStatic
    fun logEvent(event: String, bizId: String, params: Map<String, String>) {
        // The call is enqueued asynchronously; the response is ignored and a failure is only
        // logged, so a lost event is not sent again.
        ApiClient.createApi(30L)
            .saveBuriedPoint(event, bizId, MusicApp.userUUID, params, Locale.getDefault().country)
            .enqueue(object : Callback<NetResource<Any>> {
                override fun onResponse(call: Call<NetResource<Any>>, response: Response<NetResource<Any>>) {}

                override fun onFailure(call: Call<NetResource<Any>>, t: Throwable) {
                    Log.w("Analytics", "event $event not sent", t)
                }
            })
    }
}
