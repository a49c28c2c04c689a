/*
 * Runs one reCAPTCHA check on behalf of an activity and delivers a single response to a callback.
 * execute first checks the device with canDoRecaptcha, then asks the user agent for a login
 * configuration; on success initRecaptcha clamps the timeout, arms a main-thread timeout and
 * chains client init and execute through onHandleReady. Every outcome ends in
 * handleRecaptchaSuccess or handleRecaptchaFailure, which cancel the timeout, take pendingCallback
 * once and post the response on the main handler. The handler observes the activity lifecycle and
 * closes any obtained handle on destroy.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponse
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponseCallback
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import activity.DetailedStatus
import activity.StatusConstants
import kotlin.jvm.internal.Ref

class RecaptchaRequestHandler(val activity: ComponentActivity, caller : RecaptchaResponseCallback) : LifecycleObserver {
  companion object {
    @JvmField
    val logTag = SdkAuthViewModelFactory.decryptString("")
    private val gmsPackageName = SdkAuthViewModelFactory.decryptString("")
    private var versionLogPrefix = SdkAuthViewModelFactory.decryptString("")
    private var versionLogSuffix = SdkAuthViewModelFactory.decryptString("")

    const val MIN_RECAPTCHA_V3_VERSION = 20200525

    /**
     * Checks preconditions in order: the activity is alive, the Play Services package is installed
     * at or above MIN_RECAPTCHA_V3_VERSION, then GoogleApiAvailability reports success. Returns OK
     * only when all pass; SERVICE_UPDATING gets its own code and every other connection result
     * maps to unavailable.
     */
    fun canDoRecaptcha(activity: Activity) : StatusCode {
      if (activity.isFinishing || activity.isDestroyed) {
        // shutdown time
        return StatusCode.RECAPTCHA_ACTIVITY_SHUTDOWN
      }

      try {
        // A null package manager returns the missing code, the same code the NameNotFoundException
        // catch below returns.
        val packageInfo = activity.packageManager?.getPackageInfo(gmsPackageName, 0) ?: return StatusCode.RECAPTCHA_PLAY_SERVICES_MISSING
        Log.d(logTag, versionLogPrefix + PackageInfoCompat.getLongVersionCode(packageInfo) + versionLogSuffix)
        // An outdated version returns before the availability check runs.
        if (PackageInfoCompat.getLongVersionCode(packageInfo) < MIN_RECAPTCHA_V3_VERSION) {
          return StatusCode.RECAPTCHA_PLAY_SERVICES_OUTDATED
        }
      } catch (e: PackageManager.NameNotFoundException) {
        // no Google Play Services
        return StatusCode.RECAPTCHA_PLAY_SERVICES_MISSING
      }

      val isAvailableResult = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(activity)
      return when (isAvailableResult) {
        ConnectionResult.SUCCESS -> StatusCode.OK
        ConnectionResult.SERVICE_UPDATING ->
          StatusCode.RECAPTCHA_PLAY_SERVICES_UPDATING
        else -> StatusCode.RECAPTCHA_PLAY_SERVICES_UNAVAILABLE
      }
    }
  }

  /**
   * Holds the most recently armed timeout so either result handler can cancel it; each
   * initRecaptcha call replaces it.
   */
  private var timeoutRunnable: TimeoutRunnable? = null
  /**
   * Set only after init succeeds, so onDestroy has nothing to close if init never completed.
   */
  private var recaptchaHandle: RecaptchaHandle? = null
  var caller: RecaptchaResponseCallback = caller
  /**
   * Cleared by the first success or failure handler, so the caller gets at most one response.
   * Reassigning caller later does not change this field.
   */
  private var pendingCallback: RecaptchaResponseCallback? = caller

  fun execute() {
    val code = canDoRecaptcha(activity)
    Log.d(logTag, SdkAuthViewModelFactory.decryptString("") + code)
    // Negative codes are treated as precondition failures; -1 as timeout means no elapsed time was
    // measured.
    if (code.value < 0) {
      handleRecaptchaFailure(DetailedStatus(code), -1)
      return
    }

    val agent = NetflixPlatformProvider.getNetflixPlatform()
      ?.agentManager
      ?.getAgent(UserAgent::class.java)

    // Null when any link in the safe-call chain above is missing.
    if (agent == null) {
      handleRecaptchaFailure(DetailedStatus(StatusCode.USER_AGENT_UNAVAILABLE), -1)
      return
    }

    val networkCallback = object : UserAgent.NgpLoginConfigCallback {
      override fun onLoginConfigFail(res: Status) {
        handleRecaptchaFailure(res, -1)
      }

      override fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data) {
        initRecaptcha(response)
      }
    }
    // The result arrives asynchronously through networkCallback; success continues in
    // initRecaptcha.
    agent.getNgpLoginConfiguration(networkCallback)
  }

  fun initRecaptcha(response: NgpLoginConfigurationQuery.Data) {
    // fail if activity is shutting down
    if (activity.isFinishing || activity.isDestroyed) {
      handleRecaptchaFailure(DetailedStatus(StatusCode.RECAPTCHA_ACTIVITY_SHUTDOWN), -1)
      return
    }

    val ngpLoginConfig = response.ngpLoginConfiguration
    val recaptchaConfig = ngpLoginConfig?.recaptchaConfiguration
    val siteKey = recaptchaConfig?.siteKey
    val startTime = System.currentTimeMillis()

    // Clamps to 1000..3000 ms, defaulting to 3000 without a config; e.g. 500 becomes 1000, 5000
    // becomes 3000, 2000 stays.
    val timeout =
      if (recaptchaConfig == null) {
        3000
      } else {
        // be sure recaptcha does not take too long and not so short
        when {
          recaptchaConfig.timeoutMs < 1000 -> 1000
          recaptchaConfig.timeoutMs > 3000 -> 3000
          else -> recaptchaConfig.timeoutMs
        }
      }

    // Checked before the timeout is armed, so a missing key fails without scheduling anything.
    if (siteKey == null) {
      handleRecaptchaFailure(DetailedStatus(StatusCode.RECAPTCHA_SITE_KEY_MISSING), -1)
      return
    }

    val currentTimeout = TimeoutRunnable(timeout)
    timeoutRunnable = currentTimeout
    // If this fires first, onRequestTimeOut reports RECAPTCHA_TIMEOUT with the clamped limit; it
    // does not cancel the client tasks already started.
    ThreadUtils.mainHandler.postDelayed(currentTimeout, timeout.toLong())

    Log.d(logTag, SdkAuthViewModelFactory.decryptString("") + siteKey)
    // startTime was taken before init, so the reported elapsed time covers both init and execute.
    Recaptcha.getClient(activity)
      .init(siteKey)
      .addOnSuccessListener({ onHandleReady(this, startTime, it) })
      .addOnFailureListener({ onInitFailure(this, it) })
  }

  private fun onHandleReady(recaptchaRequestHandler: RecaptchaRequestHandler,
                            startTime: Long, recaptchaHandle: RecaptchaHandle) {
    // Stored before execute runs so onDestroy can close the handle even if execute never finishes.
    recaptchaRequestHandler.recaptchaHandle = recaptchaHandle
    Log.d(logTag, SdkAuthViewModelFactory.decryptString(""))

    Recaptcha.getClient(recaptchaRequestHandler.activity)
      .execute(recaptchaHandle,
        RecaptchaAction(SdkAuthViewModelFactory.decryptString("")))
      .addOnSuccessListener({ onExecuteSuccess(recaptchaRequestHandler, startTime, it) })
      .addOnFailureListener({ onExecuteFailure(startTime, recaptchaRequestHandler, it) })
  }

  private fun onExecuteSuccess(recaptchaRequestHandler: RecaptchaRequestHandler,
                               startTime: Long, recaptchaData: RecaptchaResultData) {
    Log.d(logTag, SdkAuthViewModelFactory.decryptString(""))
    recaptchaRequestHandler.handleRecaptchaSuccess(startTime, recaptchaData)
  }

  /**
   * The timeout passed on here is the elapsed ms since startTime, not the configured limit.
   */
  private fun onExecuteFailure(startTime: Long, recaptchaRequestHandler: RecaptchaRequestHandler, e: Exception) {
    val timeout = System.currentTimeMillis() - startTime
    recaptchaRequestHandler.handleRecaptchaFailure(DetailedStatus(StatusCode.RECAPTCHA_EXECUTE_FAILED), timeout.toInt())
  }

  private fun onInitFailure(recaptchaRequestHandler: RecaptchaRequestHandler, e: Exception) {
    recaptchaRequestHandler.handleRecaptchaFailure(DetailedStatus(StatusCode.RECAPTCHA_INIT_FAILED), -1)
  }

  private fun onRequestTimeOut(timeout: Int) {
    handleRecaptchaFailure(DetailedStatus(StatusCode.RECAPTCHA_TIMEOUT), timeout)
  }

  fun handleRecaptchaSuccess(startTime: Long, recaptcha: RecaptchaResultData) {
    // Cancelling keeps the timeout runnable from reporting a failure after this success.
    timeoutRunnable?.let { ThreadUtils.mainHandler.removeCallbacks(it) }
    val timeout = System.currentTimeMillis() - startTime

    // Elapsed ms as Int; e.g. start 10000 and now 11250 gives 1250.
    val response = RecaptchaResponse(recaptcha.tokenResult, null, timeout.toInt(), StatusConstants.OK)
    Log.d(logTag, SdkAuthViewModelFactory.decryptString("") + pendingCallback + " " + response)

    // The callback is captured before the field is cleared, so the posted lambda still reaches it,
    // while any later outcome finds null and delivers nothing.
    val pendingRef = Ref.ObjectRef<RecaptchaResponseCallback?>()
    pendingRef.element = pendingCallback
    pendingCallback = null

    ThreadUtils.mainHandler.post {
      pendingRef.element?.onRecaptchaResponse(response)
    }
  }

  fun handleRecaptchaFailure(status: Status, timeout: Int) {
    timeoutRunnable?.let { ThreadUtils.mainHandler.removeCallbacks(it) }

    // No token; the error code is the numeric status value as text.
    val response = RecaptchaResponse(null, status.getStatusCode().value.toString(), timeout, status)
    Log.d(logTag, SdkAuthViewModelFactory.decryptString("") + pendingCallback + " " + response)
    val error =
      ErrorDetails(status.getStatusCode().value.toString(), status.getStatusCode().name, null, null, null)
    // The error event is logged on every failure call, even after the callback has already been
    // consumed.
    Logger.logEvent(
      ErrorOccurred(
        null,
        ErrorType.identity,
        error,
        NetflixPlatformProvider.getGamePlaySessionId()
      )
    )

    val pendingRef = Ref.ObjectRef<RecaptchaResponseCallback?>()
    pendingRef.element = pendingCallback
    pendingCallback = null

    ThreadUtils.mainHandler.post {
      pendingRef.element?.onRecaptchaResponse(response)
    }
  }

  /**
   * Runs only through the lifecycle registration in init; closes the handle only if init
   * succeeded.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    Log.d(logTag, SdkAuthViewModelFactory.decryptString("") + recaptchaHandle)

    val handle = recaptchaHandle ?: return
    Recaptcha.getClient(activity).close(handle)
  }

  /**
   * Registering at construction ties onDestroy to the activity from the start.
   */
  init {
    activity.lifecycle.addObserver(this)
  }

  /**
   * Inner so run reaches onRequestTimeOut on the owning handler instance.
   */
  inner class TimeoutRunnable(val timeout: Int) : Runnable {
    override fun run() {
      onRequestTimeOut(timeout)
    }
  }
}
