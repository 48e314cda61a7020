package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * A singer (GET /tyjq/singer/page, /tyjq/singer/detail, /tyjq/user/singer/subscribe/list).
 */
data class SingerInfo(
    var singerId: Int = 0,
    var name: String = "",
    var thumbnail: String = "",
    var intro: String? = null,
    /** 1 = male, 2 = female, 3 = group (SingerGender codes). */
    var type: Int = 0,
    /** 1 = the user follows this singer, 0 = not. */
    var isSubscribe: Int = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
