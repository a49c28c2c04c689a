/*
 * Wraps an upstream flow so each value it emits, taken as a list of SocialPlayer, is passed on as
 * a new list sorted with nameComparator. Nothing runs until collect, which wraps the caller's
 * collector in a fresh SortingFlowCollector each time.
 */
package app.social

import app.model.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortingFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val downstream = SortingFlowCollector(collector)
        upstream.collect(downstream)
    }

    class SortingFlowCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // sortedWith returns a new list and leaves the upstream list unchanged; a value that
            // is not a list fails the cast and ends collection.
            val sortedList = (value as List<SocialPlayer>).sortedWith(
                nameComparator
            )
            collector.emit(sortedList)
        }
    }
}
