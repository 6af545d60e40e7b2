/*
 * Gathers Android composition locals into one object. Five are static fields copied at
 * initialisation, and the lifecycle owner comes through a static getter. Reading a value still
 * needs a composition, for example through current on one of these locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package X0

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceIdCache
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The Android composition locals as the lowered files name them (the library's file class of
 * the same name, which Kotlin code cannot name).
 */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val c: ProvidableCompositionLocal<ImageVectorCache> = androidx.compose.ui.platform.LocalImageVectorCache
    @JvmField val d: ProvidableCompositionLocal<ResourceIdCache> = androidx.compose.ui.platform.LocalResourceIdCache
    /**
     * The lifecycle owner below is taken from androidx.lifecycle.compose, not from compose-ui. It
     * is read on each call rather than stored in a field.
     */
    @JvmField val e: ProvidableCompositionLocal<SavedStateRegistryOwner> = LocalSavedStateRegistryOwner

    /** LocalLifecycleOwner. */
    @JvmStatic
    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
