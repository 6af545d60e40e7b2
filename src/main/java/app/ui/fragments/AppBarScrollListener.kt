package app.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** Lifts the app bar (its elevation) while the list is scrolled away from its top. */
class AppBarScrollListener(private val appBarLayout: AppBarLayout) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        appBarLayout.isLifted = recyclerView.canScrollVertically(-1)
    }
}
