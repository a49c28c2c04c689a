package achievements

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

/**
 * Receives the two broadcasts [AchievementServiceImpl.registerReceivers] registers for. Their
 * actions are hidden strings, and nothing in the tree says what the service does on them, so the
 * receiver only logs what arrived.
 */
class AchievementReceiver(private val service: AchievementServiceImpl) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.debug(service.getServiceName(), "received ${intent.action}")
    }
}
