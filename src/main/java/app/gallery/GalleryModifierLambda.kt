/*
 * Extends a modifier for the gallery. Kind 0 hands the modifier, the background colour string
 * (white "#FFFFFF" when unset) and ColorConverter to b_2.o. Any other kind adds the gallery's
 * pageControlPadding.
 */
package app.gallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.LayoutHelpers
import com.dorravex.model.vlayout.VGallery
import graphics.ColorConverter

class GalleryModifierLambda(private val `$gallery`: VGallery, private val kind: Int) :
  @Composable (Modifier) -> Modifier {
  @Composable
  override fun invoke(it: Modifier): Modifier {
    when (kind) {
      0 -> {
        return android.support.v4.media.session.b_2.o(
          it,
          `$gallery`.galleryBackgroundColor?.color ?: "#FFFFFF",
          ColorConverter
        )
      }

      else -> {
        return LayoutHelpers.padding(it, `$gallery`.pageControlPadding)
      }
    }
  }
}
