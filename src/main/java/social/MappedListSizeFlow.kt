/*
 * Turns a flow of lists into a flow of their sizes, one Int per upstream emission.
 */
package social

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedListSizeFlow(
    private val upstream: Flow<List<Any>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { collector.emit(it.size) }
    }
}
