package activityresult

/** The activity-result callback and result under the names the listeners use (androidx.activity's own types). */
typealias ActivityResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
