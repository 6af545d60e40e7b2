/*
 * Binds a Material AppBarLayout to a NestedScrollView through AppUtils.bindScrollToAppBar. It then
 * checks the bar's lifted state at the top, after scrolling down and after scrolling back.
 */
package app.compose.util

import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.widget.NestedScrollView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings/account screens' app bar is lifted only while their scroll view is away from its top. */
@RunWith(RobolectricTestRunner::class)
class BindScrollToAppBarTest {

    @Test
    fun appBarLiftsWhileScrolledAndFlattensAtTop() {
        // Material components require a MaterialComponents theme, so the application context is
        // wrapped in one.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val appBar = AppBarLayout(context)
        val scrollView = NestedScrollView(context)
        // A 5000 px child inside a 200 px viewport leaves 4800 px of scroll, so the scroll to 300
        // below stays well inside that range.
        scrollView.addView(View(context).apply { minimumHeight = 5000 })
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        // Measuring and laying out by hand gives the scroll view a size, which it needs before it
        // can scroll.
        scrollView.layout(0, 0, 100, 200)

        AppUtils.bindScrollToAppBar(appBar, scrollView)
        // Right after binding, at scroll 0, the bar is flat.
        assertFalse(appBar.isLifted)

        scrollView.scrollTo(0, 300)
        assertTrue(appBar.isLifted)

        scrollView.scrollTo(0, 0)
        assertFalse(appBar.isLifted)
    }
}
