// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the access to an instance's database: its adapter, which clears tables, and the handler that holds
// the open helper.
package app.storage

import android.database.sqlite.SQLiteOpenHelper

class DataAccessor(val dbAdapter: DbAdapter)

class DbAdapter(val handler: DbHandler) {
    fun clearTable(tableName: String) {
        handler.openHelper.writableDatabase.delete(tableName, null, null)
    }
}

class DbHandler(val openHelper: SQLiteOpenHelper)
