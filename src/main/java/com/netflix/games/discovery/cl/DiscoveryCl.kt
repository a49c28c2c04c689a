package com.netflix.games.discovery.cl

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo

/** Client logging of the discovery screens: what is shown and chosen, game details, and network errors. */
interface DiscoveryCl {
    fun sendBoxArtSelected(trackingInfo: TrackingInfo)

    fun trackGameDetails(trackingInfo: TrackingInfo)

    fun sendSelected(view: AppView, value: CommandValue)

    fun sendPresented(trackedInfo: TrackingInfo)

    fun sendSharedMetadata(value: String, trackingInfo: TrackingInfo)

    fun clearTracked()

    fun generateId(): String

    fun sendNetworkError(url: String, throwable: Throwable?)

    fun logError(tag: String, e: Throwable? = null)
}
