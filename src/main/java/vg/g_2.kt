package vg

import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The activity component's entry to its fragments' components (Hilt's FragmentComponentManager asks it). */
typealias g_2 = FragmentComponentManager.FragmentComponentBuilderEntryPoint
