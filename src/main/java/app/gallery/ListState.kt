package app.gallery

/** The product page's list state, which a gallery page's video player is handed (GalleryItemContent). */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
