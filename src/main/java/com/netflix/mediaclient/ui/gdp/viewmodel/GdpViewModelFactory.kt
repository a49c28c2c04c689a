package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo

/**
 * Builds the [GdpViewModel] of one game. Any other view model class throws
 * IllegalArgumentException.
 */
class GdpViewModelFactory(
    private val repository: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GdpViewModel::class.java)) {
            return GdpViewModel(repository, gameId, sharedMetadataUUID) as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
