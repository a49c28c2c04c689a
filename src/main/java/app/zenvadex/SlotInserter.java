/*
 * Binds a Slot to the seven placeholders of an INSERT OR REPLACE into slot_table;
 * EntityInsertionAdapter acquires the shared statement, calls bind, executes it and releases it.
 * Placeholder index n matches the nth column in createQuery, so the bind order and the column list
 * must change together.
 */
package app.zenvadex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

class SlotInserter extends EntityInsertionAdapter<Slot> {
    final SlotDaoImpl dao;

    public SlotInserter(SlotDaoImpl databaseClass, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = databaseClass;
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Slot slot) {
        // Guid and slot id are bound with no null check.
        supportSQLiteStatement.bindString(1, slot.profileGuid);
        supportSQLiteStatement.bindString(2, slot.slotId);
        // Each optional field binds SQL NULL when it is null. For example, a Slot with null
        // content and state 1 binds NULL at index 3 and 1 at index 4.
        if (slot.content == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, slot.content);
        }
        // The int state is widened to long, which is what bindLong takes.
        supportSQLiteStatement.bindLong(4, slot.state);
        if (slot.lastSnapshotId == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, slot.lastSnapshotId);
        }
        if (slot.requestUuid == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, slot.requestUuid);
        }
        if (slot.remoteTimestamp == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, slot.remoteTimestamp);
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes any row that would violate a uniqueness constraint and stores this
        // one, so inserting the same key again overwrites the old row.
        return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)";
    }
}
