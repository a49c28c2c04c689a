/*
 * Reacts to every broadcast it receives by logging and then rescheduling the platform's
 * network-change task to run one second later on the platform handler.
 */
package app.agent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformImpl

class RetryReceiver(private val platform: NetflixPlatformImpl) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.info(logTag, receivedMessage)
        // Removing the pending task before posting again means a burst of broadcasts leaves one
        // run, 1000 ms after the last broadcast.
        platform.handler.removeCallbacks(platform.networkChangeTask)
        platform.handler.postDelayed(platform.networkChangeTask, 1000L)
    }

    companion object {
        private lateinit var contextParamName: String
        private lateinit var handlerFieldName: String
        private lateinit var intentParamName: String
        private lateinit var receivedMessage: String
        private lateinit var logTag: String

        init {
            initStrings(false)
        }

        /**
         * Same two-pass pattern as the other classes: true assigns the fields twice, and false
         * assigns them once.
         */
        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }
            intentParamName = StringDecoder.decode("")
            receivedMessage = StringDecoder.decode("")
            handlerFieldName = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            contextParamName = StringDecoder.decode("")
        }
    }
}
