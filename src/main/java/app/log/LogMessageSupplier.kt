/*
 * Builds a zero-argument function object that returns either a fixed log message string or a new
 * DefaultInstance, chosen by caseIndex. The private constructor passes arity to the Lambda base
 * and stores the index. The secondary constructors either fix the index to 1 or take it from the
 * caller. Each call to invoke evaluates the when again.
 */
package app.log

import app.core.DefaultInstance
import kotlin.jvm.internal.Lambda

/**
 * caseIndex is exposed as a plain public field and never changes after construction. The arity
 * given to Lambda does not change how invoke is called, since invoke always takes no arguments.
 */
class LogMessageSupplier private constructor(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any?>(arity), () -> Any? {

  // Always supplies a new DefaultInstance; the argument is only passed on as the arity.
  constructor(arity: Int) : this(arity, 1)

  // Supplies the entry selected by caseIndex; the first argument is ignored.
  constructor(owner: Any?, caseIndex: Int) : this(0, caseIndex)

  /**
   * Example: caseIndex 14 returns the "Environment switched, clearing data." message. Any index
   * outside 0 through 28, including a negative one, falls through to the else branch.
   */
  override fun invoke(): Any? {
    return when (caseIndex) {
      0 -> "PushBase_8.3.0_MoEPushHelper isFromMoEngagePlatform() : "
      // This is the only case that does not return a constant: every call builds a new
      // DefaultInstance, and nothing is cached between calls.
      1 -> DefaultInstance()
      2 -> "Core_UserAttributeHandler setUniqueId()"
      3 -> "Core_UserAttributeHandler setUniqueId() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double."
      4 -> "PushBase_8.3.0_ActionHandler onActionPerformed() : Did not find a suitable action"
      5 -> "PushBase_8.3.0_ActionHandler onActionPerformed() : "
      6 -> "PushBase_8.3.0_DatabaseMigrationHelper migrateCampaignListTable() : will migrate data"
      7 -> "PushBase_8.3.0_DatabaseMigrationHelper migrateCampaignListTable() : migration completed"
      8 -> "PushBase_8.3.0_DatabaseMigrationHelper migrateCampaignListTable() : "
      9 -> "PushBase_8.3.0_DatabaseMigrationHelper migratePushRepostCampaignsTable() : will migrate data"
      10 -> "PushBase_8.3.0_DatabaseMigrationHelper migratePushRepostCampaignsTable() : migration completed"
      11 -> "PushBase_8.3.0_DatabaseMigrationHelper migratePushRepostCampaignsTable() : "
      12 -> "Core_EnvironmentHandler setupEnvironment() : No environment saved, will not switch"
      13 -> "Core_EnvironmentHandler setupEnvironment() : environment has not switched."
      14 -> "Core_EnvironmentHandler setupEnvironment() : Environment switched, clearing data."
      15 -> "Core_EnvironmentHandler setupEnvironment() : data cleared."
      16 -> "Core_EnvironmentHandler setupEnvironment() : "
      // Unlike the other entries that end in a colon, this one has no trailing space after the
      // colon.
      17 -> "Core_RemoteConfigHandler syncConfig() :"
      18 -> "Core_RemoteConfigHandler syncConfig() : App id missing cannot make config api call."
      19 -> "Core_RemoteConfigHandler syncConfig() : Will try to Syncing config"
      20 -> "Core_RemoteConfigHandler syncConfig() : SDK Disabled."
      21 -> "Core_RemoteConfigHandler syncConfig() : "
      22 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : will migrate data"
      23 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : migration completed"
      24 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : "
      25 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : Closing cursor"
      26 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data"
      27 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : migration completed"
      28 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : "
      else -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : will migrate data"
    }
  }
}
