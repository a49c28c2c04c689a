/*
 * Relays each Android activity lifecycle callback to every listener in the owning
 * ActivityListenerRegistry, which registers one instance with the Application when it is built.
 * Only NetflixActivity instances are passed on, and other activities produce no calls. Listeners
 * run in the order they were added to the registry's list. Each call is guarded on its own, so a
 * listener that throws is logged under the registry's shared tag and the remaining listeners still
 * run.
 */
package app.qoe

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringTable10
import unnamed.StringTable11
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable3
import unnamed.StringTable4
import unnamed.StringTable5
import unnamed.StringTable6
import unnamed.StringTable8
import unnamed.StringTable9

/**
 * Reads the registry's live list on every callback, so listeners added after registration still
 * receive later events.
 */
internal class ActivityLifecycleForwarder(
    private val owner: ActivityListenerRegistry,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // The smart cast hands listeners the activity typed as NetflixActivity.
        if (activity is NetflixActivity) {
            owner.listeners.forEach { listener ->
                try {
                    // Catching Throwable rather than only Exception means even an Error from one
                    // listener neither skips the listeners after it nor propagates out of this
                    // callback.
                    listener.onActivityCreated(activity, savedInstanceState)
                } catch (t: Throwable) {
                    val tag = ActivityListenerRegistry.logTag
                    // The message joins a fixed prefix, the throwable's message (appended as the
                    // text null when absent), a separator and the throwable's own string form.
                    Log.errorMessage(
                        tag.logTag,
                        StringBuilder(StringTable10.textAt(701)).append(t.message)
                            .append(StringTable2.textAt(129)).append(t).toString() ?: StringTable12.resolve(
                            344
                        )
                    )
                }
            }
        }
    }

    /**
     * The same guarded fan-out as onActivityCreated, applied to the resume event.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is NetflixActivity) {
            owner.listeners.forEach { listener ->
                try {
                    listener.onActivityResumed(activity)
                } catch (t: Throwable) {
                    val tag = ActivityListenerRegistry.logTag
                    val s = StringBuilder(StringCatalogMu.resolve(701))
                        .append(t.message)
                        .append(StringTable5.decode(129))
                        .append(t).toString()
                    Log.errorMessage(tag.logTag, s ?: StringCatalogEpsilon.stringAt(344))
                }
            }
        }
    }

    /**
     * The same guarded fan-out, applied to the pause event.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity is NetflixActivity) {
            owner.listeners.forEach { listener ->
                try {
                    listener.onActivityPaused(activity)
                } catch (t: Throwable) {
                    val tag = ActivityListenerRegistry.logTag
                    Log.errorMessage(
                        tag.logTag,
                        StringBuilder(StringCatalogEta.lookup(701)).append(t.message)
                            .append(StringCatalogMu.decode(129)).append(t).toString() ?: StringTable3.lookup(
                            344
                        )
                    )
                }
            }
        }
    }

    /**
     * The same guarded fan-out, applied to the start event.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is NetflixActivity) {
            owner.listeners.forEach { listener ->
                try {
                    listener.onActivityStarted(activity)
                } catch (t: Throwable) {
                    val tag = ActivityListenerRegistry.logTag
                    Log.errorMessage(
                        tag.logTag,
                        StringBuilder(StringCatalogKappa.stringAt(701))
                            .append(t.message)
                            .append(StringCatalogNu.fetch(129)).append(t).toString()
                            ?: StringTable11.lookup(344)
                    )
                }
            }
        }
    }

    /**
     * The same guarded fan-out, applied to the stop event.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is NetflixActivity) {
            owner.listeners.forEach { listener ->
                try {
                    listener.onActivityStopped(activity)
                } catch (t: Throwable) {
                    val tag = ActivityListenerRegistry.logTag
                    Log.errorMessage(
                        tag.logTag,
                        StringBuilder(StringTable8.resolve(701)).append(t.message)
                            .append(StringTable11.resolve(129)).append(t).toString() ?: StringTable8.fetch(
                            344
                        )
                    )
                }
            }
        }
    }

    /**
     * outState is passed through unchanged, so listeners write into the same Bundle the framework
     * is about to save.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        if (activity is NetflixActivity) {
            owner.listeners.forEach { listener ->
                try {
                    listener.onActivitySaveInstanceState(activity, outState)
                } catch (t: Throwable) {
                    val tag = ActivityListenerRegistry.logTag
                    Log.errorMessage(
                        tag.logTag,
                        StringBuilder(StringCatalogNu.stringAt(701)).append(t.message)
                            .append(StringTable6.lookup(129)).append(t).toString() ?: StringTable4.resolve(
                            344
                        )
                    )
                }
            }
        }
    }

    /**
     * Destroy is forwarded like the other events, and no listener is removed from the registry
     * here.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is NetflixActivity) {
            owner.listeners.forEach { listener ->
                try {
                    listener.onActivityDestroyed(activity)
                } catch (t: Throwable) {
                    val tag = ActivityListenerRegistry.logTag
                    Log.errorMessage(
                        tag.logTag,
                        StringBuilder(StringTable9.textAt(701)).append(t.message)
                            .append(StringCatalogLambda.textAt(129)).append(t).toString()
                            ?: StringTable10.lookup(344)
                    )
                }
            }
        }
    }
}
