/*
 * Room database base class that exposes one DAO through getDao and a shared volatile INSTANCE
 * slot; its companion initializer constructs a DbMigration1To2.
 */
package com.ai.face.core.db

import androidx.room.RoomDatabase
import app.db.DbMigration1To2
import app.db.EmbeddingDaoBase

abstract class DatabaseManger : RoomDatabase() {
    abstract fun getDao(): EmbeddingDaoBase

    companion object {
        // @Volatile 注解，确保多线程可见性
        @Volatile
        var INSTANCE: DatabaseManger? = null

        // 类加载时创建 DbMigration1To2 实例
        init {
            DbMigration1To2()
        }
    }
}
