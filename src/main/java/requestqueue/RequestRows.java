/*
 * Maps the rows of a request_table cursor into RequestEntry objects, shared by the callables that
 * read the table.
 */
package requestqueue;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads request_table rows into RequestEntry objects, for the request callables.
 */
final class RequestRows {
    private RequestRows() {
    }

    static List<RequestEntry> read(Cursor cursor) {
        // Each column index is looked up once, by name, before any row is read; a missing column
        // throws rather than reading a wrong column.
        int sequentialId = CursorUtil.getColumnIndexOrThrow(cursor, "sequential_id");
        int profileGuid = CursorUtil.getColumnIndexOrThrow(cursor, "profile_guid");
        int slotId = CursorUtil.getColumnIndexOrThrow(cursor, "slot_id");
        int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        int localSystemTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "local_system_time_ms");
        int requestUuid = CursorUtil.getColumnIndexOrThrow(cursor, "request_uuid");
        int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        // The list is sized to the cursor's row count, so an empty result gives an empty list
        // without growing.
        ArrayList<RequestEntry> entries = new ArrayList<>(cursor.getCount());
        // moveToNext from the cursor's starting position reads each row once, in the query's
        // order.
        while (cursor.moveToNext()) {
            entries.add(new RequestEntry(
                    cursor.getLong(sequentialId),
                    cursor.getString(profileGuid),
                    cursor.getString(slotId),
                    cursor.isNull(content) ? null : cursor.getString(content),
                    cursor.getLong(localSystemTimeMs),
                    cursor.getString(requestUuid),
                    cursor.getInt(type)));
        }
        return entries;
    }
}
