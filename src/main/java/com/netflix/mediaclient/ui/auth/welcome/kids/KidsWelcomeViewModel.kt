package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.ui.auth.welcome.KidsImageUrlData
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepository
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KidsWelcomeViewModel(
    private val welcomeRepository: WelcomeRepository,
) : ViewModel() {
    private val mutableImageState = MutableStateFlow<Async<KidsImageUrlData>>(Async.Uninitialized)

    val kidsImageData = mutableImageState as StateFlow<Async<KidsImageUrlData>>

    init {
        fetchKidsImageUrl()
    }

    fun fetchKidsImageUrl() {
        mutableImageState.value = Async.Loading()
        mutableImageState.value = Async.Success(
            if (imageLoadSuccessOverride) {
                KidsImageUrlData(
                    kidsImageUrl = KidsWelcomeLoggerImpl.decodeString(""),
                    billboardTrackingInfo = WelcomeBillboardTrackingInfo(
                        KidsWelcomeLoggerImpl.decodeString(""),
                        KidsWelcomeLoggerImpl.decodeString(""),
                        KidsWelcomeLoggerImpl.decodeString(""),
                        KidsWelcomeLoggerImpl.decodeString(""),
                        KidsWelcomeLoggerImpl.decodeString(""),
                        KidsWelcomeLoggerImpl.decodeString(""),
                    ),
                )
            } else {
                KidsImageUrlData(
                    kidsImageUrl = KidsWelcomeLoggerImpl.decodeString(""),
                    billboardTrackingInfo = null,
                )
            },
        )
    }

    fun getDefaultBillboardUrl(): String = KidsWelcomeLoggerImpl.decodeString("")

    companion object {
        const val defaultImageUrl = ""

        var imageLoadSuccessOverride = false
    }
}
