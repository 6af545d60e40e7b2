package productcell.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import productcell.style.ResourceProvider

/** The composition locals of the themed resources, under the holder that the icon slots read them from. */
object ResourceLocals {
    /** locals.LocalResourceProvider: the provider given with the theme. */
    val LocalResourceProvider: ProvidableCompositionLocal<ResourceProvider> = locals.LocalResourceProvider
}
