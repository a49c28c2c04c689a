/*
 * Serves as the base for app screens and ties each activity's lifecycle to shared app state.
 * Before creation it overrides the configuration with the user's locale when the platform exists.
 * onCreate registers with the state manager, records the names carried by intents and listens for
 * the local finish broadcast. displayDialog keeps at most one current dialog. On destroy the
 * receiver, string-table caches and dialog are released, and when the activity is finishing every
 * recorded name is sent its result.
 */
package com.netflix.mediaclient.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.splitcompat.SplitCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.error.AlertDialogDescriptor
import com.netflix.mediaclient.service.user.UserLocaleProvider
import com.netflix.mediaclient.ui.widget.AlertDialogFactory
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.mediaclient.util.DialogHelper
import com.netflix.mediaclient.util.IntentFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import config.ConfigurationLocales
import navigation.RenderSessionTracker
import app.strings2.StringTable
import java.util.HashMap

abstract class NetflixActivity : AppCompatActivity() {
    /**
     * Tracks the current render navigation level used by the session methods below.
     */
    val renderSessionTracker = RenderSessionTracker()
    /**
     * Main-looper handler set in onCreate and passed to AlertDialogFactory; it is null before
     * that.
     */
    var mainHandler: Handler? = null
    /**
     * Last dialog shown by displayDialog; it is dismissed when replaced or on destroy.
     */
    var currentDialog: com.netflix.mediaclient.ui.widget.UpdateDialog? = null
    /**
     * Lazy, so the instance registered in onCreate is the one unregistered in onDestroy.
     */
    private val finishReceiver by lazy { FinishNetflixActivitiesReceiver(this) }
    /**
     * Holds names from the launching intent and from each new intent; a repeated name is kept once
     * and notified once on finish.
     */
    val activityNames = mutableSetOf<String>()
    /**
     * Monitor that keeps the dialog replacement in displayDialog from interleaving across threads.
     */
    val dialogLock = Any()

    companion object {
        private val sessionKeyExtra: String = AccessibilityUtils.decode("")

        // Stores the key under the decoded extra name and returns the intent that putExtra
        // returns, so calls can be chained.
        @JvmStatic
        fun addNetflixActivitySessionKey(intent: Intent, netflixActivitySessionKey: String): Intent =
            intent.putExtra(sessionKeyExtra, netflixActivitySessionKey)
    }

    /**
     * An intent without the decoded name extra throws IllegalStateException naming this activity,
     * so every intent that reaches a subclass needs that extra.
     */
    fun recordActivityName(intent: Intent) {
        val netflixActivityName = intent.getStringExtra(AccessibilityUtils.decode(""))
            ?: throw IllegalStateException(
                AccessibilityUtils.decode("") + getNetflixActivityName() + AccessibilityUtils.decode("")
            )
        
        activityNames.add(netflixActivityName)
        Log.debug(AccessibilityUtils.decode(""), AccessibilityUtils.decode("") + netflixActivityName)
        Log.debug(AccessibilityUtils.decode(""), AccessibilityUtils.decode("") + activityNames)
    }

    /**
     * Also called from attachBaseContext; it uses the user's current locale, or null after logging
     * an error when no platform is available.
     */
    override fun applyOverrideConfiguration(newConfig: Configuration) {
        val context = baseContext
        val locale = if (null != com.netflix.mediaclient.service.NetflixPlatformProvider.getNetflixPlatform()) {
            UserLocaleProvider.forContext(context).currentLocale.locale
        } else {
            Log.errorMessage(AccessibilityUtils.decode(""), AccessibilityUtils.decode(""))
            null
        }
        
        val configuration = ConfigurationLocales.withLocale(newConfig, locale)
        Log.debug(AccessibilityUtils.decode(""), AccessibilityUtils.decode("") + configuration)
        super.applyOverrideConfiguration(configuration)
    }

    /**
     * Runs right after the base context is attached, because applyOverrideConfiguration is only
     * accepted before resources are first used.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val newConfig = android.content.res.Configuration()
        val locale = if (null != com.netflix.mediaclient.service.NetflixPlatformProvider.getNetflixPlatform()) {
            UserLocaleProvider.forContext(newBase).currentLocale.locale
        } else {
            Log.errorMessage(AccessibilityUtils.decode(""), AccessibilityUtils.decode(""))
            null
        }
        
        val configuration = ConfigurationLocales.withLocale(newConfig, locale)
        applyOverrideConfiguration(configuration)
        
        try {
            SplitCompat.install(applicationContext)
        } catch (err: Throwable) {
            // Split install failures are ignored.
        }
    }

    open fun finishAllActivities() {
        sendFinishNetflixActivitiesBroadcast()
    }

    /**
     * Returns null and shows nothing for a null builder or a finishing or destroyed activity.
     * Otherwise it dismisses the previous dialog, shows the new one, copies this window's system
     * UI visibility to it, restores focus and keeps it as currentDialog. The window!! calls throw
     * if the dialog has no window.
     */
    fun displayDialog(dialogBuilder: UpdateDialog.Builder?): Dialog? {
        if (null != dialogBuilder && !isFinishing && !isDestroyed) {
            synchronized(dialogLock) {
                val dialog = dialogBuilder.create()
                currentDialog?.dismiss()
                // Shown without focus so it takes over the activity's system UI visibility first.
                dialog.window!!.setFlags(
                    android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                DialogHelper.showRtlDialog(dialog)
                dialog.window!!.decorView.systemUiVisibility = window.decorView.systemUiVisibility
                dialog.window!!.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                currentDialog = dialog
                return dialog
            }
        }
        return null
    }

    /**
     * Uses the error_login_failure_unknown_title string as the title, then the next overload adds
     * label_ok as the button text.
     */
    fun displayServiceAgentDialog(message: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        displayServiceAgentDialog(getString(R.string.error_login_failure_unknown_title), message, posButtonHandler, cancellable)
    }

    fun displayServiceAgentDialog(title: String?, message: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        displayServiceAgentDialog(title, message, getString(R.string.label_ok), posButtonHandler, cancellable)
    }

    /**
     * All overloads end here: a non-null cta2 builds a two-button descriptor, otherwise cta2 and
     * negButtonHandler are ignored; nothing is shown once the activity is finishing or destroyed.
     */
    fun displayServiceAgentDialog(
        title: String?,
        message: String?,
        cta1: String?,
        posButtonHandler: Runnable?,
        cta2: String?,
        negButtonHandler: Runnable?,
        cancellable: Boolean
    ) {
        if (!isFinishing && !isDestroyed) {
            val descriptor = if (null != cta2) {
                AlertDialogFactory.TwoButtonAlertDialogDescriptor(title, message, cta1, posButtonHandler, cta2, negButtonHandler)
            } else {
                AlertDialogDescriptor(title, message, cta1, posButtonHandler)
            }
            
            val builder = AlertDialogFactory.createDialog(this, mainHandler, descriptor)
            builder.setCancelable(cancellable)
            displayDialog(builder)
        }
    }

    /**
     * A null second button makes the full overload build a one-button dialog.
     */
    fun displayServiceAgentDialog(title: String?, message: String?, cta: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        displayServiceAgentDialog(title, message, cta, posButtonHandler, null, null, cancellable)
    }

    open fun endRenderNavigationLevelSession(reason: RenderCompletionReason) {
        renderSessionTracker.endSession(reason)
    }

    abstract fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName
    
    abstract fun getNetflixActivityResult(): NetflixActivityResult?
    
    abstract fun getUiScreen(): AppView
    
    open fun getOrigination(): AppView? = null

    /**
     * Notifies the state manager after the framework marks the activity as finishing.
     */
    override fun finish() {
        super.finish()
        NetflixActivityStateManager.onNetflixActivityExplicitFinish(getNetflixActivityName())
    }

    /**
     * Without a platform it logs an error, starts the IntentFactory intent when one is returned
     * and calls finish(); the setup below still runs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        if (null == com.netflix.mediaclient.service.NetflixPlatformProvider.getNetflixPlatform()) {
            Log.errorMessage(AccessibilityUtils.decode(""), AccessibilityUtils.decode(""))
            val startIntent = IntentFactory.createIntent(this)
            startIntent?.let {
                Log.debug(AccessibilityUtils.decode(""), AccessibilityUtils.decode(""))
                startActivity(it)
            }
            finish()
        }
        
        mainHandler = Handler(Looper.getMainLooper())
        
        val stringTable = StringTable.INSTANCE
        // Each activity gets its own primary-cache map, which onDestroy removes again.
        if (stringTable.primaryCache[this] == null) {
            stringTable.primaryCache[this] = HashMap()
        }
        
        NetflixActivityStateManager.onNetflixActivityCreate(this)
        recordActivityName(intent)
        
        // Registered locally, so only broadcasts sent in-process through LocalBroadcastManager
        // reach it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(finishReceiver, IntentFilter(AccessibilityUtils.decode("")))
    }

    public override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        
        val stringTable = StringTable.INSTANCE
        // Drops this activity's primary-cache map and removes each of its keys from the secondary
        // cache; when there is no map, nothing is removed.
        stringTable.primaryCache.remove(this)?.keys?.forEach { callback ->
            stringTable.secondaryCache.remove(callback)
        }
        
        currentDialog?.let {
            it.dismiss()
            currentDialog = null
        }
        
        // Results are reported only when the activity is really ending, not when it is recreated
        // for a configuration change.
        if (isFinishing) {
            val result = getNetflixActivityResult() ?: run {
                Log.debug(AccessibilityUtils.decode(""), AccessibilityUtils.decode(""))
                NetflixActivityResult.EndWithMissingResult
            }
            
            // For example, names A and B recorded in onCreate and onNewIntent each get one
            // notifyResult call with the same result; a null result becomes EndWithMissingResult.
            activityNames.forEach { name ->
                Log.debug(
                    AccessibilityUtils.decode(""),
                    AccessibilityUtils.decode("") + name + AccessibilityUtils.decode("") + result
                )
                NetflixActivityResultHolder.notifyResult(name, result)
            }
        }
    }

    /**
     * Adds the re-delivered intent's name, so this instance also reports its result under that
     * name.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.debug(
            AccessibilityUtils.decode(""),
            AccessibilityUtils.decode("") + intent.getStringExtra(AccessibilityUtils.decode(""))
        )
        recordActivityName(intent)
    }

    public override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
    }

    public override fun onStop() {
        super.onStop()
        NetflixActivityStateManager.onNetflixActivityStop(this)
    }

    /**
     * Each NetflixActivity's registered receiver checks the action and finishes its activity on a
     * match.
     */
    fun sendFinishNetflixActivitiesBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(AccessibilityUtils.decode(""))
        )
    }

    /**
     * Ends any open level, or an exclusive Logger session under the decoded name, as Superseded
     * after logging an error, then starts an empty RenderNavigationLevel in both the tracker and
     * Logger.
     */
    open fun startRenderNavigationLevelSession() {
        with(renderSessionTracker) {
            if (null != level || Logger.existExclusiveSession(AccessibilityUtils.decode(""))) {
                Log.errorMessage(RenderSessionTracker.logTag, AccessibilityUtils.decode(""))
                endSession(RenderCompletionReason.Superseded)
            }
            
            val newLevel = RenderNavigationLevel(null, null, null, null, null, false, null)
            level = newLevel
            Logger.startSession(newLevel)
        }
    }

    open fun trackingInfo(): TrackingInfo? = null
}
