/*
 * Gson TypeToken that captures the generic type List<YtbSearchInfo>.
 */
package app.search2

import com.solsazo.sybezo.logic.bean.YtbSearchInfo
import com.google.gson.reflect.TypeToken

class YtbSearchListToken : TypeToken<List<YtbSearchInfo>>()
