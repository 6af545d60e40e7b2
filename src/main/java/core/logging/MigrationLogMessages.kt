/*
 * Maps an integer type to a fixed log message for database migration, API, authority,
 * authorization and device-add steps, and builds it only when the function is invoked. The codes
 * are grouped by caller: 0 to 7 for DatabaseMigrationHelper, 8 to 16 for ApiManager, 17 to 21 for
 * AuthorityHandler, 22 to 24 for AuthorizationHandler, and 25 and up for DeviceAddHandler.
 */
package core.logging

/**
 * Lazy Helper class that builds log message on demand.
 */
// owner is accepted but not used by the messages
internal class MigrationLogMessages(owner: Any, private val type: Int) : () -> String {

    override fun invoke(): String = when (type) {
        // DatabaseMigrationHelper
        0 -> "Core_DatabaseMigrationHelper migrateDataPointsTable()" +
            " : migration completed"

        // Codes 1, 4 and 7 end in a bare colon and space after each table's completion message,
        // leaving room for text to follow.
        1 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : "

        2 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable()" +
            " : will migrate data"

        3 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable()" +
            " : migration completed"

        4 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : "

        5 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable()" +
            " : will migrate data"

        6 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable()" +
            " : migration completed"

        7 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : "

        // ApiManager
        8 -> "Core_ApiManager authorizeDevice() : "

        9 -> "Core_ApiManager configApi() : "

        10 -> "Core_ApiManager deviceAdd() : "

        11 -> "Core_ApiManager fetchAuthorities(): "

        12 -> "Core_ApiManager reportAdd(): "

        // Codes 12 and 13 give identical text, and 14 differs only by the space before the colon.
        13 -> "Core_ApiManager reportAdd(): "

        14 -> "Core_ApiManager reportAdd() : "

        15 -> "Core_ApiManager sendLog() : "

        // Code 16 gives the same text as 10.
        16 -> "Core_ApiManager deviceAdd() : "

        // AuthorityHandler
        17 -> "Core_AuthorityHandler isAuthorityBlocked(): "

        // Code 18 gives the same text as 17.
        18 -> "Core_AuthorityHandler isAuthorityBlocked(): "

        19 -> "Core_AuthorityHandler markAuthorityBlocked(): changing authority state"

        20 -> "Core_AuthorityHandler markAuthorityBlocked():" +
            " adding authority in blacklisted authorities"

        21 -> "Core_AuthorityHandler markAuthorityBlocked(): "

        // AuthorizationHandler
        22 -> "Core_AuthorizationHandler getToken(): " +
            "Authorization is not enabled"

        23 -> "Core_AuthorizationHandler onSdkStateChanged(): " +
            "checks failed, cannot process further"

        24 -> "Core_AuthorizationHandler onSdkStateChanged(): " +
            "Will validate device if needed"

        // DeviceAddHandler
        25 -> "Core_DeviceAddHandler registerDevice()" +
            " : Device add is already in progress, will not make another call."

        // Codes 26 and 27 are bare prefixes ending in a colon and space.
        26 -> "Core_DeviceAddHandler registerDevice() : "

        // Any type above 27, and any negative type, falls to the else branch about a pending or
        // already running request.
        27 -> "Core_DeviceAddHandler registerToken() : "

        else -> "Core_DeviceAddHandler registerToken()" +
            " : pending or Another request already in progress"
    }
}
