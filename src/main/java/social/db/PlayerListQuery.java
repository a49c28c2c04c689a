/*
 * Runs a prepared Room query on the DAO's database and turns every result row into a player entry,
 * returning them in cursor order. call() resolves the eleven column indexes once, then walks the
 * cursor and maps each row the same way as the single-entry query. The relationship and
 * notification integers and the evidence text go through the converters. The cursor is always
 * closed and the query released, even when a row fails to map.
 */
package social.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.SocialPlayerEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PlayerListQuery implements Callable<List<SocialPlayerEntry>> {
    /**
     * Prepared statement to run; it is released after each call, so one instance serves a single
     * execution.
     */
    final RoomSQLiteQuery query;
    final SocialPlayerDaoImpl dao;

    public PlayerListQuery(SocialPlayerDaoImpl socialPlayerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = socialPlayerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<SocialPlayerEntry> call() {
        String str;
        // Opened without copying the cursor and with no cancellation signal; it is closed in the
        // finally block.
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A column missing from the result set throws IllegalArgumentException here, before
            // any row is read.
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ucid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "handle");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "avatar_url");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "relationship");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "notification_state");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "presence");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "presence_latest_timestamp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "presence_app_title");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "presence_app_id");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "social_evidences");
            // Sized to the row count up front; a query with no rows yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                if (query.isNull(columnIndexOrThrow4)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow4);
                }
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                this.dao.__socialConverters.getClass();
                SocialRelationship relationshipFromValue = SocialConverters.relationshipFromValue(query.getInt(columnIndexOrThrow6));
                // A single row whose relationship converts to null throws IllegalStateException
                // and discards the whole list, so callers never get a partial result.
                if (relationshipFromValue != null) {
                    this.dao.__socialConverters.getClass();
                    NotificationState notificationStateFromValue = SocialConverters.notificationStateFromValue(query.getInt(columnIndexOrThrow7));
                    PresenceStatus parsePresenceStatus = SocialPlayerDaoImpl.parsePresenceStatus(this.dao, query.getString(columnIndexOrThrow8));
                    // The three presence columns keep SQL NULL as null; without the isNull checks,
                    // getLong and getInt would turn them into 0.
                    Long valueOf = query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9));
                    String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                    Integer valueOf2 = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                    // social_evidences is read without a null check and handed as text to the
                    // converters' evidence parser.
                    String string5 = query.getString(columnIndexOrThrow12);
                    this.dao.__socialConverters.getClass();
                    arrayList.add(new SocialPlayerEntry(string, string2, str, string3, relationshipFromValue, notificationStateFromValue, parsePresenceStatus, valueOf, string4, valueOf2, SocialConverters.parseEvidenceList(string5)));
                } else {
                    throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
                }
            }
            return arrayList;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
