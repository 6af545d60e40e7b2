package app.booking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import com.dorravex.model.config.GiftProductConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import pricing.VennConfig
import product.ProductCell
import product.ProductCellPlacement
import theme.resolveProductCellTheme
import theme.resolveStyles

/** The basket's product cell (moved here from AppointmentsScreen.kt; nothing calls it yet). */
@Composable
fun BasketProductCell(
   config: VennConfig,
   state: ProductState,
   onClick: (ProductState) -> Unit,
   onRemove: (ProductState) -> Unit,
   onQuantityChange: (ProductState) -> Unit,
   onWishlist: (ProductState) -> Unit,
   onOptions: (ProductState) -> Unit,
   onQuantitySelect: (ProductState, Int) -> Unit
) {
   val styles: VennStyles = resolveStyles(config)
   val orientation: ProductCardOrientation = ProductCardOrientation.HORIZONTAL
   val basket: ProductCellOptions = config.appConfig.productCellOptionsConfiguration.basket
   val giftProduct: GiftProductConfig? = config.appConfig.giftProduct
   // This overrides the basket's editable flag. Only the configured gift product is locked; with
   // no gift configured, the id is compared against null.
   val options: ProductCellOptions = basket.copy(editable = giftProduct?.productId != state.id)
   val theme: ProductCellTheme = resolveProductCellTheme(config, orientation, resolveStyles(config))
   val placement: ProductCellPlacement = ProductCellPlacement.CART
   // Keyed on onQuantityChange, so ProductCell gets the same lambda across recompositions until
   // the callback changes.
   val onChange: (ProductState) -> Unit = remember(onQuantityChange) {
      { product: ProductState -> onQuantityChange(product) }
   }
   ProductCell(
      styles,
      Modifier,
      orientation,
      state,
      options,
      theme,
      placement,
      false,
      onClick,
      onRemove,
      onChange,
      onWishlist,
      onOptions,
      onQuantitySelect
   )
}
