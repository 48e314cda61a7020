package app.ads3

import app.misc.PreferenceDelegate
import com.solsazo.sybezo.logic.bean.AdUserType
import com.solsazo.sybezo.net.NetResource
import dm.b_2
import dm.d_2
import dm.x_2

class AdUserTypeCallback: d_2<NetResource<AdUserType>> {

    override fun a(
        call: b_2<NetResource<AdUserType>>,
        response: x_2<NetResource<AdUserType>>
    ) {
        if (response.a()) {
            // The stored value changes only when response.a() holds and data.type is non-null;
            // otherwise it keeps its previous value or the default 1.
            response.b?.data?.type?.let {
                var type by PreferenceDelegate("ad_user_type", 1)
                type = it
            }
        }
    }

    override fun b(call: b_2<NetResource<AdUserType>>, t: Throwable) {
    }

}
