/*
 * isLimited returns true within minIntervalMillis of the last false result, and only a false
 * result restarts the clock; with the default 30 s, calls at t, t+20 s and t+31 s give false,
 * true, false.
 */
package adlimit

class AdFrequencyLimit(private val minIntervalMillis: Long = 30_000L) : AdLimit {
    private var lastLoadTime = 0L

    override fun isLimited(): Boolean {
        val now = System.currentTimeMillis()
        if (lastLoadTime != 0L && now - lastLoadTime < minIntervalMillis) return true
        lastLoadTime = now
        return false
    }
}
