package io.sentry.config

import app.core2.I_2
import com.dorravex.model.api.brands.CategoryMenuItem
import pricing.j_2

// Moved out of the merged VennUtilsKt file (a_2.F is its static form).
fun CategoryMenuItem.resolveCategoryImage(vennConfig: j_2): String {
    val config = vennConfig
    // Elvis skips only null values. An empty override or image is not replaced by the next source;
    // it falls through to categoryImages, and then to an empty string.
    return (config.b().discoverImageOverride?.get(id) ?: config.b().discoverCategoryImages[id] ?: image)
        .ifEmpty { config.b().categoryImages[id].orEmpty() }
}
