package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/** A hot search word (POST /tyjq/search/word). */
data class YtbSearchHotWordsInfo(
    var keywords: String = "",
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
