package xg

/** An activity's component (Hilt's ActivityComponent). */
typealias a_2 = dagger.hilt.android.components.ActivityComponent
