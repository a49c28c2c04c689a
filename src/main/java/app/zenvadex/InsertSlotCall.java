/*
 * Writes one Slot through the DAO's shared SlotInserter inside a transaction, which commits at
 * endTransaction or rolls back if the insert throws.
 */
package app.zenvadex;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertSlotCall implements Callable<Unit> {
    final Slot slot;
    final SlotDaoImpl dao;

    public InsertSlotCall(SlotDaoImpl databaseClass, Slot slot) {
        this.dao = databaseClass;
        this.slot = slot;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            // Uses INSERT OR REPLACE, so a clash with an existing row replaces that row rather
            // than failing.
            this.dao.insertionAdapter.insert(this.slot);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
