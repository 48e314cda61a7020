/*
 * A function type that also exposes how many parameters it takes.
 */
package ck

interface f_2<out R> : Function<R> {
    val arity: Int
}
