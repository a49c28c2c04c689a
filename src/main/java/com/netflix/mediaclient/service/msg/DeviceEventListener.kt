package com.netflix.mediaclient.service.msg

import com.netflix.mediaclient.android.app.Status

/** Told how the push-consent revocation of a session service ended: once, either way. */
interface DeviceEventListener {
    fun onSuccess()

    fun onError(res: Status)
}
