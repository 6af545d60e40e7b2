package app.discover

/** A shop screen callback of one argument (a search bar tap, a product's id, a product). */
typealias ShopEventHandler = Function1<*, *>

/** The shop screen's tab tap (the tab and its index). */
typealias ShopTabClickHandler = Function2<*, *, *>
