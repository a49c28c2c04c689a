/*
 * Reports that an account-data refresh has finished, with the account data, which may be null, and
 * the resulting status.
 */
package com.netflix.mediaclient.service.user

import app.profiles.ProfileSelection
import com.netflix.mediaclient.android.app.Status

interface `RefreshAccountWorkflow$RefreshAccountCallback` {
	fun onAccountDataRefreshDone(accountData: ProfileSelection?, statusResult: Status)
}
