/*
 * Draws one gallery page, chosen by index, as a composable. When the product has a non-empty media
 * list, that page's item is shown either as a clickable image or as a video player set up from the
 * gallery's video settings. Otherwise the page falls back to the plain image list, drawn with the
 * module's height multiplier. Both image paths attach a GalleryMediaClickAction, so a tap reports
 * the product id, page index, list and focus style to the gallery click callback.
 */
package app.gallery

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navbar.ImageComposables
import app.ui.compose5.toContentScale
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.GalleryFocusStyle
import com.dorravex.model.vlayout.VGallery
import com.dorravex.model.vlayout.VVideoPlayer

class GalleryItemContent(
  private val `$product`: ProductState?,
  private val `$images`: List<ImageConfig>?,
  private val `$config`: ModuleConfig,
  private val `$gallery`: VGallery,
  private val `$listState`: LazyListState,
  private val `$videoClick`: (Any?) -> Unit,
  private val `$onGalleryItemClick`: (String?, Int?, GalleryMediaList, GalleryFocusStyle?) -> Unit,
) : @Composable (Int) -> Unit {
  @Composable
  override fun invoke(page: Int) {
    val product: ProductState? = `$product`
    // The image fallback below runs when the product is null or when its media list is null or
    // empty.
    if (product != null) {
      val list: List<ShopifyMedia>? = product.mediaList
      if (list != null && !list.isEmpty()) {
        val mediaList: List<ShopifyMedia>? = product.mediaList
        if (mediaList != null) {
          // Media of any other type draws nothing for this page and still skips the image
          // fallback, because of the return below.
          when (mediaList.get(page).type) {
            MediaType.IMAGE -> {
              val src: String? = mediaList.get(page).src
              // Passing the callback first selects GalleryMediaClickAction's media-list kind,
              // which reads the product id with !!. This branch is only reached with a non-null
              // product.
              val modifier: Modifier = io.sentry.config.a_2.M(
                androidx.compose.foundation.layout.c_2.c,
                GalleryMediaClickAction(`$onGalleryItemClick`, `$product`, page, mediaList, `$gallery`)
              )
              val aspectOverride: String? = `$gallery`.aspectOverride
              ImageComposables.ThemedImageLabel(
                modifier,
                src,
                contentScale = aspectOverride?.toContentScale()
              )
            }

            MediaType.VIDEO -> {
              val src: String? = mediaList.get(page).src
              val video: VVideoPlayer? = `$gallery`.video
              val link: LinkConfig? = video?.link
              val video1: VVideoPlayer? = `$gallery`.video
              // Without video settings, the player is not pausable, is muted and loops.
              val pausable: Boolean = video1?.pausable ?: false
              val video2: VVideoPlayer? = `$gallery`.video
              val mute: Boolean = video2?.mute ?: true
              val video3: VVideoPlayer? = `$gallery`.video
              val shouldLoop: Boolean = video3?.shouldLoop ?: true
              UiHelpers.VideoPlayer(
                url = src,
                shouldLoop = shouldLoop,
                mute = mute,
                listState = `$listState`,
                pausable = pausable,
                link = link,
                onClick = `$videoClick`
              )
            }

            else -> {}
          }
        }
        return
      }
    }
    val url: String? = `$images`?.get(page)?.url
    // Passing the product first selects the plain-image kind, which ignores the tap while the
    // product is null.
    val modifier: Modifier = io.sentry.config.a_2.M(
      androidx.compose.foundation.layout.c_2.c,
      GalleryMediaClickAction(`$product`, `$onGalleryItemClick`, page, `$images`, `$gallery`)
    )
    val heightMultiplier: Double? = `$config`.heightMultiplier
    // The config's Double multiplier is narrowed to Float, and null stays null.
    val theme = ImageTheme(heightMultiplier = heightMultiplier?.toFloat())
    val aspectOverride: String? = `$gallery`.aspectOverride
    ImageComposables.ThemedImageLabel(
      modifier,
      url,
      theme = theme,
      contentScale = aspectOverride?.toContentScale()
    )
  }
}
