package holder

import dagger.hilt.android.internal.managers.ActivityComponentManager

/** An activity's component manager: builds the activity component from the retained one. */
typealias ActivityComponentHolder = ActivityComponentManager
