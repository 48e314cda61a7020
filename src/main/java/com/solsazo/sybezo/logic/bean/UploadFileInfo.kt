package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/** Result of an upload (POST /tyjq/common/upload): the URL of the stored image. */
data class UploadFileInfo(
    var thumbnail: String = "",
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
