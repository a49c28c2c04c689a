/*
 * Turns a callback-style StatusListener into a resumed coroutine: a callback resumes the stored
 * continuation, either with the Status it reports or with OK when a UserAgent arrives.
 */
package app.playeraccess

import app.agent.StatusListener
import activity.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.StringCatalogAlpha
import unnamed.StringPoolZeta
import unnamed.StringTable3

class StatusCallbackAdapter(
    private val resultContinuation: Continuation<Status>
) : StatusListener {

    override fun onStatus(status: Status) {
        Log.info(StringCatalogAlpha.lookup(10562), StringPoolZeta.decode(10664))
        resultContinuation.resume(status)
    }

    override fun onUserAgent(agent: UserAgent) {
        Log.info("nf_AccessServiceImpl", StringTable3.lookup(145))
        // The agent itself is dropped; its arrival alone counts as success.
        resultContinuation.resume(StatusConstants.OK)
    }
}
