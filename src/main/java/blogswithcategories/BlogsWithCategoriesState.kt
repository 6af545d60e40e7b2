package blogswithcategories

import com.dorravex.model.api.blog.BlogPost

/** The blog screen with category tabs: its posts, shown as a grid or as a list, loading until they have come. */
data class BlogsWithCategoriesState(
    val gridView: Boolean,
    val blogPosts: List<BlogPost>,
    val isLoading: Boolean = true,
)
