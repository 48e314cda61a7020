/*
 * Process-wide registry of callbacks that notifyListeners runs with a Service. addListener skips a
 * listener already present by equality, and notification iterates a copy, so listeners may remove
 * themselves.
 */
package app.ui.common

import android.app.Service

object ServiceStartListeners {
    val listeners = mutableListOf<(Service) -> Unit>()

    fun addListener(listener: (Service) -> Unit) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: (Service) -> Unit) {
        listeners.remove(listener)
    }

    fun notifyListeners(service: Service) {
        listeners.toList().forEach { it(service) }
    }
}
