/*
 * Registers and revokes a notification token through a GraphQL repository, with each whole
 * operation bounded by one timeout. Each public method runs its private counterpart inside
 * withTimeoutOrNull. The private method first suspends until the account agent hands a repository
 * to a callback. It then suspends again while a session or device service request runs, and that
 * request's listener resumes it with the result.
 */
package app.notification.agent

import android.content.Context
import app.msl.AccountService
import app.agent.AgentRegistry
import app.agent.AppServices
import app.result.Failure
import app.result.MappableResult
import app.valralio.logDebugMessage
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msg.DeviceSessionService
import com.netflix.mediaclient.service.msg.GameSessionService
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.time.Duration
import notification.ConditionalNodeAdapter
import notification.FragmentAdapter
import notification.NotificationToken
import notification.PlayerAccessState
import notification.Sentinel
import unnamed.StringCatalogDelta

/**
 * The timeout covers both suspensions of an operation together, not each one separately.
 */
internal class MessagingTokenRepository(
    private val context: Context,
    private val agentProvider: AppServices,
    val eventLogger: Logger,
    store: LogSink,
    name: String,
    private val timeout: Duration,
) : CoroutineLogScope {

    override val logger: EventLogger = store

    /**
     * The getter runs the catalog lookup on every access.
     */
    override val tag: String
        get() = StringCatalogDelta.decode(8993)

    /**
     * A null from withTimeoutOrNull means registerToken did not finish in time, and that becomes
     * Failure(Sentinel). Any result returned in time, including a failure, is passed through
     * unchanged.
     */
    suspend fun registerWithTimeout(token: NotificationToken): MappableResult<Unit, Any> {
        val result: MappableResult<Unit, Any>? = withTimeoutOrNull(timeout) {
            registerToken(token)
        }
        return result ?: Failure(Sentinel)
    }

    /**
     * A timeout yields Failure(FragmentAdapter) rather than the Sentinel used for registration, so
     * callers can tell which operation timed out.
     */
    suspend fun revokeWithTimeout(token: NotificationToken): MappableResult<Unit, Any> {
        val result: MappableResult<Unit, Any>? = withTimeoutOrNull(timeout) {
            revokeToken(token)
        }

        return result ?: Failure(FragmentAdapter)
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun registerToken(
        token: NotificationToken,
    ): MappableResult<Unit, Any> {
        logDebugMessage(
            "registerMessagingToken(" +
                "notificationToken=$token" +
                ")",
        )

        // Only obtaining the GraphQL repository is guarded; failures of the request itself propagate.
        val apiClient = try {
            // The block only registers the AgentReadyCallback; the coroutine stays suspended until
            // that callback resumes it with a repository.
            suspendCancellableCoroutine<GraphQLRepository> { continuation ->
                val listener = AgentReadyCallback(
                    continuation = continuation,
                )
                // Both a failed cast and a missing agent throw inside the block, so the catch
                // below returns Failure(ConditionalNodeAdapter) instead of crashing.
                val registry = agentProvider as AgentRegistry
                val agent = registry.getAgent(AccountService::class.java)
                    ?: throw IllegalStateException("Agent is not supported: e")
                Log.d("nf_AgentRepositoryImpl", "Adding listener $listener to agent ${agent.agentName}")
                agent.addListener(listener)
            }
        } catch (t: Throwable) {
            return Failure(ConditionalNodeAdapter(t))
        }
        // ReplyListener resumes this second suspension with the registration outcome, which
        // becomes this method's return value.
        return suspendCancellableCoroutine { continuation ->
            val listener = ReplyListener(
                owner = this,
                continuation = continuation,
            )
            // The token's value is passed as the gameId. fetchSession only starts the request, and
            // the result arrives later through the listener.
            GameSessionService(
                gameId = token.value,
                context = context,
                repository = apiClient,
                listener = listener,
            ).fetchSession()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun revokeToken(
        token: NotificationToken,
    ): MappableResult<Unit, Any> {
        logDebugMessage(
            "revokeMessagingToken(" +
                "notificationToken=$token" +
                ")",
        )

        // Only obtaining the GraphQL repository is guarded; failures of the request itself propagate.
        val apiClient = try {
            // This is the same repository wait as in registration, but its failures map to
            // PlayerAccessState.
            suspendCancellableCoroutine<GraphQLRepository> { continuation ->
                val listener = AgentReadyCallback(
                    continuation = continuation,
                )
                val registry = agentProvider as AgentRegistry
                val agent = registry.getAgent(AccountService::class.java)
                    ?: throw IllegalStateException("Agent is not supported: e")
                Log.d("nf_AgentRepositoryImpl", "Adding listener $listener to agent ${agent.agentName}")
                agent.addListener(listener)
            }
        } catch (t: Throwable) {
            return Failure(PlayerAccessState(t))
        }
        // RevokeTokenCallback receives this repository as its logger and resumes the coroutine
        // with the revoke outcome.
        return suspendCancellableCoroutine { continuation ->
            val listener = RevokeTokenCallback(
                logger = this,
                continuation = continuation,
            )
            // Here the token's value is passed as the deviceId.
            DeviceSessionService(
                deviceId = token.value,
                repository = apiClient,
                listener = listener,
            ).fetchDevice()
        }
    }

}
