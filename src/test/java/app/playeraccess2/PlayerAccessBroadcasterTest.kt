package app.playeraccess2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.eventsink.EventType
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A player-access change is handed to the host app's event sink with both states. */
@RunWith(RobolectricTestRunner::class)
class PlayerAccessBroadcasterTest {
    class SinkProvider : ContentProvider() {
        val inserted = mutableListOf<Pair<Uri, ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            inserted += uri to values!!
            return uri
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun accessChangeGoesToTheEventLogWithCurrentAndPrevious() {
        val context = RuntimeEnvironment.getApplication()
        val sink = Robolectric.setupContentProvider(SinkProvider::class.java, context.packageName + ".provider")

        PlayerAccessBroadcaster(context).onPlayerAccessChanged(
            PlayerAccessEvent(PlayerAccessInfo("p2"), PlayerAccessInfo("p1")),
        )

        val (uri, values) = sink.inserted.single()
        assertEquals("eventlog", uri.lastPathSegment)
        assertEquals(EventType.changed.value, values.getAsString("eventName"))
        val data = JSONObject(values.getAsString("eventData"))
        assertEquals(PlayerAccessInfo("p2").toString(), data.getString("current"))
        assertEquals(PlayerAccessInfo("p1").toString(), data.getString("previous"))
    }
}
