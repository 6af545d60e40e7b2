package app.activity.result

import androidx.activity.result.ActivityResultRegistry

/** The activity's result registry, as MultiLambda kind 9 names it. */
typealias ResultRegistry = ActivityResultRegistry
