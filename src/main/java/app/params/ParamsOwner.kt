package app.params

/**
 * Marks the object a [Params] is built for.
 */
interface ParamsOwner
