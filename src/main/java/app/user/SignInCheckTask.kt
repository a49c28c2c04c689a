/*
 * Takes the stored migration packet once and, if its user id matches requestedId, signs the user
 * back in: it fetches the account off the main thread, then on the main thread sets the account
 * guid, activates the profile when profiles are loaded, requests the SSO store and refreshes the
 * account. If the packet is missing, belongs to another user or the account fetch is not OK, it
 * clears the stored login flags and calls handleFlowResult instead.
 */
package app.user

import app.agent.AgentRegistry
import app.login.AccountDataFetcher
import app.msl.AccountService
import app.msl.MslAgent
import app.msl.envelope.SignedEnvelope
import app.query.ApolloGraphQLRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.ProfileActivationMode
import com.netflix.mediaclient.service.user.RefreshAccountWorkflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tasks.UserTask

/**
 * Sign-in Check Task.
 */
class SignInCheckTask(
    registry: AgentRegistry,
    @JvmField val requestedId: String): UserTask(registry) {

    /**
     * Execute the Request.
     */
    override fun execute() {
        Log.debug(TAG, START_MESSAGE)

        val client = (registry.getAgent(AccountService::class.java) as MslAgent).mslClient

        // Reading and nulling migrationPacket in one block locked on the client means only one
        // caller locking this client can take a given packet; any later run sees null and goes to
        // the mismatch branch.
        val mslPacket = synchronized(client) {
            client.mslStore.migrationPacket.also {
                client.mslStore.migrationPacket = null
            }
        }

        // 1. Is a packet for the requested id present?
        if (mslPacket != null && requestedId == mslPacket.userId) {
            Log.debug(TAG, PACKET_MATCH_MESSAGE)
            // The fetch runs on Dispatchers.IO in a new scope not tied to this task, so execute
            // returns before the account result is known.
            CoroutineScope(Dispatchers.IO).launch {

                // msl is only read for its class name in the log lines below.
                val msl = SignedEnvelope(mslPacket.session, mslPacket.token)

                // 2. Fetch the account status.
                val account = AccountDataFetcher((registry.getAgent(AccountService::class.java) as MslAgent).getGraphQLRepository() as ApolloGraphQLRepository).fetchAccount()

                // Session state and the user agent are touched only after switching back to the
                // main dispatcher.
                withContext(Dispatchers.Main) {
                    val store = userAgent.sessionState

                    if (account.statusCode() == StatusCode.OK) {
                        Log.debug(TAG, "$SUCCESS_MESSAGE${msl::class.java.simpleName}")
                        store.accountStore.setGuid(mslPacket.userId)
                        // When profiles is null the guid is still set, but no profile is
                        // activated.
                        if (store.profiles != null) {
                            store.activateProfile(requestedId, ProfileActivationMode.RELOGIN)
                        }
                        userAgent.getAccountManager().requestSsoStore()
                        Log.debug(REFRESH_TAG, REFRESH_MESSAGE)

                        // 3. Refresh the account state.
                        RefreshAccountWorkflow(userAgent).refreshAccount(AchievementService(this@SignInCheckTask), true)
                    } else {
                        Log.warn(TAG, "$FAILURE_MESSAGE${msl::class.java.simpleName}")
                        userAgent.clearStoredLoginFlags()
                        userAgent.handleFlowResult()
                    }
                }
            }
        } else {
            // Reached when no packet was stored or its userId differs, for example a packet for
            // "A" when requestedId is "B"; the packet has already been cleared above, so it is
            // lost.
            Log.warnFormat(MISMATCH_TAG, PACKET_MISMATCH_MESSAGE, requestedId)
            userAgent.clearStoredLoginFlags()
            userAgent.handleFlowResult()
        }
    }

    companion object {
        private val TAG = ConfigComponentsKt.decodeString("")

        private val PACKET_MISMATCH_MESSAGE = ConfigComponentsKt.decodeString("")

        private val PACKET_MATCH_MESSAGE = ConfigComponentsKt.decodeString("")

        private val START_MESSAGE = ConfigComponentsKt.decodeString("")

        private val SUCCESS_MESSAGE = ConfigComponentsKt.decodeString("")

        private val FAILURE_MESSAGE = ConfigComponentsKt.decodeString("")

        private val MISMATCH_TAG = ConfigComponentsKt.decodeString("")

        private val REFRESH_TAG = ConfigComponentsKt.decodeString("")

        private val REFRESH_MESSAGE = ConfigComponentsKt.decodeString("")
    }
}
