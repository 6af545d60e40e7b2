/*
 * Draws one product image through ThemedImageLabel using the theme's image settings, with kind
 * deciding how the incoming image modifier is adjusted. Kinds 0 and 1 pass the modifier through as
 * is, and kind 2 adds conditional modifiers and theme padding. Any kind outside 0..2 calls d(1.0f)
 * on the modifier and sets useAspectRatio to false. A null theme yields a null image theme in
 * every branch.
 */
package app.product.cell2

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navbar.ThemedImageLabel
import app.product.cell4.ProductCellConditionalModifier
import com.dorravex.model.theme.plp.ProductCellTheme
import modifiers.applyIf
import spacing.themePadding

class ProductImageContent(val theme: ProductCellTheme?, val kind: Int) {
    @Composable
    operator fun invoke(
        imageModifier: Modifier,
        imageUrl: String,
    ) {
        // For kind 2, both applyIf calls receive the same condition, theme?.image?.height != null,
        // with ProductCellConditionalModifier variants 6 and 7. Padding from theme.image.padding
        // is appended after both. When the theme is null, the condition is false for both calls.
        when (kind) {
            !in 0..2 ->
                ThemedImageLabel(
                    image = imageModifier.d(1.0f),
                    imageUrlString = imageUrl,
                    theme = theme?.image,
                    useAspectRatio = false,
                )

            // ProductCellContent in this package passes kind 0, so its images take this branch.
            0, 1 ->
                ThemedImageLabel(
                    image = imageModifier,
                    imageUrlString = imageUrl,
                    theme = theme?.image,
                )

            else ->
                ThemedImageLabel(
                    image =
                        imageModifier
                            .applyIf(
                                theme?.image?.height != null,
                                null,
                                ProductCellConditionalModifier(theme, 6),
                            ).applyIf(
                                theme?.image?.height != null,
                                null,
                                ProductCellConditionalModifier(theme, 7),
                            ).themePadding(
                                theme?.image?.padding,
                            ),
                    imageUrlString = imageUrl,
                    theme = theme?.image,
                )
        }
    }
}
