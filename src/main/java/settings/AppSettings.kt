/*
 * A Hilt entry point for getting singleton-component bindings from code that is not injected; its
 * three accessors each return a CountdownController.
 */
package settings

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import user.CountdownController

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppSettings {
    fun account(): CountdownController

    fun loginHelper(): CountdownController

    fun userPreferences(): CountdownController
}
