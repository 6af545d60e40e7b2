package app.blog

import android.view.ViewGroup
import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import venn.ui.ColoredSquareGridItem
import venn.ui.ColoredSquareGridView

/** The blog tab of a store whose blog has categories (or not): its posts, a tapped post opens it. */
@RunWith(RobolectricTestRunner::class)
class BlogWithCategoriesAppTest {
    private var categories = true

    // The second tab is the blog, the config turns the blog's categories on (or off), and the blog
    // theme's list cells show a post's date and tag and a read-more button.
    private val run by lazy {
        AppRun("blog-categories") { data ->
            val info = data.getJSONObject("info")
            info.put("blogCategories", categories)
            info.getJSONArray("vennTabBarItems").put(1, JSONObject().put("tabBarType", "blog").put("title", "Journal"))
            info.getJSONObject("theme").put("blogTheme", JSONObject().put("einstein", JSONObject().put("blogList",
                JSONObject().put("subtitleSource", "dateAndTag").put("readMoreButton", JSONObject().put("text", "Read more")))))
        }
    }

    @After
    fun stop() = run.close()

    @Test
    fun theBlogTabListsThePostsAndOpensOne() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        val blog = activity.supportFragmentManager.findFragmentByTag("BlogWithCategoriesFragment")!!
        run.tap(blog.requireView(), "Caring for linen")
        assertEquals("b1", activity.supportFragmentManager.findFragmentByTag("BlogPostFragment")!!.requireArguments().getString("BLOG_POST_ID"))
    }

    @Test
    fun theBlogListCellsShowDateAndTagAndReadMoreOpensThePost() {
        categories = false
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        val list = activity.supportFragmentManager.findFragmentByTag("BlogListFragment")!!
        // Newest first: the last cell is "Caring for linen", written 2024-01-10 under the tag "care".
        assertTrue(run.await { run.texts(list.requireView()).takeIf { "10/01/24" in it } }.contains("care"))
        run.tap(list.requireView(), "Read more")
        assertEquals("b1", activity.supportFragmentManager.findFragmentByTag("BlogPostFragment")!!.requireArguments().getString("BLOG_POST_ID"))
    }

    @Test
    fun aColouredSquareGridShowsItsItems() {
        val activity = run.main()
        val grid = ColoredSquareGridView(activity)
        grid.setItems(listOf(ColoredSquareGridItem(null, "Linen care", null, null)))
        activity.addContentView(grid, ViewGroup.LayoutParams(-1, -1))
        assertTrue(run.await { run.texts(grid).takeIf { it.isNotEmpty() } }.contains("Linen care"))
    }
}
