/*
 * Runs one no-argument product page action picked by variant and returns whatever that action
 * returns: CTA quantity changes, sharing, opening the shop container or other screens, going back,
 * reading fragment arguments, or the fragment itself for any other variant.
 */
package app.pdp.jobs

import app.deeplink.ScreenNavigator

class PdpNavigationAction(
    private val variant: Int,
    private val fragment: ProductFragment,
) {
    operator fun invoke(): Any? = when (variant) {
        0 -> fragment.viewModel.changeCtaQuantity(false)
        1 -> fragment.viewModel.changeCtaQuantity(true)
        2 -> {
            val router = fragment.router
            val viewModel = fragment.viewModel
            // A null product URL is shared as empty text.
            val productUrl = viewModel.state.value.data.productState?.productUrl
            router.share(productUrl.orEmpty())
        }

        3 -> fragment.router.showShopContainer(
            0,
            true,
            false,
            false,
            null,
            true,
        )

        4 -> fragment.router.showDorsaTor(
            false,
            false,
        )

        5 -> (fragment.router as ScreenNavigator).goBack()
        // Variants 6 and 7 return null when there are no arguments or the stored value is not a
        // String.
        6 -> fragment.arguments?.get("productId") as? String
        7 -> fragment.arguments?.get("productHandle") as? String
        else -> fragment
    }
}
