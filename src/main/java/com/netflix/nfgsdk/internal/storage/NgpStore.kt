package com.netflix.nfgsdk.internal.storage

import android.content.ContentResolver
import android.net.Uri
import app.agent.AppServices
import app.ngp2.DeviceIdStoreReader
import app.ngp2.DeviceIdStoreWriter
import app.ngp2.FeatureFlagsReader
import app.ngp2.FeatureFlagsWriter
import app.ngp2.LoggingStore
import app.ngp2.LogoutStoreReader
import app.ngp2.LogoutStoreWriter
import app.ngp2.SsoStoreReader
import app.ngp2.SsoStoreWriter
import app.storage.AbstractNgpStore
import com.google.gson.Gson
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The shared store: each read or write runs on the store's executor through the blob's reader
 * or writer (app.ngp2).
 */
class NgpStore(
    private val platformContext: PlatformClientContext,
    services: AppServices,
) : AbstractNgpStore(platformContext, services) {

    override fun getGson(): Gson = platformContext.getGson()

    fun getResolver(): ContentResolver = platformContext.getContext().contentResolver

    /** This game's own store provider. */
    fun ownStoreUri(): Uri = Uri.parse("content://${platformContext.getContext().packageName}/ngp/ngpstore")

    override fun readSsoStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob>) {
        executor.execute(SsoStoreReader(this, callback))
    }

    override fun writeSsoStore(blob: NgpStoreApi.NgpSsoStoreBlob) {
        executor.execute(SsoStoreWriter(this, blob))
    }

    override fun readDeviceIdStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob>) {
        executor.execute(DeviceIdStoreReader(this, callback))
    }

    override fun writeDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob) {
        executor.execute(DeviceIdStoreWriter(this, blob))
    }

    override fun readLogoutStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob>) {
        executor.execute(LogoutStoreReader(this, callback))
    }

    override fun writeLogoutStore(blob: NgpStoreApi.LogoutStoreBlob) {
        executor.execute(LogoutStoreWriter(this, blob))
    }

    override fun readFeatureFlagsStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob>) {
        executor.execute(FeatureFlagsReader(this, callback))
    }

    override fun writeFeatureFlagsStore(blob: NgpStoreApi.FeatureFlagsBlob) {
        executor.execute(FeatureFlagsWriter(this, blob))
    }

    override fun readDeviceIdMutex(callback: NgpStoreApi.ReadCallback<Boolean>) {
        executor.execute(LoggingStore(this, callback))
    }
}
