/*
 * Holds the same List<YtbSearchInfo> type as YtbSearchListToken.
 */
package app.search2

import com.solsazo.sybezo.logic.bean.YtbSearchInfo
import com.google.gson.reflect.TypeToken

class YtbSearchListTypeToken : TypeToken<List<YtbSearchInfo>>()
