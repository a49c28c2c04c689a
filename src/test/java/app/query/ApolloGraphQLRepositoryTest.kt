package app.query

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.context.registry.VolleyQueue
import app.graphql2.ApolloClientFactory
import app.graphql2.ServerConfig
import app.network.AppNetworkConfig
import app.network.DispatcherFactory
import app.network.http.NetworkStack
import app.ngp.WebsocketAccessTokenMutation
import app.msl.codec.MessageHandler
import app.request.FetchPolicy
import app.session.LicenseSession
import app.session.StandInLicenseSession
import app.state.NotificationState
import app.state.StateHandler
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.Request
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.GameBackendServer
import server.Operations

/**
 * Sends operations through ApolloGraphQLRepository, the Apollo client, the Volley queue, the
 * network stack and the license session's request pipeline to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ApolloGraphQLRepositoryTest {
    private lateinit var server: GameBackendServer
    private lateinit var queue: RequestQueue
    private lateinit var repository: ApolloGraphQLRepository

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        server = Operations.registerAll(GameBackendServer()).start()
        queue = RequestQueue(
            NoCache(),
            BasicNetwork(context, NetworkStack(context, AppNetworkConfig(context))),
            ExecutorDelivery { it.run() },
            DispatcherFactory()
        )
        queue.start()
        val session = licenseSession()
        val volleyQueue = object : VolleyQueue {
            override fun dispatchRequest(request: com.netflix.mediaclient.servicemgr.NetflixDataRequest?): Boolean {
                // What RequestAgent.dispatchRequest sets before queueing that the path reads.
                (request as MSLVolleyRequest<*>).converter = session
                request.onRequestStart()
                queue.a(request as Request<*>)
                return true
            }
        }
        repository = ApolloGraphQLRepository(ApolloClientFactory(ServerConfig(server.graphqlUrl, volleyQueue)))
    }

    @After
    fun tearDown() {
        queue.stop()
        server.stop()
    }

    // MslAgent's session can't be built here (its key stores, README); this one skips the constructor's key set-up
    // and keeps the serializer the constructor makes, which is all the request pipeline reads.
    private fun licenseSession(): LicenseSession {
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = unsafeField.get(null)
        val session = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, StandInLicenseSession::class.java) as LicenseSession
        LicenseSession::class.java.getDeclaredField("serializer").apply { isAccessible = true }
            .set(session, NotificationState(StateHandler(), MessageHandler()))
        return session
    }

    private fun send() = runBlocking {
        withTimeout(20_000) {
            repository.mutate(WebsocketAccessTokenMutation("token"), FetchPolicy.Default, null, false, null)
        }
    }

    @Test
    fun httpErrorStatusBecomesApolloHttpErrorNotNetworkError() {
        server.failNext(500)
        try {
            send()
            fail("expected an HTTP error")
        } catch (e: ApolloHttpException) {
            assertEquals(500, e.statusCode)
        }
        assertEquals(WebsocketAccessTokenMutation("token").id(), server.calls.single().operationId)
    }

    @Test
    fun unreachableServerBecomesNetworkError() {
        server.stop()
        try {
            send()
            fail("expected a network error")
        } catch (e: ApolloNetworkException) {
            // callers map this to their network-error codes
        }
    }

    @Test
    fun timedOutAttemptIsRetriedOnceAndTheCallerGetsTheRetrysAnswer() {
        // The default retry policy waits 2500 ms, then allows one more attempt, which gets the 503.
        server.delayNext(4000)
        server.failNext(503)
        try {
            send()
            fail("expected the retry's HTTP error")
        } catch (e: ApolloHttpException) {
            assertEquals(503, e.statusCode)
        }
        Thread.sleep(2000)
        assertEquals(2, server.calls.size)
    }
}
