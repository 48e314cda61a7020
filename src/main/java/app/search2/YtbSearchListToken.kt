package app.search2

import com.solsazo.sybezo.logic.bean.YtbSearchInfo
import util.reflect.a_2

/**
 * Subclassing keeps List<YtbSearchInfo> readable at runtime through the generic superclass.
 */
class YtbSearchListToken : a_2<List<YtbSearchInfo>>()
