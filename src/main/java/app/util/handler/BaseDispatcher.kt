package app.util.handler

import app.dispatch.Dispatcher

/**
 * Sealed, so subclasses must be declared in this package and module.
 */
sealed class BaseDispatcher(): Dispatcher()
