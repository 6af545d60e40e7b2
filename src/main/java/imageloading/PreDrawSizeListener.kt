package imageloading

/** The pre-draw listener an image target waits for its size with, under the name the lowered image loader uses. */
typealias PreDrawSizeListener = android.view.ViewTreeObserver.OnPreDrawListener
