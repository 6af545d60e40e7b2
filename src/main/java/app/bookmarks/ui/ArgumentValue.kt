package app.bookmarks.ui

import androidx.fragment.app.Fragment

/** The fragment's string argument [key], read once; null when it was not given. */
internal fun Fragment.argumentValue(key: String): Lazy<String?> = lazy { arguments?.getString(key) }
