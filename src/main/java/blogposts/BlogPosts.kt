package blogposts

/** The blog with category tabs, whose router opens its posts. */
typealias BlogPostsFragment = app.blog.categories.BlogWithCategoriesFragment

/** That screen's state: its posts. */
typealias BlogPostsState = blogswithcategories.BlogsWithCategoriesState
