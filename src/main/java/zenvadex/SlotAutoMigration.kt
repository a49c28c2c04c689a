package zenvadex

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Brings slot_table from version 1 to 2 of the cloud-save database: version 2 adds the slot's
 * remote timestamp, the last, nullable column of slot_table.
 */
class SlotAutoMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `slot_table` ADD COLUMN `remote_timestamp` TEXT DEFAULT NULL")
    }
}
