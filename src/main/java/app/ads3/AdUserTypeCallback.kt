package app.ads3

import app.misc.PreferenceDelegate
import com.solsazo.sybezo.logic.bean.AdUserType
import com.solsazo.sybezo.net.NetResource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdUserTypeCallback: Callback<NetResource<AdUserType>> {

    override fun onResponse(
        call: Call<NetResource<AdUserType>>,
        response: Response<NetResource<AdUserType>>
    ) {
        if (response.isSuccessful) {
            // The stored value changes only when isSuccessful holds and data.type is non-null;
            // otherwise it keeps its previous value or the default 1.
            response.body()?.data?.type?.let {
                var type by PreferenceDelegate("ad_user_type", 1)
                type = it
            }
        }
    }

    override fun onFailure(call: Call<NetResource<AdUserType>>, t: Throwable) {
    }

}
