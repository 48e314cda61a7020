/*
 * Report kinds. Each code equals the constant's name; title starts empty and, being a var, is one
 * shared value per constant.
 */
package report

enum class ReportType {
    A, B, C, D, E;

    @JvmField
    val code: String = name
    var title: String = ""
}
