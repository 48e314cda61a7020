package app.singer.ui

/**
 * Labels start empty. setLabel mutates the shared enum constant for every user.
 */
enum class SingerGender(val code: Int, private var label: String) {
    ALL(-1, ""),
    MALE(1, ""),
    FEMALE(2, ""),
    GROUP(3, "");

    fun setLabel(label: String) {
        this.label = label
    }
}
