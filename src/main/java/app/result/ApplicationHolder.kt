package app.result

import android.app.Application

/** Holds the app's [Application] instance. */
object ApplicationHolder {
    /**
     * Must be assigned before the first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
}
