package routing

/** A screen that opens links through the store's authorized address (its router), as the store locator hub's kind 14 names it. */
typealias AuthorizedLinkOpener = app.ui.fragments.BaseFragment
