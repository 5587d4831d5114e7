/*
 * Empty version 1 to 2 migration, so Room upgrades an existing database without running SQL.
 */
package app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库迁移策略：从版本 1 到版本 2
 * 保留空迁移
 */
class DbMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 无需执行具体SQL
    }
}
