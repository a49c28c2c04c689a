/*
 * Calls onUrl with the URL only when the status is SUCCESS and the URL is neither null nor blank;
 * otherwise it calls onFailure.
 */
package com.netflix.mediaclient.ui.menu

import altstatus.AltStatus
import alturl.AltUrlResult

internal fun openAutoLoginUrl(data: AltUrlResult, onUrl: (String) -> Unit, onFailure: () -> Unit) {
        val url = data.altUrl
        if (data.status == AltStatus.SUCCESS && !url.isNullOrBlank()) {
            onUrl(url)
        } else {
            onFailure()
        }
}
