package app.bookmarks.ui

import android.view.View

/** The wishlist toolbar's back button: back to the previous screen. */
class BookmarksNavClickListener(private val fragment: BookmarksFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.router.goBack()
    }
}
