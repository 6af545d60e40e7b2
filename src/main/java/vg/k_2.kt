package vg

import dagger.hilt.android.internal.managers.ViewComponentManager

/** The activity component's entry to its views' components (Hilt's ViewComponentManager asks it). */
typealias k_2 = ViewComponentManager.ViewComponentBuilderEntryPoint
