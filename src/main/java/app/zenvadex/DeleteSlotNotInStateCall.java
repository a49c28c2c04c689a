/*
 * Deletes the slot rows for a profile guid and slot id whose state differs from the given value,
 * inside one transaction. With state 2, for example, rows in state 0 or 1 for that pair are
 * removed and the row in state 2 stays.
 */
package app.zenvadex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteSlotNotInStateCall implements Callable<Unit> {
    final String guid;
    final String slotId;
    final int state;
    final SlotDaoImpl dao;

    public DeleteSlotNotInStateCall(SlotDaoImpl databaseClass, String guid, String slotId, int state) {
        this.dao = databaseClass;
        this.guid = guid;
        this.slotId = slotId;
        this.state = state;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.dao.deleteSlotNotInStateStatement.acquire();
        acquire.bindString(1, this.guid);
        acquire.bindString(2, this.slotId);
        // Binds the state to keep; the third placeholder compares with !=.
        acquire.bindLong(3, this.state);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Rolls back unless marked successful, then returns the shared statement to the DAO.
            this.dao.database.endTransaction();
            this.dao.deleteSlotNotInStateStatement.release(acquire);
        }
    }
}
