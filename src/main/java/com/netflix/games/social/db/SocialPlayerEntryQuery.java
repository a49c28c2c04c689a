/*
 * Runs a prepared Room query and turns the first result row into a SocialPlayerEntry, or returns
 * null when there are no rows. Because it is a Callable, callers can run it wherever they choose.
 * Column values are converted through SocialConverters and a presence parser on the DAO. The
 * cursor is closed on every exit. The prepared query is released when this object is finalized.
 */
package com.netflix.games.social.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.social.PresenceStatus;

import java.util.List;
import java.util.concurrent.Callable;

import social.db.NotificationState;
import social.db.SocialConverters;
import social.db.SocialPlayerDaoImpl;
import social.db.SocialRelationship;

class SocialPlayerEntryQuery implements Callable<SocialPlayerEntry> {
  /**
   * Prepared statement owned by this object until finalize releases it.
   */
  final RoomSQLiteQuery query;

  /**
   * Supplies the database connection and the presence-text parser.
   */
  final SocialPlayerDaoImpl database;

  public SocialPlayerEntryQuery(SocialPlayerDaoImpl dao, RoomSQLiteQuery query) {
    this.database = dao;
    this.query = query;
  }

  @Override
  public SocialPlayerEntry call() {
    // The cursor is not copied and no cancellation signal is passed.
    Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
    try {
      // Each lookup throws if the result lacks that column, so the query must select every entity
      // column.
      int profileGuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_guid");
      int ucidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ucid");
      int handleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
      int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
      int relationshipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationship");
      int notificationStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_state");
      int presenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presence");
      int presenceTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presence_latest_timestamp");
      int appTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presence_app_title");
      int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presence_app_id");
      int evidencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "social_evidences");
      SocialPlayerEntry socialPlayerEntry = null;
      // Only the first row is mapped. With no rows the method returns null.
      if (cursor.moveToFirst()) {
        String profileGuid = cursor.getString(profileGuidIndex);
        String ucid = cursor.getString(ucidIndex);
        // Nullable columns are checked with isNull first so that SQL NULL stays null instead of
        // taking a default value.
        String handle = cursor.isNull(handleIndex)?null:cursor.getString(handleIndex);
        String avatarUrl = cursor.isNull(avatarUrlIndex)?null:cursor.getString(avatarUrlIndex);
        int relationshipValue = cursor.getInt(relationshipIndex);
        SocialRelationship s = SocialConverters.toRelationship(relationshipValue);
        // The relationship must convert to a non-null value, or the read fails. The notification
        // state gets no such check.
        if (s != null) {
          int notificationValue = cursor.getInt(notificationStateIndex);
          NotificationState nfstate = SocialConverters.toNotificationState(notificationValue);
          PresenceStatus ps = SocialPlayerDaoImpl.parsePresenceStatus(this.database, cursor.getString(presenceIndex));
          Long timestamp = cursor.isNull(presenceTimestampIndex)?null:Long.valueOf(cursor.getLong(presenceTimestampIndex));
          String appTitle = cursor.isNull(appTitleIndex)?null:cursor.getString(appTitleIndex);
          Integer integer = cursor.isNull(appIdIndex)?null:Integer.valueOf(cursor.getInt(appIdIndex));
          String evidencesText = cursor.getString(evidencesIndex);
          // The stored evidence text is turned back into a list by the shared converter.
          List list = SocialConverters.parseEvidenceList(evidencesText);
          socialPlayerEntry = new SocialPlayerEntry(profileGuid, ucid, handle, avatarUrl, s, nfstate, ps, timestamp, appTitle, integer, list);
        } else {
          throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
        }
      }
      return socialPlayerEntry;
    } finally {
      // Runs on a normal return and also when the null-relationship exception is thrown.
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Gives the prepared query back only when the garbage collector finalizes this object.
    this.query.release();
  }
}
