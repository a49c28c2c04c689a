package app.flowcache

/** Orders the values of a list by their text, so that a canonical key does not depend on list order. */
internal class KeyedNodeUpdater : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = a.toString().compareTo(b.toString())
}
