package com.netflix.mediaclient.ui.menu

import autologin.AutoLoginTokenResult
import tokenstatus.TokenStatus

internal suspend fun fetchAutoLoginTokenAndOpenUrlInApp(result: AutoLoginTokenResult, onUrl: (String) -> Unit, onFailure: () -> Unit) {
        val url = result.url
        if (result.status == TokenStatus.SUCCESS && !url.isNullOrBlank()) {
            onUrl(url)
        } else {
            onFailure()
        }
}
