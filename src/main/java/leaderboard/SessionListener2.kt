/*
 * Receives platform callbacks for one LeaderboardClient: status changes are only logged at error
 * level, while a new UserAgent is stored on the client and given a UserAgentListener.
 */
package leaderboard

import app.agent.StatusListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6ffu6cfu6e2

internal class SessionListener2(private val owner: LeaderboardClient) : StatusListener {

    override fun onStatus(status: Status) {
        Log.errorMessage(_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`یۄ۷۵۟ۓ_ے۪ۈۙ`(142), u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(141) + status)
    }

    override fun onUserAgent(agent: UserAgent) {
        // Setting this is what lets getStatus move past NO_USER_AGENT.
        owner.userAgent = agent
        Log.debug("nf_leaderboard", u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(145))
        owner.userAgent.addListener(UserAgentListener())
    }
}
