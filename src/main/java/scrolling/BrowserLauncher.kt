package scrolling

/** A nested scroll view's scroll listener (androidx.core's own type), as DelegatingListener implements it. */
typealias BrowserLauncher = androidx.core.widget.NestedScrollView.OnScrollChangeListener
