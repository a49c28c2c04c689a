package com.netflix.mediaclient.service.msg

import com.netflix.mediaclient.android.app.Status

/** Told how the push-consent registration of a session service ended: once, either way. */
interface SessionEventListener {
    fun onSuccess()

    fun onError(res: Status)
}
