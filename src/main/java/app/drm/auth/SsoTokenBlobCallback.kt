package app.drm.auth

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Told the SSO blob that [SsoTokenStoreListener] read from the shared store (null when none). */
interface SsoTokenBlobCallback {
    fun onSsoTokenBlob(blob: NgpStoreApi.NgpSsoStoreBlob?)
}
