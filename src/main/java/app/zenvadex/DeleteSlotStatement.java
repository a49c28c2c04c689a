/*
 * Supplies the SQL that removes all slot rows for one profile guid and slot id; DeleteSlotCall
 * binds guid to placeholder 1 and slot id to 2.
 */
package app.zenvadex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotStatement extends SharedSQLiteStatement {
    final SlotDaoImpl dao;

    public DeleteSlotStatement(SlotDaoImpl databaseClass, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = databaseClass;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
    }
}
