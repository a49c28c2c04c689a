/*
 * Search event requesting a player lookup by the given handle.
 */
package app.social.event

data class OnSearchByHandleClick(
        val handle: String
) : SearchEvent
