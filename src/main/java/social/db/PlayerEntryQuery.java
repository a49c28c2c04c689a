/*
 * Runs a prepared Room query on the DAO's database and turns the first result row into one player
 * entry, or null when no row matches. call() opens a cursor and looks up the eleven column indexes
 * by name. The relationship and notification integers and the evidence text go through the
 * converters, and the presence text goes through the DAO's parser. The cursor is closed and the
 * query released whether mapping succeeds or throws.
 */
package social.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.SocialPlayerEntry;

import java.util.concurrent.Callable;

public class PlayerEntryQuery implements Callable<SocialPlayerEntry> {
    /**
     * Prepared statement to run; it is released in the finally block, so the same instance should
     * not be executed again.
     */
    final RoomSQLiteQuery query;
    /**
     * Supplies the database, the converters field and the presence parser used while mapping the
     * row.
     */
    final SocialPlayerDaoImpl dao;

    public PlayerEntryQuery(SocialPlayerDaoImpl socialPlayerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = socialPlayerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public SocialPlayerEntry call() {
        String str;
        SocialPlayerEntry socialPlayerEntry2;
        // Runs without copying the cursor into memory and with no cancellation signal; the cursor
        // is closed in the finally block.
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each index is resolved by name once, before any row is read; a column missing from
            // the result set throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ucid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "handle");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "relationship");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "notification_state");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "presence");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "presence_latest_timestamp");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "presence_app_title");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "presence_app_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "social_evidences");
            // Only the first row is read, and any further rows are ignored; an empty result skips
            // to the null branch.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.getString(columnIndexOrThrow2);
                // handle and avatar_url may be null, while profile_guid and ucid are read without
                // a null check.
                if (query.isNull(columnIndexOrThrow3)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow3);
                }
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // Dereferencing the converters field throws NullPointerException if it is null,
                // before the static converter is reached.
                this.dao.__socialConverters.getClass();
                SocialRelationship relationshipFromValue = SocialConverters.relationshipFromValue(query.getInt(columnIndexOrThrow5));
                // If the stored relationship integer converts to null, the read stops with
                // IllegalStateException instead of building an entry with a null relationship.
                if (relationshipFromValue != null) {
                    this.dao.__socialConverters.getClass();
                    NotificationState notificationStateFromValue = SocialConverters.notificationStateFromValue(query.getInt(columnIndexOrThrow6));
                    PresenceStatus parsePresenceStatus = SocialPlayerDaoImpl.parsePresenceStatus(this.dao, query.getString(columnIndexOrThrow7));
                    // isNull is checked first because getLong returns 0 for SQL NULL; without it,
                    // a missing timestamp would become 0L instead of null.
                    Long valueOf = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                    String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                    Integer valueOf2 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                    String string5 = query.getString(columnIndexOrThrow11);
                    this.dao.__socialConverters.getClass();
                    socialPlayerEntry2 = new SocialPlayerEntry(string, string2, str, string3, relationshipFromValue, notificationStateFromValue, parsePresenceStatus, valueOf, string4, valueOf2, SocialConverters.parseEvidenceList(string5));
                } else {
                    throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
                }
            } else {
                socialPlayerEntry2 = null;
            }
            return socialPlayerEntry2;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
