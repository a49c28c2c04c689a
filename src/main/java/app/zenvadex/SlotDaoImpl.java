/*
 * Holds the database and the shared statement helpers that the query and command callables in this
 * package reach through their dao field. Each helper is given this object and the same database;
 * the SharedSQLiteStatement helpers compile their SQL when first acquired and reuse it on later
 * calls.
 */
package app.zenvadex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase;

public final class SlotDaoImpl implements SlotDao {
    /**
     * Public so the callables can run queries and open transactions on it directly.
     */
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteSlotByRequestStatement;
    public final SharedSQLiteStatement deleteSlotByStateStatement;
    public final SharedSQLiteStatement deleteSlotNotInStateStatement;
    public final SharedSQLiteStatement deleteSlotStatement;
    /**
     * Holds the SlotInserter used by InsertSlotCall.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Every helper gets this same database, so the statements and the transactions the callables
     * open all run against one connection pool.
     */
    public SlotDaoImpl(ZenvaDexDatabase database) {
        this.database = database;
        this.insertionAdapter = new SlotInserter(this, database);
        this.deleteSlotStatement = new DeleteSlotStatement(this, database);
        this.deleteSlotByStateStatement = new DeleteSlotByStateStatement(this, database);
        this.deleteSlotByRequestStatement = new DeleteSlotByRequestStatement(this, database);
        this.deleteSlotNotInStateStatement = new DeleteSlotNotInStateStatement(this, database);
    }
}
