/*
 * Flow that maps each upstream list of players to a count, emitting one Int per list in upstream
 * order; each collect re-collects upstream.
 */
package social

import app.model.SocialPlayer
import app.status.PlayerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchCountFlow(private val upstream: Flow<List<SocialPlayer>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits the number of players with status ONLINE in each list
        upstream.collect { list ->
            var count = 0
            for (item in list) {
                if (item.status == PlayerStatus.ONLINE) {
                    count++
                }
            }
            // An empty list emits 0.
            collector.emit(count)
        }
    }
}
