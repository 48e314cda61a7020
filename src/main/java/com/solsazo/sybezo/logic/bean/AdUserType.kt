package com.solsazo.sybezo.logic.bean

/** Ad network stage chosen by the server (POST /tyjq/equipment/user/type): 1 AdMob, 2 AppLovin, 3 Pangle. */
data class AdUserType(
    var type: Int? = null,
)
