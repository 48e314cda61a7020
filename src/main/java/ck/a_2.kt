/*
 * Iterates an array front to back; a read past the end puts the cursor back at the array size and
 * throws NoSuchElementException instead.
 */
package ck

class a_2<T>(private val array: Array<T>) : Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
