package pages

/** The CMS page, as the store locator hub's kind 12 names it. */
typealias PageFragment = app.page.PageFragment
