/*
 * Deletes the slot rows for a profile guid and slot id whose state equals the given value, inside
 * one transaction, using the DAO's shared statement. Values are bound in placeholder order: guid,
 * slot id, state.
 */
package app.zenvadex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteSlotByStateCall implements Callable<Unit> {
    final String guid;
    final String slotId;
    final int state;
    final SlotDaoImpl dao;

    public DeleteSlotByStateCall(SlotDaoImpl databaseClass, String guid, String slotId, int state) {
        this.dao = databaseClass;
        this.guid = guid;
        this.slotId = slotId;
        this.state = state;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.dao.deleteSlotByStateStatement.acquire();
        acquire.bindString(1, this.guid);
        acquire.bindString(2, this.slotId);
        // The int state is widened to long for binding; the number of rows removed is not
        // returned.
        acquire.bindLong(3, this.state);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Rolls back unless the success flag was set, then hands the shared statement back so
            // it can be reused.
            this.dao.database.endTransaction();
            this.dao.deleteSlotByStateStatement.release(acquire);
        }
    }
}
