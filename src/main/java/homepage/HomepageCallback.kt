package homepage

/** A tap on one of the home screen's bar buttons (settings, search, account, wishlist, blog). */
typealias HomepageCallback = () -> Unit
