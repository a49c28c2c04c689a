package zenvadex

import android.content.Context

/** Switches of the cloud-save writes. */
object ConflictTimeouts {
    /**
     * Whether writes stay local without reaching the server (a QA test mode). No test parameter
     * of this tree turns it on, so every write goes to the server.
     */
    fun isCallistoTestMode(context: Context): Boolean = false
}
