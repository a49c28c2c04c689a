/*
 * Binds one request's key to the DAO's shared delete statement and runs it inside a database
 * transaction.
 */
package requestqueue;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one queued request, identified by profile, slot and request id, in a transaction.
 */
class DeleteRequestCallable implements Callable<Unit> {
    final RequestDao_Impl dao;
    final String profileGuid;
    final String slotId;
    final String requestUuid;

    public DeleteRequestCallable(RequestDao_Impl dao, String profileGuid, String slotId, String requestUuid) {
        this.dao = dao;
        this.profileGuid = profileGuid;
        this.slotId = slotId;
        this.requestUuid = requestUuid;
    }

    @Override
    public Unit call() {
        // The shared statement is acquired for this call and must be released afterwards, which
        // the finally block does.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDelete.acquire();
        // The three bind indexes follow the delete's placeholders in order: profile guid, slot id,
        // request uuid.
        statement.bindString(1, this.profileGuid);
        statement.bindString(2, this.slotId);
        statement.bindString(3, this.requestUuid);
        this.dao.__db.beginTransaction();
        try {
            // A key that matches no row deletes nothing and throws nothing.
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending the transaction without the success mark, as happens when the delete throws,
            // rolls the delete back.
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDelete.release(statement);
        }
    }
}
