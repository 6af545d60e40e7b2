package vg

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * A Hilt fragment's context wrapper under its shrunk name: Hilt's own wrapper (whose constructors
 * are package-private), made by FragmentComponentManager, around the host context or an inflater's.
 */
class j_2 private constructor(wrapper: ContextWrapper) : ContextWrapper(wrapper) {
    constructor(base: Context?, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(base, fragment))

    constructor(inflater: LayoutInflater, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(inflater, fragment))
}
