/*
 * Supplies the SQL that removes slot rows matching all of profile guid, slot id and request uuid;
 * DeleteSlotByRequestCall binds placeholders 1 to 3 in that order.
 */
package app.zenvadex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotByRequestStatement extends SharedSQLiteStatement {
    final SlotDaoImpl dao;

    public DeleteSlotByRequestStatement(SlotDaoImpl databaseClass, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = databaseClass;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
    }
}
