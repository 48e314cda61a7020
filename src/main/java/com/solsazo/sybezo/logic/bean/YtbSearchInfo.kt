package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * A YouTube search result. The app copies the extractor's stream items into this class through
 * JSON, so the names are the extractor item's: name, url, thumbnailUrl, uploaderName, duration
 * (seconds), viewCount.
 */
data class YtbSearchInfo(
    var name: String? = null,
    var url: String? = null,
    var thumbnailUrl: String? = null,
    var uploaderName: String? = null,
    var uploaderUrl: String? = null,
    var duration: Long = 0L,
    var viewCount: Long = 0L,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
