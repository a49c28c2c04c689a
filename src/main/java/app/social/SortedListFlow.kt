/*
 * Re-emits each upstream player list as a new list sorted with nameComparator. Because sortedWith
 * is stable, players that compare equal keep their upstream order, and the incoming list is left
 * unchanged.
 */
package app.social

import app.model.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedListFlow(
    private val upstream: Flow<List<SocialPlayer>>,
) : Flow<List<SocialPlayer>> {
    override suspend fun collect(
        collector: FlowCollector<List<SocialPlayer>>,
    ) {
        upstream.collect(SortedListCollector(collector))
    }

    class SortedListCollector(
        private val collector: FlowCollector<List<SocialPlayer>>,
    ) : FlowCollector<List<SocialPlayer>> {
        override suspend fun emit(value: List<SocialPlayer>) {
            collector.emit(value.sortedWith(nameComparator))
        }
    }
}
