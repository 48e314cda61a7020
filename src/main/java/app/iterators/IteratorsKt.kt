/*
 * Iterates a SparseArray's values in index order, checking size() on every hasNext call.
 */
package app.iterators

import android.util.SparseArray as IndexedContainer

fun <T> IndexedContainer<T>.asIterator(): Iterator<T> {
    val source = this
    return object : Iterator<T> {
        var index = 0

        override fun hasNext(): Boolean {
            return index < source.size()
        }

        override fun next(): T {
            return source.valueAt(index++)
        }
    }
}
