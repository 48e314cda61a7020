package app.runtime

/**
 * Process-wide runtime holder. [config] stays null until a runtime configuration is set.
 */
class AppRuntime private constructor() {
    @Volatile
    var config: Any? = null

    companion object {
        private val instance = AppRuntime()

        @JvmStatic
        fun getInstance(): AppRuntime = instance
    }
}
