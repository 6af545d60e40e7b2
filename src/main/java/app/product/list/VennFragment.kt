package app.product.list

import app.ui.fragments.BaseFragment

/** A product list screen: shown with the tab bar; keepsInBackStack says whether it stays in the back stack. */
abstract class VennFragment : BaseFragment() {
    override fun shouldShowBottomNav(): Boolean = true

    open fun keepsInBackStack(): Boolean = false
}
