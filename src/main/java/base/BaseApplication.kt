/*
 * Application implementing Hilt's GeneratedComponentManager. It creates its AppComponent on the
 * first generatedComponent call and reuses it afterwards.
 */
package base

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent

open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component
}
