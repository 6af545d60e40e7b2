package app.config

import com.dorravex.model.config.ThemeConfig

/** Written gap (in no file): gives the store's theme. */
fun interface AppThemeProvider {
    fun theme(): ThemeConfig?
}

/** Written gap (in no file): gives the number of products in the wishlist. */
fun interface WishlistProvider {
    fun wishlistCount(): Int
}
