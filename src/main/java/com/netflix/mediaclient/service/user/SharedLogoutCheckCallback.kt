package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Answers [UserAgentImpl.performSharedLogoutCheck]: true when another app of the account signed
 * out (wrote the shared logout blob) after this app's last sign-in.
 */
class SharedLogoutCheckCallback(
    private val userAgent: UserAgentImpl,
    private val continuation: Continuation<Boolean>
) : NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob?> {

    override fun isResponseValid(result: NgpStoreApi.LogoutStoreBlob?): Boolean = result != null

    override fun onNgpStoreReadDone(result: NgpStoreApi.LogoutStoreBlob?) {
        if (result == null) {
            continuation.resume(false)
            return
        }
        val context = userAgent.context
        val signInTime = SharedPrefs.getLong2(context, CachedUserRegistry.decryptString(""), 0L)
        continuation.resume(result.writer != context.packageName && result.sharedSignOutTime > signInTime)
    }
}
