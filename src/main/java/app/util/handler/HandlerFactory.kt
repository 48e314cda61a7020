/*
 * Builds Android Handlers, optionally asynchronous so that their messages are not held back by
 * sync barriers. Initialising the object also tries to wrap an async main-looper Handler in a
 * dispatcher. Any failure there is swallowed, and the result stays local to the init block.
 */
package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Main-looper dispatcher, or null when it cannot be created
        val mainThreadDispatcher: BaseDispatcher? = runCatching {
            MainHandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            // From API 28, the public static Handler.createAsync is called through reflection,
            // with a null receiver for the static call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper) as Handler
            } else {
                try {
                    // Earlier versions reach the hidden (Looper, Callback, boolean) constructor
                    // with async set to true. If that constructor is missing, a plain synchronous
                    // Handler is returned.
                    Handler::class.java.getDeclaredConstructor(Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType)
                            .newInstance(looper, null, true)
                } catch (x: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }

}
