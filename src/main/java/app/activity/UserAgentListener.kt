package app.activity

import com.netflix.games.player.access.AccessApi
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import app.agent.StatusListener

class UserAgentListener(private val owner: GameServicesProvider) :
        StatusListener
{
    override fun onStatus(status: Status?)
    {
    }

    // AccessApi is created only once the user agent is ready. Status changes alone do nothing.
    override fun onUserAgent(userAgent: UserAgent)
    {
        // Reading the lazy value forces the AccessApi to be created
        val accessApi: AccessApi = owner.accessApi
    }
}
