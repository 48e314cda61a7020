package handler

import android.util.Log

open class DefaultHandler {
    open fun handle(tag: String, message: String) {
        Log.d(tag, message)
    }
}
