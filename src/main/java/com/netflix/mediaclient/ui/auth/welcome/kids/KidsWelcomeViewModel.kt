/*
 * Holds the kids billboard load state as a StateFlow. Construction starts a fetch that sets
 * Loading and then, in viewModelScope, sets Success with one of three values: a fixed value when
 * imageLoadSuccessOverride is set, the repository result, or a fallback without tracking info when
 * the repository throws. Every path ends in Success, so observers see Uninitialized, then Loading,
 * then Success.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.auth.welcome.KidsImageUrlData
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepository
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KidsWelcomeViewModel(
    private val welcomeRepository: WelcomeRepository,
) : ViewModel() {
    /**
     * The Uninitialized state is replaced at once by Loading, because the init block starts a
     * fetch.
     */
    private val mutableImageState = MutableStateFlow<Async<KidsImageUrlData>>(Async.Uninitialized)

    /**
     * The same flow object, exposed through its read-only type so callers cannot set the state.
     */
    val kidsImageData = mutableImageState as StateFlow<Async<KidsImageUrlData>>

    init {
        fetchKidsImageUrl()
    }

    /**
     * A second call resets the state to Loading and launches another coroutine without cancelling
     * the earlier one, so whichever finishes last sets the final value.
     */
    fun fetchKidsImageUrl() {
        mutableImageState.value = Async.Loading()
        viewModelScope.launch {
            // imageLoadSuccessOverride is read when the coroutine runs, not when fetchKidsImageUrl
            // is called.
            mutableImageState.value = Async.Success(
                if (imageLoadSuccessOverride) {
                    KidsImageUrlData(
                        imageUrl = KidsWelcomeLoggerImpl.decodeString(""),
                        trackingInfo = WelcomeBillboardTrackingInfo(
                            KidsWelcomeLoggerImpl.decodeString(""),
                            KidsWelcomeLoggerImpl.decodeString(""),
                            KidsWelcomeLoggerImpl.decodeString(""),
                            KidsWelcomeLoggerImpl.decodeString(""),
                            KidsWelcomeLoggerImpl.decodeString(""),
                            KidsWelcomeLoggerImpl.decodeString(""),
                        ),
                    )
                } else {
                    // The current game's billboard; a failed query leaves the screen without one.
                    try {
                        // Any Exception from the query is caught and turned into a Success with
                        // null trackingInfo.
                        welcomeRepository.fetchKidsImageUrl()
                    } catch (e: Exception) {
                        KidsImageUrlData(
                            imageUrl = KidsWelcomeLoggerImpl.decodeString(""),
                            trackingInfo = null,
                        )
                    }
                },
            )
        }
    }

    /**
     * Decodes the string on each call; the result is not cached.
     */
    fun getDefaultBillboardUrl(): String = KidsWelcomeLoggerImpl.decodeString("")

    companion object {
        const val defaultImageUrl = ""

        // Shared by every instance in the process, because it lives on the companion.
        var imageLoadSuccessOverride = false
    }
}
