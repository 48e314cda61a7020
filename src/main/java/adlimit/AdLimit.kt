/*
 * One check, isLimited; AdFrequencyLimit answers it by the time since its last allowed call.
 */
package adlimit

interface AdLimit {
    fun isLimited(): Boolean
}
