package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * One page of a paged list, as the server sends it for every `.../page` call: `records` holds the
 * page, `total` the count over all pages, `current` the 1-based page number, `size` the page size,
 * `pages` the number of pages.
 */
data class ListData<T>(
    var records: List<T> = emptyList(),
    var total: Int = 0,
    var current: Int = 1,
    var size: Int = 0,
    var pages: Int = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
