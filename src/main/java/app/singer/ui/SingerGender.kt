/*
 * Gender filter codes, with -1 for ALL. Labels start empty until setLabel assigns them.
 */
package app.singer.ui

enum class SingerGender(val code: Int, label: String) {
    ALL(-1, ""),
    MALE(1, ""),
    FEMALE(2, ""),
    GROUP(3, "");

    var label = label
        private set

    fun setLabel(label: String) {
        this.label = label
    }
}
