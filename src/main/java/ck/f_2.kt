package ck

interface f_2<out R> : rj.a_2<R> {
    /**
     * Number of arguments, as arity conventionally means.
     */
    val arity: Int
}
