package crashshield

/** facebook-core's crash shield, the one the merged callbacks already use (RunnableTask's kind 2 names it here). */
typealias CrashShield = shield.CrashShield
