/*
 * Holds the pager state, modifier, paddings, sizes and shape, and when invoked as a composable
 * draws PageIndicatorStrip from them. This lets the strip be handed around as content with no
 * parameters.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import indicators.PageIndicatorStrip

class GalleryPagerLambda(
  private val `$pagerState`: PagerState,
  private val `$paddingValue`: Modifier,
  private val `$verticalPagePadding`: Long,
  private val `$horizontalPagePadding`: Long,
  private val `$pageSize`: Float,
  private val `$spacePx`: Float,
  private val `$pageControlSize`: Float,
  private val `$selectedPageColor`: Shape,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The pager state comes first here, the reverse of the PageIndicator call in
    // GalleryContentLambda.
    PageIndicatorStrip(
      `$pagerState`,
      `$paddingValue`,
      `$verticalPagePadding`,
      `$horizontalPagePadding`,
      `$pageSize`,
      `$spacePx`,
      `$pageControlSize`,
      `$selectedPageColor`
    )
  }
}
