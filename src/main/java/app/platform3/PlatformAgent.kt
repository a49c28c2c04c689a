package app.platform3

import app.agent.AgentBase
import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Lớp cơ sở cho các agent giữ một phiên [ReconnectingSocketListener].
 */
abstract class PlatformAgent(
    val platformClientContext: PlatformClientContext,
    overrides: List<String>
) : AgentBase(platformClientContext, overrides), AgentCallbacks {
    val queue: ListenerList = ListenerList()

    // phiên kết nối, do lớp con tạo trong initialize()
    var session: ReconnectingSocketListener? = null
}
