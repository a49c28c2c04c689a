/*
 * Supplies the SQL that removes slot rows for a profile guid and slot id whose state is not the
 * bound value; DeleteSlotNotInStateCall binds placeholders 1 to 3.
 */
package app.zenvadex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotNotInStateStatement extends SharedSQLiteStatement {
    final SlotDaoImpl dao;

    public DeleteSlotNotInStateStatement(SlotDaoImpl databaseClass, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = databaseClass;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
    }
}
