@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.activity.compose

import androidx.activity.compose.ActivityResultLauncherHolder

/** activity-compose's holder of a registered result launcher, as MultiLambda kind 9 names it. */
internal typealias LauncherHolder = ActivityResultLauncherHolder<Any?>
