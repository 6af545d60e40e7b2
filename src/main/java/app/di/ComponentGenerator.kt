package app.di

import dagger.hilt.android.internal.managers.FragmentComponentManager

/** A fragment's component manager: the fragment component comes from its host activity's component. */
typealias ComponentGenerator = FragmentComponentManager
