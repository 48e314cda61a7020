package app.params

/**
 * The twelve values a [ParamsBuilder] has collected, in the builder's order.
 */
class Params(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val tenth: Any?,
    val eleventh: Any?,
    val twelfth: Any?
)
