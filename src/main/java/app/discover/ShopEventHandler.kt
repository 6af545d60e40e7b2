package app.discover

/** The shop screen's tab tap (the tab and its index). */
typealias ShopTabClickHandler = Function2<*, *, *>
