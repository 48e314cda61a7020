package app.search2

import com.solsazo.sybezo.logic.bean.YtbSearchInfo
import util.reflect.a_2

/**
 * Same type argument as YtbSearchListToken, so both classes capture List<YtbSearchInfo>.
 */
class YtbSearchListTypeToken : a_2<List<YtbSearchInfo>>()
