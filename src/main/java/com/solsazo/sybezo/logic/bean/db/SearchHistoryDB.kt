package com.solsazo.sybezo.logic.bean.db

import org.litepal.crud.LitePalSupport

/**
 * A search keyword of one user (table searchhistorydb). One row per user and keyword; a repeat
 * search only moves search_time (ms).
 */
data class SearchHistoryDB(
    var id: Long = 0L,
    var search_keyword: String = "",
    var search_time: Long = 0L,
    var user_uid: String = "",
) : LitePalSupport()
