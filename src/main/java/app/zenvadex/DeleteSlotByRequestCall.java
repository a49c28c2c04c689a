/*
 * Deletes the slot rows that match a profile guid, slot id and request uuid inside one
 * transaction, reusing the shared DELETE held by the DAO. Values are bound in placeholder order:
 * guid, then slot id, then request uuid.
 */
package app.zenvadex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteSlotByRequestCall implements Callable<Unit> {
    final String guid;
    final String requestUuid;
    final String slotId;
    final SlotDaoImpl dao;

    public DeleteSlotByRequestCall(SlotDaoImpl databaseClass, String guid, String slotId, String requestUuid) {
        this.dao = databaseClass;
        this.guid = guid;
        this.slotId = slotId;
        this.requestUuid = requestUuid;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.dao.deleteSlotByRequestStatement.acquire();
        // bindString is used with no null branch, unlike SlotInserter, so all three values are
        // expected to be non-null.
        acquire.bindString(1, this.guid);
        acquire.bindString(2, this.slotId);
        acquire.bindString(3, this.requestUuid);
        this.dao.database.beginTransaction();
        try {
            // The count of deleted rows is dropped; matching nothing is not an error.
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls the delete back;
            // the statement is then handed back for the next caller.
            this.dao.database.endTransaction();
            this.dao.deleteSlotByRequestStatement.release(acquire);
        }
    }
}
