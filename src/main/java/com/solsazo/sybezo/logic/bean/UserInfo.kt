package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * The signed-in user (POST /tyjq/common/login). token is sent back on later calls.
 */
data class UserInfo(
    var uid: String = "",
    var token: String = "",
    var nickname: String? = null,
    var avatar: String? = null,
    var email: String? = null,
    var loginType: Int = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
