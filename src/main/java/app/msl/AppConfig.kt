package app.msl

import activity.ActivityHostHolder
import android.content.Context
import app.context.registry.GraphQLAgent
import app.errors.DrmErrorReporter
import app.service.ServiceAgent
import app.status.descriptor.CryptoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The callback side of the message layer's context, which [MslAgent] builds for its license session: the app
 * context, the user agent that logs out when the layer asks for it, the GraphQL agent, the DRM error reporter and
 * the activity tracker. The layer reports its events (key migration, state cleared, errors) through it.
 */
class AppConfig(
    @JvmField val context: Context,
    @JvmField val mslController: UserAgent,
    @JvmField val graphQLAgent: GraphQLAgent,
    @JvmField val callbackHost: DrmErrorReporter,
    @JvmField val activityHost: ActivityHostHolder?,
) : CryptoProvider {
    /** The service the layer runs in; it reads the app context from it. */
    @JvmField
    val serviceRef = ServiceAgent.Ref(ServiceAgent { context })

    /** Reports an event of the layer: its name, the error that caused it if any, and its parameters. */
    fun report(action: String?, error: Throwable?, params: Map<*, *>?) {
        logEvent(action, error, params)
    }

    fun logEvent(name: String?, error: Throwable?, params: Map<*, *>?) {
        val message = name + (params ?: "")
        if (error != null) {
            Log.error(logTag, message, error)
        } else {
            Log.debug(logTag, message)
        }
    }

    companion object {
        private val logTag = MslCryptoWrapper.unscramble("")

        /** State the layer's contexts share; MslAgent reads it before it builds one, nothing else uses it yet. */
        @JvmField
        val sharedState = Any()
    }
}
