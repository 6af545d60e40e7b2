package app.ui.common

import android.view.View
import app.ui.fragments.DimenUtils
import pricing.VennConfig

object AppUiHelpers {

    /**
     * Side padding of a product list: none when the store shows full-width product lists
     * (InfoConfig.fullWidthProductList), else 8dp, the cells' own side margin.
     */
    fun applyFullWidthPadding(view: View, vennConfig: VennConfig) {
        val side = if (vennConfig.appConfig.fullWidthProductList) 0 else DimenUtils.spiceDip(8)
        view.setPadding(side, view.paddingTop, side, view.paddingBottom)
    }
}
