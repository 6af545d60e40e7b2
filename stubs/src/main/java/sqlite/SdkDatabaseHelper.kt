// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the open helper of one instance's database (its own file per app id).
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import sdkconfig.SdkInstance

class SdkDatabaseHelper(context: Context, val sdkInstance: SdkInstance, version: Int) :
    SQLiteOpenHelper(context, "MOEInteractions_" + sdkInstance.credentials.appId, null, version) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
