// Stand-in for the maker's internal page-rendering library (depp api): the event a rendered element
// sends to its host.
package com.netflix.depp.api

/** An event of [kind] on the element [source] (the whole server element travels with it). */
class UiEvent(val source: Any, val kind: Kind) {
    enum class Kind { CLICK, LOAD_MORE }
}
