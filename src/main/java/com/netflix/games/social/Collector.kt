package com.netflix.games.social

import kotlinx.coroutines.flow.FlowCollector

/**
 * Closes the in-game social sheet once an action on the player has succeeded; the initial null
 * of the success state leaves it open.
 */
class Collector(
    private val activity: InGameSocialActivity
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        if (value != null) {
            activity.finish()
        }
    }
}
