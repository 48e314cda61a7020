package app.sort

/**
 * A comparator that orders [Comparable] objects in the reverse of their natural ordering.
 */
object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // The arguments are swapped, so larger values sort first.
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}
