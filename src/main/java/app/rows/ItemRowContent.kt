package app.rows

/** A lazy list's row by kind (1 a shop category's child, 2 a store location): the pager/list item content of those kinds. */
typealias ItemRowContent = app.imageswipe.PagerItemContent
