package app.automation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

/**
 * Registered by [TestParamsLoader] for the test harness's broadcast: on each one the loader
 * applies the stored test parameters again, so a changed set takes effect without a restart.
 */
class TestParamsReceiver(private val loader: TestParamsLoader) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.debug("nf_TestParamsLoader", "test params broadcast received")
        loader.logPreferences()
        loader.applyTestParams()
    }
}
