/*
 * Passes a finished refresh to the callback, wrapping the status code in a DetailedStatus; a null
 * callback drops the result.
 */
package com.netflix.mediaclient.service.user

import activity.DetailedStatus
import app.login.AccountFetchResult

internal class RefreshDoneNotifier(
    private val callback: `RefreshAccountWorkflow$RefreshAccountCallback`?,
    private val result: AccountFetchResult
) {

    fun deliver() {
        callback?.onAccountDataRefreshDone(result.accountData(), DetailedStatus(result.statusCode()))
    }
}
