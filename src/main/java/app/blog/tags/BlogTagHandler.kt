package app.blog.tags

/** The blog sheet's tag callback, as the blog list's content lambda names it: called with the tag tapped. */
typealias BlogTagHandler = app.callbacks.TagSelectionHandler
