/*
 * Bundles seven small actions on a blog list fragment behind one no-argument function, picked by
 * kind: closing the screen, opening the filter sheet, flipping the sort order and reloading,
 * reading three launch arguments, or returning the host activity. The actions return Unit and the
 * readers return their value.
 */
package app.blog.ui

import app.blog.bottomsheet.BlogListFragment as BlogFilterFragment
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags

class BlogListFragmentLambda(
    blogListFragment: BlogListFragment,
    private val kind: Int,
) : Function0<Any?> {

    private val fragment: BlogListFragment = blogListFragment

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
                return Unit
            }
            1 -> {
                val filterFragment = BlogFilterFragment()
                val fragmentManager = fragment.childFragmentManager
                // The sheet is shown through the child fragment manager under a fixed tag, which
                // ties it to this fragment's lifecycle.
                filterFragment.show(fragmentManager, "filter_blog_fragment")
                return Unit
            }
            2 -> {
                val blogListViewModel = fragment.viewModelLazy.value
                val stateFlow = blogListViewModel.mutableUiState
                // This is a compare-and-set loop. If another writer changes the state between the
                // read and the swap, the toggle is recomputed from the fresh value. ASC becomes
                // DESC, and any other order, DESC included, becomes ASC.
                while (true) {
                    val currentState = stateFlow.value
                    val targetValue = if (currentState.selectedSortOrder == SortOrder.ASC) SortOrder.DESC else SortOrder.ASC
                    if (!stateFlow.compareAndSet(currentState, currentState.copy(selectedSortOrder = targetValue))) {
                        continue
                    }
                    val blogCategoryTags: BlogCategoryTags? = blogListViewModel.uiState.value.selectedBlogCategory
                    val tmpCategoryType = blogCategoryTags?.type
                    val categoryType = tmpCategoryType?.lowercase()
                    val allTag = "All".lowercase()
                    // This is true only when the selected category's type is "all" in any letter
                    // case, for example ALL. With no category selected, every loadBlogs argument
                    // is null and this is false.
                    val isDefaultTag = (categoryType == allTag)
                    blogListViewModel.loadBlogs(blogCategoryTags?.tag, blogCategoryTags?.categoryId, blogCategoryTags?.title, isDefaultTag)
                    return Unit
                }
            }
            3 -> {
                // A missing argument, or a value of another type, yields null through the safe
                // cast.
                return fragment.arguments?.get("BLOG_CATEGORY_TAG") as? String
            }
            4 -> {
                return fragment.arguments?.get("BLOG_CATEGORY_TITLE") as? String
            }
            5 -> {
                return fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
            }
            else -> {
                return fragment.requireActivity()
            }
        }
    }
}
