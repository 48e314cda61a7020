package app.sort

/**
 * A comparator that orders [Comparable] objects using their natural ordering.
 */

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    /**
     * Returns the ReverseOrder singleton, so reversing twice gives back NaturalOrder.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrder
    }
}
