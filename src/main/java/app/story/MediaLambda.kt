/*
 * A composable that draws nothing, and a function that maps a media item to its index.
 */
package app.story

import androidx.compose.runtime.Composable
import com.dorravex.model.api.product.ShopifyMedia

object MediaLambda {
    val COMPOSABLE: @Composable () -> Unit = { }
    val MEDIA_INDEX: (Int, ShopifyMedia) -> Any = { index, _ -> index }
}
