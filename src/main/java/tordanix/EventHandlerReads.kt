package tordanix

import app.bridge.AuthRepository
import app.storage.EventBatcher
import android.content.pm.PackageInfo
import java.text.SimpleDateFormat

// What the event tracker reads of its event handler (app.storage.EventBatcher, as its third constructor fills it).

/** The repository whose events are uploaded. */
val EventBatcher.repository: AuthRepository
    get() = token as AuthRepository

/** The application's package info. */
val EventBatcher.packageInfo: PackageInfo
    get() = context as PackageInfo

/** The time format of the events. */
val EventBatcher.dateFormat: SimpleDateFormat
    get() = evaluator as SimpleDateFormat

/** The application's id (its package name). */
val EventBatcher.appId: String
    get() = validator as String

/** When the last throttled flush started (-1: none yet). */
var EventBatcher.timeoutMillis: Long
    get() = delivery
    set(value) {
        delivery = value
    }
