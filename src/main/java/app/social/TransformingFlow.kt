/*
 * Turns a stream of player lists into a stream of suggestion sections, one section per emitted
 * list. Each collect subscribes to the upstream through a private collector. That collector wraps
 * every player as a SuggestedFriendItem and emits the section downstream within the same
 * coroutine, with no buffering.
 */
package app.social

import app.model.SocialPlayer
import app.model.SuggestedFriendItem
import app.sections.PlayerListItem
import app.sections.PlayerListItemFactory
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringCatalogDelta

class TransformingFlow(private val upstream: Flow<List<SocialPlayer>>) : Flow<PlayerListItem> {
    override suspend fun collect(collector: FlowCollector<PlayerListItem>) {
        // Nothing runs until collect is called, and every collector triggers its own upstream
        // subscription.
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val collector: FlowCollector<PlayerListItem>
    ) : FlowCollector<List<SocialPlayer>> {

        /**
         * An empty list still emits a section, just with no items.
         */
        override suspend fun emit(value: List<SocialPlayer>) {
            // Transform SocialPlayer to SuggestedFriendItem
            val mappedValue = value.map { player ->
                SuggestedFriendItem(
                    player
                )
            }.toImmutableList()

            val newItem = PlayerListItem(
                PlayerListItemFactory.SUGGESTIONS,
                StringCatalogDelta.decodeString(4688),
                true,
                mappedValue
            )

            // Emission suspends until the downstream collector finishes, so upstream pacing
            // follows the consumer.
            collector.emit(newItem)
        }
    }
}
