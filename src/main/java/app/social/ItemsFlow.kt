/*
 * Wraps a flow of player lists and turns each emitted list into one PlayerListItem in the BLOCKED
 * section. Collecting it collects upstream through ItemsCollector, so each upstream list yields
 * one item, in upstream order.
 */
package app.social

import app.model.BlockedPlayerItem
import app.model.SocialPlayer
import app.sections.PlayerListItem
import app.sections.PlayerListItemFactory
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemsFlow(
    private val upstream: Flow<List<SocialPlayer>>,
) : Flow<PlayerListItem> {
    override suspend fun collect(
        collector: FlowCollector<PlayerListItem>,
    ) {
        upstream.collect(ItemsCollector(collector))
    }

    class ItemsCollector(
        private val collector: FlowCollector<PlayerListItem>,
    ) : FlowCollector<List<SocialPlayer>> {
        override suspend fun emit(value: List<SocialPlayer>) {
            val section = PlayerListItemFactory.BLOCKED
            // Every player is wrapped as a BlockedPlayerItem; an empty list still emits an item
            // with an empty immutable list.
            val item = PlayerListItem(section, null, value.map { player -> BlockedPlayerItem(player) }.toImmutableList())
            collector.emit(item)
        }
    }
}
