package app.params

/**
 * Collects the twelve values that make up a [Params].
 */
interface ParamsBuilder {
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val eighth: Any?
    val ninth: Any?
    val tenth: Any?
    val eleventh: Any?
    val twelfth: Any?
}
