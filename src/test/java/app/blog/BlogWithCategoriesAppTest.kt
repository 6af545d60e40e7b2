package app.blog

import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blog tab of a store whose blog has categories: its posts, a tapped post opens it. */
@RunWith(RobolectricTestRunner::class)
class BlogWithCategoriesAppTest {
    // The second tab is the blog, and the config turns the blog's categories on.
    private val run = AppRun("blog-categories") { data ->
        val info = data.getJSONObject("info")
        info.put("blogCategories", true)
        info.getJSONArray("vennTabBarItems").put(1, JSONObject().put("tabBarType", "blog").put("title", "Journal"))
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
}
