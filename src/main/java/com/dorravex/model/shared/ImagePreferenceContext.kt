package com.dorravex.model.shared

/**
 * App-wide holder of the alt text that marks the preferred image of a product or category, as the
 * current screen's config sets it. One instance is shared through the DI graph.
 */
class ImagePreferenceContext {
    var altTextOfPreferredImages: String? = null
}
