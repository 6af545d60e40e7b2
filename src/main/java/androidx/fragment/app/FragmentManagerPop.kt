package androidx.fragment.app

/** FragmentManager.popBackStack() under the decompiled callers' name: pops the top back-stack entry (queued). */
fun FragmentManager.Q() = popBackStack()
