// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's database of push messages and campaigns, and its log lines.
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS MESSAGES (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, gtime INTEGER, msgclicked INTEGER DEFAULT 0, msg TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS CAMPAIGNLIST (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, ttl INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS PUSH_REPOST_CAMPAIGNS (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, campaign_payload TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}

/** The database handler's log lines (4: a write failed). */
class DbLogMessage(val handler: Any, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            4 -> "Core_DbAdapter update() : "
            else -> "Core_DbAdapter $kind"
        }
}
