package navigation

import app.pdp.jobs.ProductFragment
import app.ui.fragments.Router
import app.compose.util.BundleUtils

/** Opens the product detail screen of the product with this handle (pushed under the tag "PDP"). */
fun Router.showProductDetailByHandle(productHandle: String) {
    showFragment(ProductFragment().apply { arguments = BundleUtils.bundleOf("productHandle" to productHandle) }, "PDP", true)
}
