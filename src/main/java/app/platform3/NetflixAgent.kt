/*
 * Builds the agent's ReconnectingSocketListener session in initialize from agents looked up in the
 * shared registry. It then registers a PlatformStatusListener with the platform provider, which
 * starts that session once a user agent is reported. The session is stored in the inherited
 * session field, and the listener reads it later, so initialize must run before those callbacks
 * can start anything.
 */
package app.platform3

import activity.StatusConstants
import android.content.Context
import app.agent.AgentRegistry
import app.drm.auth.AuthAgent
import app.drm.auth.WidevineDeviceIdProvider
import app.msl.AccountService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ActivityStateUtil
import com.netflix.nfgsdk.internal.PlatformClientContext
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6

/**
 * Agent tạo phiên [ReconnectingSocketListener] và đăng ký callback với NetflixPlatform.
 */
class NetflixAgent(
    nfgAppContext: PlatformClientContext,
    overrides: List<String>
) : PlatformAgent(nfgAppContext, overrides) {

    // lấy các agent cần thiết từ registry rồi tạo phiên kết nối
    override fun initialize() {
        Log.debug(ConnectionStatus.PtI(""), ConnectionStatus.PtI(""))
        val context: Context = platformClientContext.getContext()

        val handler = ActivityStateUtil.handler
        // Each registry lookup is cast without a check, so a missing or differently typed agent
        // throws here during initialize rather than failing later.
        val agent = (registry as AgentRegistry).agentsByName[ConnectionStatus.PtI("")] as Agent

        val sessionId: String = (agent as WidevineDeviceIdProvider).session.fullEsn

        val userAgent = (registry as AgentRegistry).agentsByName[ConnectionStatus.PtI("")] as Agent as UserAgent
        val accountService = (registry as AgentRegistry).agentsByName[
            ConnectionStatus.PtI(
                _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13628)
            )
        ] as Agent
        val lifecycle = (registry as AgentRegistry).lifecycleCallbacks
        val listeners = queue

        session = ReconnectingSocketListener(
            context,
            handler,
            sessionId,
            userAgent,
            accountService as AccountService,
            lifecycle,
            listeners
        )

        // When netflixPlatform is null, the safe call below skips registering this adapter, but
        // updateStatus still runs.
        val statusAdapter: PlatformStatusListener = PlatformStatusListener(this)

        (NetflixPlatformProvider.netflixPlatform)?.addCallback(statusAdapter)
        val initialStatus = StatusConstants.statusX1
        updateStatus(initialStatus)
    }

    override fun getAgentName(): String = ConnectionStatus.PtI("")
}
