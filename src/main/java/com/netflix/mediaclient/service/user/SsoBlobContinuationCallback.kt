/*
 * Bridges the SSO token-blob callback to a coroutine. When the blob arrives, the suspended caller
 * resumes with it as a successful result.
 */
package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.storage.NgpStoreApi.NgpSsoStoreBlob
import kotlin.Result
import kotlin.coroutines.Continuation
import app.drm.auth.SsoTokenBlobCallback

class SsoBlobContinuationCallback(
	private val continuation: Continuation<NgpSsoStoreBlob?>
) : SsoTokenBlobCallback {
	/**
	 * A null blob is delivered as a success value, not as an exception.
	 */
	override fun onSsoTokenBlob(ngpStoreBlob: NgpSsoStoreBlob?) {
		continuation.resumeWith(Result.success(ngpStoreBlob))
	}
}
