/*
 * Supplies the SQL that removes slot rows matching profile guid, slot id and an exact state;
 * DeleteSlotByStateCall binds placeholders 1 to 3 in that order.
 */
package app.zenvadex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotByStateStatement extends SharedSQLiteStatement {
    final SlotDaoImpl dao;

    public DeleteSlotByStateStatement(SlotDaoImpl databaseClass, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = databaseClass;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
    }
}
