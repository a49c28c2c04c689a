/*
 * Shows an error screen only when the status parsed from the launch extras and the last stored
 * error code is negative, and saves that code in shared preferences for the next launch.
 * Non-negative statuses are logged and the activity closes without showing any UI. The companion
 * starts the activity in a new task with a session key, and it reads and writes the stored code
 * under a key that its init block assigns. Callbacks from the error fragment are passed to
 * base-activity actions: finishing, retrying auth, opening the Play Store or killing the app.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.errors.SdkErrorFragment.Listener
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StatusBundleParser
import com.netflix.nfgsdk.R

class SdkErrorActivity : SdkBaseActivity(), Listener {
  override fun getNetflixActivityName(): NetflixActivityName = NetflixActivityName.SdkErrorActivity

  override fun getNetflixActivityResult(): NetflixActivityResult =
     NetflixActivityResult.EndUiFlow

  override fun getUiScreen(): AppView =
     AppView.errorDialog

  /**
   * Back sends the whole task to the background instead of finishing, so the error screen is still
   * on top when the task returns.
   */
  override fun onBackPressed() {
    moveTaskToBack(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val intent = this.intent
    // Returns -2 when no code has been stored yet, and the value is handed to the parser along
    // with the extras.
    val lastCode = getLastErrorCodeValue(this)
    // An intent with no extras is parsed as an empty bundle rather than null.
    val extras = intent.extras ?: Bundle()

    val status = StatusBundleParser.statusFromBundle(extras, lastCode)

    // Only negative codes get the error UI; zero or positive codes fall to the else branch, which
    // logs and finishes.
    if (status.statusCode.value < 0) {
      setContentView(R.layout.sdk_error_activity)

      val fragmentTransaction = supportFragmentManager.beginTransaction()
      fragmentTransaction.replace(
        R.id.container, SdkErrorFragment.newInstance(status),
        decrypt("")
      )
      // commitNow applies the replacement synchronously, so the fragment is attached before the
      // code is saved below.
      fragmentTransaction.commitNow()

      // The saved code becomes the fallback value given to the parser on the next launch.
      putLastErrorCodeValue(this, status.statusCode)
    } else {
      Log.errorMessage(decrypt(""), decrypt(""))
      finish()
    }
  }

  override fun onFindMoreNetflixGames(reason: String) {
    openFindMoreNetflixGames(reason)
  }

  override fun onFinish() {
    finish()
  }

  override fun onGoPlayStoreAndRetry() {
    goPlayStoreAndCheckAuth(decrypt(""))
  }

  override fun onKillApp(reason: String) {
    killApp(reason)
  }

  override fun onRetry() {
    doCheckAuth()
  }

  companion object {
    const val TAG = ""

    fun getLastErrorCodeValue(context: Context): Int {
      return SharedPrefs.getInt2(context, lastErrorCodePrefKey, -2)
    }

    fun putLastErrorCodeValue(context: Context, statusCode: StatusCode): Boolean {
      return SharedPrefs.putInt(context, lastErrorCodePrefKey, statusCode.value)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, and extras are copied
     * only when they are non-null.
     */
    fun startSdkErrorActivity(context: Context, extras: Bundle?, netflixActivitySessionKey: String) {
      val intent: Intent = Intent(context, SdkErrorActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
      if (extras != null) {
        intent.putExtras(extras)
      }
      context.startActivity(intent)
    }

    private var decodeTable: CharArray? = null

    // Decodes an encoded string literal with a lazily built key table.
    fun decrypt(str: String): String {
      // The table is built on the first call and reused by every later call in the companion.
      if (decodeTable == null) {
        decodeTable = CharArray(Short.MAX_VALUE.toInt())
        var prev = 3
        for (i in decodeTable!!.indices) {
          // Each entry depends on the previous entry and its index, and the modulo keeps it in the
          // range 0 to 0x3e.
          val n = (prev + (prev xor i) + 0x2b) % 0x3f
          decodeTable!![i] = n.toChar()
          prev = n
        }
      }

      val outp = CharArray(str.length)
      val input = str.toCharArray()
      for (i in 0 until str.length) {
        // outp starts zero-filled, so each output char is the input char XORed with the table
        // entry at the same index; input longer than the table's 32767 entries would index past
        // its end.
        outp[i] = (outp[i].code + (input[i].code xor decodeTable!![i].code)).toChar()
      }

      return String(outp)
    }

    private lateinit var nullCheckMessage: String
        private set
    private lateinit var sessionKeyMessage: String
        private set
    private lateinit var statusCodeMessage: String
        private set
    private lateinit var lastErrorCodePrefKey: String
        private set

    /**
     * Property initializers and init blocks run in declaration order, so decodeTable is already
     * null here and the four lateinit strings are set before any companion function reads them.
     */
    init {
      initStrings(false)
    }

    private fun initStrings(required: Boolean) {
      // With true, a nested call with false runs first, so every string is assigned twice; the
      // init block passes false.
      if (required) {
        initStrings(false)
      }
      nullCheckMessage = decrypt("")
      sessionKeyMessage = decrypt("")
      statusCodeMessage = decrypt("")
      lastErrorCodePrefKey = decrypt("")
    }
  }
}
