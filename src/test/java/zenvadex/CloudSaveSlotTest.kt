package zenvadex

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import app.draveria.DraveRiaDataSource
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.ObjectTypeBareAlt2
import app.graphql.schema.ObjectTypeWithOneInterfaceExtra
import app.graphql.schema.SaveSlotSuccessObjectType
import app.graphql.schema.SchemaObjectTypeM
import app.model3.DirectDownload
import app.model3.Snapshot
import app.model3.SnapshotLite
import app.ngp.CurrentSnapshot
import app.ngp.CurrentSnapshot2
import app.ngp.CurrentSnapshot4
import app.ngp.CurrentSnapshot5
import app.ngp.DeleteSlotData
import app.ngp.NgpProgressDeleteSlot
import app.ngp.NgpProgressSaveSlot
import app.ngp.NgpProgressSaveSlotMutation
import app.ngp.NgpProgressSlot
import app.ngp.NgpProgressSlot2
import app.ngp.Node
import app.ngp.OnNGPProgressSlot
import app.ngp.OnNGPProgressSlotConflictError
import app.ngp.ProgressDeleteSlotMutation
import app.ngp.ProgressQueryData
import app.ngp.ProgressSlotsData
import app.ngp.SaveProgressData
import app.ngp.Slot2
import app.platform.ConflictResult
import app.platform.DeleteCallback
import app.platform.DeleteResult
import app.platform.ErrorResult
import app.platform.ListCallback
import app.platform.ListResult
import app.platform.ReadCallback
import app.platform.ReadResult
import app.platform.ResolveCallback
import app.platform.ResultCallback
import app.platform.SyncStatus
import app.zenvadex.ZenvaDexStore
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.MapJsonReader
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ClockUtils
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.StringTable1
import zenvadex.log.ZenvaDexLogger

/**
 * The cloud-save jobs (write, read, delete, list, resolve) as the operation queue hands them to
 * ZenvaDexClient, over the slot table (Room in memory) and a fake GraphQL repository; and the
 * conflict rule: a save behind the server keeps both copies, and reads report both until resolved.
 */
@RunWith(RobolectricTestRunner::class)
class CloudSaveSlotTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var store: ZenvaDexStore
    private val log = ZenvaDexLogger(null)

    @Before
    fun open() {
        // The clock that stamps new slots: the MSL handshake sets it to the server time (MslAgent.kt:453-454) and
        // can't run here; unset, ClockUtils asks PlatformContextHolder, whose log stops at StringUtils (README).
        ClockUtils.baseTime = System.currentTimeMillis()
        ClockUtils.lastSyncTime = ClockUtils.baseTime
        // Online: the active network reaches the internet.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        store = ZenvaDexStore(context, null)
        store.database = Room.inMemoryDatabaseBuilder(context, ZenvaDexDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() {
        store.database?.close()
        ClockUtils.baseTime = 0
        ClockUtils.lastSyncTime = 0
    }

    private fun client(repository: FakeGraphQLRepository) = ZenvaDexClient(context, log).also {
        it.userAgent = Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            when (method.name) {
                "getGraphQLRepository" -> repository
                "getCurrentProfileGuid" -> "p"
                else -> null
            }
        } as UserAgent
    }

    /** Runs [job] off the main thread, as the queue does, and waits for its main-thread callback. */
    private fun <T> await(job: suspend ((T) -> Unit) -> Unit): T {
        var result: T? = null
        CoroutineScope(Dispatchers.IO).launch { job { result = it } }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    private fun saved(snapshotId: String) = SaveProgressData(
        NgpProgressSaveSlot(
            SaveSlotSuccessObjectType.type.name, null,
            Node(Slot2("save1", CurrentSnapshot("t", SnapshotLite("2026-01-02T00:00:00Z", snapshotId)))), null
        )
    )

    private fun write(repository: FakeGraphQLRepository, content: String): ConflictResult = await { done ->
        val slot = SlotMapper.createSlot("p", "save1", "r1", null, content, null)
        client(repository).saveSlot(slot, false, store, ResultCallback { done(it) })
    }

    private fun read(repository: FakeGraphQLRepository): ReadResult = await { done ->
        client(repository).readSlot("p", "save1", "r2", store, ReadCallback { done(it) })
    }

    private fun slot(content: String?, state: Int, snapshotId: String?, id: String = "save1") =
        Slot("p", id, content, state, snapshotId, null, null)

    private inline fun <reified T : Operation<*>> FakeGraphQLRepository.sentOnly(): T = sent.single() as T

    private fun key(index: Int) = StringTable1.decodeChunk1(index)

    /** The server's answer [json] as the operation's own adapter reads it. */
    private fun <D : Operation.Data> Operation<D>.read(json: Map<String, Any?>): D =
        adapter().fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

    @Test
    fun writeSendsAfterTheLastSnapshotAndBecomesTheServerCopy() = runBlocking {
        store.saveSlot(slot("b2xk", 0, "snap1"))
        val repository = FakeGraphQLRepository(saved("snap2"))

        val result = write(repository, "bmV3")

        assertEquals(SyncStatus.SUCCESS, result.status)
        assertEquals("snap1", repository.sentOnly<NgpProgressSaveSlotMutation>().snapShotId)
        assertEquals("bmV3", store.getSlot("p", "save1", 0)!!.content)
        assertEquals("snap2", store.getLastSnapshotId("p", "save1"))
        assertNull(store.getSlot("p", "save1", 3))
    }

    @Test
    fun readReturnsTheServerCopy() {
        val data = ProgressQueryData(
            NgpProgressSlot(
                ObjectTypeBareAlt2.type.name,
                OnNGPProgressSlot("save1", CurrentSnapshot5("t", Snapshot("snap2", "2026-01-02T00:00:00Z", DirectDownload("c2VydmVy")))),
                null
            )
        )

        val result = read(FakeGraphQLRepository(data))

        assertEquals(SyncStatus.SUCCESS, result.status)
        assertEquals("c2VydmVy", (result.container as Base64BlobContainer).base64String)
        assertNull(result.conflict)
    }

    @Test
    fun deleteSendsTheLastSnapshot() = runBlocking {
        store.saveSlot(slot("b2xk", 0, "snap1"))
        // The success as the delete mutation's adapter reads it: __typename (5597) under the name it matches (8705).
        val data = ProgressDeleteSlotMutation("save1", "snap1")
            .read(mapOf(key(8624) to mapOf(key(5597) to key(8705), key(5766) to "save1", key(6557) to "snap1")))
        val repository = FakeGraphQLRepository(data)

        val result: DeleteResult = await { done ->
            client(repository).deleteSlot(SlotMapper.createSlot("p", "save1", "r1", null, null, null), store, DeleteCallback { done(it) })
        }

        assertEquals(SyncStatus.SUCCESS, result.status)
        val sent = repository.sentOnly<ProgressDeleteSlotMutation>()
        assertEquals("save1", sent.slotName)
        assertEquals("snap1", sent.snapShotId)
    }

    @Test
    fun deleteCancelledInFlightStaysCancelled() {
        val source = DraveRiaDataSource("save1", "snap1", "r1", client(FakeGraphQLRepository(failure = CancellationException("user signed out"))).userAgent, "p", log)

        assertThrows(CancellationException::class.java) { runBlocking { source.draveRia() } }
    }

    @Test
    fun saveTheServerRefusesAsInvalidIsAValidationErrorWithItsDescription() {
        val data = NgpProgressSaveSlotMutation("save1", null, "bmV3", null)
            .read(mapOf(key(7692) to mapOf(key(5597) to key(7425), key(7305) to "too large")))

        val result = write(FakeGraphQLRepository(data), "bmV3")

        assertEquals(SyncStatus.ERROR_VALIDATION, result.status)
        assertEquals("too large", result.errorDescription)
    }

    @Test
    fun deleteOfASlotTheServerNoLongerHasSucceedsAndDropsTheLocalCopies() = runBlocking {
        store.saveSlot(slot("b2xk", 0, "snap1"))
        val repository = FakeGraphQLRepository(DeleteSlotData(NgpProgressDeleteSlot(SchemaObjectTypeM.type.name, null, null, null)))

        val result: DeleteResult = await { done ->
            client(repository).deleteSlot(SlotMapper.createSlot("p", "save1", "r1", null, null, null), store, DeleteCallback { done(it) })
        }

        assertEquals(SyncStatus.SUCCESS, result.status)
        assertNull(store.getSlot("p", "save1", 0))
        assertNull(store.getSlot("p", "save1", 3))
    }

    @Test
    fun listMergesServerIdsWithLocalOnesAndDropsSlotsTheServerNoLongerHas() = runBlocking {
        store.saveSlot(slot("b2xk", 0, "snap1", id = "old"))
        store.saveSlot(slot("bmV3", 3, null, id = "b"))
        val repository = FakeGraphQLRepository(ProgressSlotsData(listOf(NgpProgressSlot2("a", CurrentSnapshot4("x")))))

        val result: ListResult = await { done -> client(repository).listSlots("p", "r3", store, ListCallback { done(it) }) }

        assertEquals(SyncStatus.SUCCESS, result.status)
        assertEquals(listOf("a", "b"), result.slotIds)
        assertNull(store.getSlot("p", "old", 0))
    }

    @Test
    fun saveBehindTheServerKeepsBothCopiesAndReadsReportTheConflict() = runBlocking {
        val conflict = SaveProgressData(
            NgpProgressSaveSlot(
                ObjectTypeWithOneInterfaceExtra.type.name,
                OnNGPProgressSlotConflictError(
                    CurrentSnapshot2("t", Snapshot("snapOther", "2026-01-02T00:00:00Z", DirectDownload("b3RoZXI=")))
                ),
                null, null
            )
        )
        val repository = FakeGraphQLRepository(conflict)

        val written = write(repository, "bWluZQ==")
        assertEquals(SyncStatus.CONFLICT, written.status)
        assertEquals("b3RoZXI=", (written.conflict!!.remote as Base64BlobContainer).base64String)
        assertEquals("bWluZQ==", store.getSlot("p", "save1", 2)!!.content)

        // The read finds the conflict in the slot table whatever the server answers.
        val result = read(FakeGraphQLRepository(failure = IOException("offline")))
        assertEquals(SyncStatus.CONFLICT, result.status)
        assertEquals("bWluZQ==", (result.conflict!!.local as Base64BlobContainer).base64String)
        assertEquals("b3RoZXI=", (result.conflict!!.remote as Base64BlobContainer).base64String)
    }

    @Test
    fun keepLocalSendsTheLocalCopyOverTheServerOne() = runBlocking {
        store.saveSlot(slot("b3RoZXI=", 0, "snapOther"))
        store.saveSlot(slot("bWluZQ==", 2, null))
        val repository = FakeGraphQLRepository(saved("snap3"))

        val result: ErrorResult = await { done ->
            client(repository).resolveConflict("p", "save1", ConflictResolution.KEEP_LOCAL, store, ResolveCallback { done(it) })
        }

        assertEquals(SyncStatus.SUCCESS, result.status)
        assertEquals("snapOther", repository.sentOnly<NgpProgressSaveSlotMutation>().snapShotId)
        assertEquals("bWluZQ==", store.getSlot("p", "save1", 0)!!.content)
        assertNull(store.getSlot("p", "save1", 2))
    }

    @Test
    fun saveTheServerDidNotTakeIsSentOnTheNextSync() = runBlocking {
        write(FakeGraphQLRepository(failure = IOException("offline")), "bmV3")
        assertEquals("bmV3", store.getSlot("p", "save1", 3)!!.content)

        val repository = FakeGraphQLRepository(saved("snap2"))
        AchievementRepository("p", client(repository).userAgent, context, store, log).sync()

        assertEquals(1, repository.sent.size)
        assertNull(store.getSlot("p", "save1", 3))
        assertEquals("bmV3", store.getSlot("p", "save1", 0)!!.content)
    }
}
