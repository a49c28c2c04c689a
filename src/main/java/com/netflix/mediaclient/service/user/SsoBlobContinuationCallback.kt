package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.storage.NgpStoreApi.NgpSsoStoreBlob
import kotlin.Result
import kotlin.coroutines.Continuation
import storage.SsoBlobCallback

class SsoBlobContinuationCallback(
	private val continuation: Continuation<NgpSsoStoreBlob?>
) : SsoBlobCallback {
	override fun onSsoBlobLoaded(ngpStoreBlob: NgpSsoStoreBlob?) {
		continuation.resumeWith(Result.success(ngpStoreBlob))
	}
}
