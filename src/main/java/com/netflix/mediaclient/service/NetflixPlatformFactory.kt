/*
 * Builds a NetflixPlatformImpl by constructing a fixed set of agents, each given the client
 * context and one of this object's string lists, and collecting them in a set order. Logging is
 * set up first, and a null config from SessionStarter makes the !! throw before any other agent is
 * built. One DrmErrorReporter is shared by the Widevine provider and the MSL agent. Creation is
 * synchronized on the object, so concurrent callers build their platforms one at a time.
 */
package com.netflix.mediaclient.service

import agent.CloudSaveClient
import app.agent.StorageAgent
import app.context.registry.RequestAgent
import app.drm.auth.WidevineDeviceIdProvider
import app.errorreporting.AccessEventLoggerImpl
import app.errors.DrmErrorReporter
import app.flowcache.EmptyValue
import app.flowcache.FlowAgent
import app.gamesession.GamePlayerSession
import app.logging.ClientConfig
import app.logging.LoggingService
import app.logging.SessionStarter
import app.msl.MslAgent
import app.platform3.NetflixAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import app.network.AppNetworkConfig
import unnamed.StringPoolAlpha
import unnamed.StringTable10
import unnamed.StringTable6

/**
 * Creates the [NetflixPlatformImpl] together with its agents.
 */
object NetflixPlatformFactory {

    /**
     * Both loggingList and requestList are empty; they still give their agents a list argument.
     */
    @JvmField
    val loggingList: List<String> = emptyList()

    @JvmField
    val requestList: List<String> = emptyList()

    /**
     * These lists are built once, when the object is first initialized, not on each
     * createNetflixPlatform call.
     */
    @JvmField
    val widevineList: List<String> = listOf(
        NetflixPlatformImpl.decodeString(StringPoolAlpha.stringAt(6607)),
    )

    @JvmField
    val mslList: List<String> = listOf(
        NetflixPlatformImpl.decodeString(""),
    )

    @JvmField
    val userList: List<String> = listOf(
        NetflixPlatformImpl.decodeString(""),
    )

    @JvmField
    val playerList: List<String> = listOf(
        NetflixPlatformImpl.decodeString(StringTable6.valueAt(6608)),
    )

    /**
     * Computed once and then fed to decodeString for launcherList, configList and zenvaDexList, so
     * those three lists are built from the same input.
     */
    private val sharedKey = StringTable10.decodeChunk3(6609)

    @JvmField
    val launcherList: List<String> = listOf(NetflixPlatformImpl.decodeString(sharedKey))
    @JvmField
    val configList: List<String> = listOf(NetflixPlatformImpl.decodeString(sharedKey))
    @JvmField
    val zenvaDexList: List<String> = listOf(NetflixPlatformImpl.decodeString(sharedKey))

    @JvmField
    val featureList: List<String> = listOf(
        NetflixPlatformImpl.decodeString(""),
    )

    @JvmField
    val capabilityList: List<String> = listOf(NetflixPlatformImpl.decodeString(""))
    @JvmField
    val throttleList: List<String> = listOf(NetflixPlatformImpl.decodeString(""))

    /**
     * Builds a NetflixPlatformImpl instance with all of its agents.
     */
    @Synchronized
    fun createNetflixPlatform(clientContext: PlatformClientContext): NetflixPlatformImpl {
        // The decode calls here run even when Log.enabled is false, since only debug checks the
        // flag.
        Log.debug(NetflixPlatformImpl.decodeString(""), NetflixPlatformImpl.decodeString(""))

        val applicationContext = clientContext.context()

        // startLogging returns a nullable config; the !! below throws NullPointerException when it
        // is null, and that aborts creation.
        val clientConfig: ClientConfig? = SessionStarter.startLogging(applicationContext)
        LoggingService.Companion
        val loggingAgent = LoggingService(
            clientContext,
            clientConfig!!,
            loggingList,
        )

        val achievementSource = AppNetworkConfig(applicationContext)
        // toMutableList hands RequestAgent its own mutable copy, so any changes it makes leave the
        // shared requestList field untouched.
        val requestAgent = RequestAgent(
            clientContext,
            requestList.toMutableList(),
            achievementSource,
        )

        DrmErrorReporter.RetryThrottle
        // This single reporter instance is passed to both the Widevine provider and the MSL agent.
        val errorReporter = DrmErrorReporter(clientContext.context(), AccessEventLoggerImpl())
        // The Widevine provider is given Dispatchers.IO as its dispatcher.
        val widevineProvider = WidevineDeviceIdProvider(
            clientContext,
            widevineList,
            errorReporter,
            kotlinx.coroutines.Dispatchers.IO,
        )

        // MSL
        val mslAgent = MslAgent(clientContext, errorReporter, mslList)

        val userAgent = UserAgentImpl(clientContext, userList)

        GamePlayerSession.Companion
        val playerSession = GamePlayerSession(clientContext, playerList)

        val launcherManager = GameUserManagerImpl(clientContext, launcherList)

        val storageAgent = StorageAgent(clientContext, featureList)

        // Same IO dispatcher for both dispatcher parameters
        val configDispatcher = kotlinx.coroutines.Dispatchers.IO
        val configRepo = ConfigRepository(
            clientContext,
            configList,
            configDispatcher,
            configDispatcher,
        )

        val zenvaDex = CloudSaveClient(clientContext, zenvaDexList)

        val netflixAgent = NetflixAgent(clientContext, capabilityList)

        val emptyHashMap = EmptyValue(true, 1000L, false, false)
        val platformSettings = FlowAgent(
            clientContext,
            throttleList,
            emptyHashMap,
        )

        // Build the list of all agents
        val agents = mutableListOf<Agent>()
        // The insertion order here is the order NetflixPlatformImpl receives: twelve agents, with
        // logging first and the FlowAgent last.
        agents.add(loggingAgent)
        agents.add(requestAgent)
        agents.add(widevineProvider)
        agents.add(mslAgent)
        agents.add(userAgent)
        agents.add(playerSession)
        agents.add(launcherManager)
        agents.add(storageAgent)
        agents.add(configRepo)
        agents.add(zenvaDex)
        agents.add(netflixAgent)
        agents.add(platformSettings)

        // toList passes a separate read-only copy of the agents, and the third argument is an
        // empty list.
        val platformImpl = NetflixPlatformImpl(
            clientContext,
            agents.toList(),
            emptyList(),
        )

        // Each call builds and returns a new platform with new agents; nothing is cached between
        // calls.
        return platformImpl
    }
}
