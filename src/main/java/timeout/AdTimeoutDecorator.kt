package timeout

import adpolicy.ResetPolicy

/**
 * The splash's name for [ResetPolicy]: the loader and the interval in milliseconds.
 */
typealias AdTimeoutDecorator = ResetPolicy
