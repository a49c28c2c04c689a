package app.social

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortingFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val downstream = SortingFlowCollector(collector)
        upstream.collect(downstream)
    }

    class SortingFlowCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val sortedList = (value as List<AchievementDefinition>).sortedWith(
                nameComparator
            )
            collector.emit(sortedList)
        }
    }
}
