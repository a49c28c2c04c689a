/*
 * Deletes every slot row for one profile guid and slot id, whatever its state or request, inside a
 * single transaction that uses the DAO's shared statement.
 */
package app.zenvadex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteSlotCall implements Callable<Unit> {
    final String guid;
    final String slotId;
    final SlotDaoImpl dao;

    public DeleteSlotCall(SlotDaoImpl databaseClass, String guid, String slotId) {
        this.dao = databaseClass;
        this.guid = guid;
        this.slotId = slotId;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.dao.deleteSlotStatement.acquire();
        // Guid is bound to placeholder 1 and slot id to 2, with no null branch.
        acquire.bindString(1, this.guid);
        acquire.bindString(2, this.slotId);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Commits only if setTransactionSuccessful ran, otherwise rolls back; the statement is
            // then released for reuse.
            this.dao.database.endTransaction();
            this.dao.deleteSlotStatement.release(acquire);
        }
    }
}
