package com.netflix.mediaclient.service.user

import account.AccountData
import com.netflix.mediaclient.android.app.Status

interface `RefreshAccountWorkflow$RefreshAccountCallback` {
	fun onAccountDataRefreshDone(accountData: AccountData, statusResult: Status)
}
