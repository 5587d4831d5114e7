/*
 * Lazily builds one Room database file, android_sys_log, stores it in DatabaseManger's shared
 * INSTANCE field and returns that same object on later calls, with main-thread queries allowed.
 */
package app.db

import android.content.Context
import androidx.room.Room
import com.ai.face.core.db.DatabaseManger

object DatabaseProvider {
    fun getDatabase(context: Context): DatabaseManger {
        if (com.ai.face.core.db.DatabaseManger.INSTANCE == null) {
            synchronized(com.ai.face.core.db.DatabaseManger::class.java) {
                // Rechecked under the lock so two threads that both saw null build only one
                // database.
                if (com.ai.face.core.db.DatabaseManger.INSTANCE == null) {
                    com.ai.face.core.db.DatabaseManger.INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        com.ai.face.core.db.DatabaseManger::class.java,
                        "android_sys_log"
                    )
                        .allowMainThreadQueries()
                        .addMigrations(app.db.DbMigration1To2())
                        .build()
                }
            }
        }
        return com.ai.face.core.db.DatabaseManger.INSTANCE!!
    }
}
