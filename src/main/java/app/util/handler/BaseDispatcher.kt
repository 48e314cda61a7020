/*
 * Being sealed, this main-dispatcher base only allows subclasses declared in this package and
 * module.
 */
package app.util.handler

import kotlinx.coroutines.MainCoroutineDispatcher

sealed class BaseDispatcher(): MainCoroutineDispatcher()
