package home

import app.ui.fragments.Router
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.GalleryFocusStyle

// Written gaps (in no file): the home screen's module callbacks that its multi-section pager hands the module view,
// built from the home fragment (the kind picks which), and the defaults of those the home screen doesn't take.

/** Kind 0: a gallery image tapped (product id, image position, media, focus style) opens the media gallery; kind 1: a web link (url, title) opens the web view. */
class DelegateAction(private val fragment: HomeFragment, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        if (kind == 0) {
            fragment.router.showMediaGallery(first as String, second as Int?, third as GalleryMediaList?, fourth as GalleryFocusStyle?)
        } else {
            fragment.router.showWebView(first as String, second as String?)
        }
    }
}

/** A product's quantity picked in a module: that many go to the basket. */
class ModuleAction(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(product: Any?, quantity: Any?) {
        fragment.homeViewModel.addToBasket(product as ProductState, (quantity as Number).toInt())
    }
}

/** The one-value callbacks the home screen doesn't take (a product note, a variation, a selling plan, an amount). */
object HomeDefaultAction {
    @JvmField val primary: (Any?) -> Unit = {}
    @JvmField val secondary: (Any?) -> Unit = {}
    @JvmField val tertiary: (Any?) -> Unit = {}
    @JvmField val quaternary: (Any?) -> Unit = {}
}

/** The two-value callbacks the home screen doesn't take: an option click, and a product state it doesn't override. */
object HomeDefaultHandler {
    @JvmField val primary: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val secondary: (Any?, Any?) -> Any? = { state, _ -> state }
}

/** The quantity and buy-now buttons' callbacks, which the home screen doesn't take. */
object HomeDefaultListener {
    @JvmField val primary: () -> Unit = {}
    @JvmField val secondary: () -> Unit = {}
    @JvmField val tertiary: () -> Unit = {}
}

/** A reference to the navigator's product opener: a product id opens its page. */
class NavigatorFunctionReference(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
) : (Any?) -> Unit {
    override fun invoke(productId: Any?) {
        (receiver as Router).showProductDetail(productId as String)
    }
}
