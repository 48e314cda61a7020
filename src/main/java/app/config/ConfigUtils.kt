/*
 * Holds a lazily created shared instance, a default JSON config read from the app's assets, and
 * static helpers. The helpers cover wheel attribute id arrays, shared empty arrays, capacity
 * rounding, binary search over the used prefix of sorted primitive arrays, and collection-to-array
 * copies. getDefaultJson reads and writes the companion-level defaultJson cache, so one successful
 * load serves every later call on any instance. The array helpers keep no state between calls.
 */
package app.config

import android.content.Context
import android.content.res.AssetManager
import app.params.Params
import app.params.ParamsBuilder
import app.params.ParamsOwner
import app.runtime.AppRuntime
import com.solsazo.sybezo.MusicApp
import com.solsazo.hotenka.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

/**
 * Description: 配置helper
 */
class ConfigUtils {
    companion object {
        @Volatile
        @JvmField
        var instance: ConfigUtils? = null

        /**
         * Cache behind getDefaultJson, shared by all instances; it stays null until the asset text
         * parses, so a failed load is tried again on the next call.
         */
        @Volatile
        @JvmField
        var defaultJson: JSONObject? = null

        /**
         * Each of these attribute arrays lists R.attr ids alphabetically by attribute name; code
         * that reads values by index depends on this order.
         */
        @JvmField
        val wheelStyleableAttrs = intArrayOf(
            R.attr.wheel_atmosphericEnabled, R.attr.wheel_curtainColor,
            R.attr.wheel_curtainCorner, R.attr.wheel_curtainEnabled,
            R.attr.wheel_curtainRadius, R.attr.wheel_curvedEnabled,
            R.attr.wheel_curvedIndicatorSpace, R.attr.wheel_curvedMaxAngle,
            R.attr.wheel_cyclicEnabled, R.attr.wheel_indicatorColor,
            R.attr.wheel_indicatorEnabled, R.attr.wheel_indicatorSize,
            R.attr.wheel_itemSpace, R.attr.wheel_itemTextAlign,
            R.attr.wheel_itemTextBoldSelected, R.attr.wheel_itemTextColor,
            R.attr.wheel_itemTextColorSelected, R.attr.wheel_itemTextSize,
            R.attr.wheel_itemTextSizeSelected, R.attr.wheel_maxWidthText,
            R.attr.wheel_sameWidthEnabled, R.attr.wheel_visibleItemCount
        )

        @JvmField
        val wheelDateAttrs = intArrayOf(
            R.attr.wheel_dateMode, R.attr.wheel_dayLabel,
            R.attr.wheel_monthLabel, R.attr.wheel_yearLabel
        )

        @JvmField
        val wheelNumberAttrs = intArrayOf(
            R.attr.wheel_isDecimal, R.attr.wheel_maxNumber,
            R.attr.wheel_minNumber, R.attr.wheel_stepNumber
        )

        @JvmField
        val wheelLabelAttrs = intArrayOf(R.attr.wheel_label)

        @JvmField
        val wheelTimeAttrs = intArrayOf(
            R.attr.wheel_hourLabel, R.attr.wheel_minuteLabel,
            R.attr.wheel_secondLabel, R.attr.wheel_timeMode
        )

        /**
         * EMPTY_OBJECTS and emptyObjectArray are separate zero-length arrays; toObjectArray
         * returns emptyObjectArray, so callers may receive that shared instance.
         */
        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
        @JvmField
        val EMPTY_INTS = IntArray(0)
        @JvmField
        val EMPTY_LONGS = LongArray(0)
        @JvmField
        val emptyObjectArray = arrayOfNulls<Any>(0)

        @JvmStatic
        fun getInstance(): ConfigUtils {
            // Double-checked lazy init: the outer check skips the lock once the instance exists,
            // and the inner check stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(ConfigUtils::class.java) {
                    if (instance == null) {
                        instance = ConfigUtils()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean {
            // Identity covers both-null and same-object; a single null yields false, otherwise
            // equals decides.
            return if (first === second) true else first != null && first == second
        }

        @JvmStatic
        fun growIntCapacity(size: Int): Int {
            // Converts an int count to bytes and back: size 10 needs 40 bytes, nextPowerCapacity
            // returns 52, so 13 slots.
            return nextPowerCapacity(size * 4) / 4
        }

        @JvmStatic
        fun growLongCapacity(size: Int): Int {
            // Same for 8-byte longs: size 10 needs 80 bytes, rounds to 116, giving 14 slots.
            return nextPowerCapacity(size * 8) / 8
        }

        @JvmStatic
        fun nextPowerCapacity(need: Int): Int {
            var need = need
            // Picks the first (1 shl shift) - 12 at or above need, starting from shift 4. For
            // example, need 40 passes 4 and 20 and returns 52, and any need of 4 or less returns
            // 4. A need above every candidate is returned unchanged.
            for (shift in 4..31) {
                val capacity = (1 shl shift) - 12
                if (need <= capacity) {
                    need = capacity
                    break
                }
            }
            return need
        }

        /**
         * Searches only the first size entries, which must be sorted ascending; with duplicates,
         * any matching index may be returned. On a miss it returns the bitwise inverse of the
         * insertion point. For example, with [2, 5, 9] and value 6, low ends at 2 and the result
         * is -3.
         */
        @JvmStatic
        fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                // Parsed as (low + high) ushr 1; the unsigned shift keeps the midpoint right even
                // when the sum passes Int.MAX_VALUE.
                val mid = low + high ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                } else {
                    // midValue is not below value here, so not above means equal.
                    if (midValue <= value) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            return low.inv()
        }

        /**
         * Same algorithm and return convention as binarySearchInt, for longs.
         */
        @JvmStatic
        fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = low + high ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                } else {
                    if (midValue <= value) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            return low.inv()
        }

        /**
         * Copies in iteration order into an array sized from collection.size, but trusts the
         * iterator for the real count. Extra elements grow the array and fewer elements truncate
         * it. An empty collection returns the shared emptyObjectArray.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return emptyObjectArray
            } else {
                val iterator = collection.iterator()
                if (!iterator.hasNext()) {
                    return emptyObjectArray
                } else {
                    var index = 0
                    var result = arrayOfNulls<Any>(size)
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about half: with next = 2, (2 * 3 + 1) ushr 1 gives 3. If
                            // the product overflows, newSize is not above next, so the size is
                            // capped at Int.MAX_VALUE - 2, or OutOfMemoryError is thrown when it
                            // is already there.
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= Int.Companion.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }

                                newSize = Int.Companion.MAX_VALUE - 2
                            }

                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ended early, so the array is trimmed to the count
                            // actually written.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
            }
        }

        /**
         * Follows the toArray(T[]) convention: it fills array when collection.size fits, and
         * otherwise allocates a new array of array's component type. With an empty collection, or
         * an iterator yielding nothing, array[0] is nulled if present and array is returned.
         */
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // Reflection keeps the runtime element type of the passed array, so a String
                    // array stays a String array.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(
                            array.javaClass.componentType,
                            size
                        ) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            // When the elements exactly fill the array, it is returned with no
                            // null marker.
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= Int.Companion.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }

                                newSize = Int.Companion.MAX_VALUE - 2
                            }

                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Filling the caller's array leaves its tail untouched except for this
                            // null placed right after the last element.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
                if (array.size > 0) {
                    array[0] = null
                }
            }

            return array
        }
    }

    constructor(builder: ParamsBuilder, owner: ParamsOwner) {
        Params(
            builder.first,
            builder.second,
            builder.third,
            builder.fourth,
            builder.fifth,
            builder.sixth,
            builder.seventh,
            builder.eighth,
            builder.ninth,
            builder.tenth,
            builder.eleventh,
            builder.twelfth
        )
    }

    constructor()

    /**
     * Returns null without reading anything while AppRuntime's config is unset. Otherwise it reads
     * dynamic_default.json from assets, joins the lines with no separators, and parses the result.
     * A read failure is only printed and leaves whatever text was already read. A parse failure is
     * printed and leaves the cache null.
     */
    fun getDefaultJson(): JSONObject? {
        if (defaultJson != null) {
            return defaultJson
        } else {
            val app: Context? = if (AppRuntime.getInstance().config == null) null else MusicApp.context
            if (app == null) {
                return null
            } else {
                //配置在assets目录下
                val assetManager: AssetManager = app.getAssets()
                var bf: BufferedReader? = null
                //加载配置文件字符串
                val sb = StringBuilder()
                try {
                    //逐行读取 json字符串
                    bf = BufferedReader(InputStreamReader(assetManager.open("dynamic_default.json")))
                    var line: String?
                    while ((bf.readLine().also { line = it }) != null) {
                        sb.append(line)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closing in finally releases the asset stream even when reading threw.
                    try {
                        if (bf != null) {
                            bf.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    //转为json
                    defaultJson = JSONObject(sb.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return defaultJson
            }
        }
    }
}
