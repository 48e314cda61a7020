package app.misc

import android.content.Context
import android.content.SharedPreferences
import com.solsazo.sybezo.MusicApp
import kotlin.reflect.KProperty

/**
 *  This class saves and load value from preferences.
 *  By default all instances of this class share one pref file.
 *  With an empty key, the key is the name of the property in which you delegates.
 *
 *  You need to declare this object as the class property
 *  and delegates to it. for example:
 *
 *  private var lastVersionCode by PreferenceDelegate<Int>("", 0)
 *
 *  Then you just use "lastVersionCode" as a normal property,
 *  but it will read data from the pref file automatically.
 *
 *  @param key The key of desired value.
 *  @param defaultValue Default value.
 *  @param prefsName The name of the preferences file.
 *  @param commit Use synchronous commit or not.
 */
@Suppress("UNCHECKED_CAST")
class PreferenceDelegate<T> (
    private val key: String,
    private val defaultValue: T,
    private val prefsName: String = "podio_sp",
    private val commit: Boolean = false
) {

    /**
     * Lazy, so the prefs file is opened on first read or write, not when the delegate is built.
     */
    private val prefs: SharedPreferences by lazy {
        MusicApp.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The type is chosen from defaultValue, so T must be Int, Long, Float, Boolean or String.
        // A null default or any other type throws on read.
        val res : Any? = when (defaultValue) {
            is Int -> getInt(keyFor(property), defaultValue)
            is Long -> getLong(keyFor(property), defaultValue)
            is Float -> getFloat(keyFor(property), defaultValue)
            is Boolean -> getBoolean(keyFor(property), defaultValue)
            is String -> getString(keyFor(property), defaultValue)
            else -> throw IllegalArgumentException("Unsupported type.")
        }
        res as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        // The type is chosen from the value written, so assigning null throws even when T is
        // nullable.
        when (value) {
            is Int -> putInt(keyFor(property), value as Int)
            is Long -> putLong(keyFor(property), value as Long)
            is Float -> putFloat(keyFor(property), value as Float)
            is Boolean -> putBoolean(keyFor(property), value as Boolean)
            is String -> putString(keyFor(property), value.toString())
            else -> throw IllegalArgumentException("Unsupported type.")
        }
        // commit() writes synchronously and blocks the caller; apply() writes to memory at once
        // and to disk later.
        if (commit) commit() else apply()
    }

    private fun keyFor(property: KProperty<*>): String {
        // An empty key falls back to the property name, so renaming the property orphans its
        // stored value.
        return if (key.isEmpty()) property.name else this.key
    }
}
