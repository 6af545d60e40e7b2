/*
 * Computes a whole-pixel offset that follows the pager. The position is currentPage plus
 * pageOffset, clamped to the range 0 to pageCount minus 1, and it is multiplied by one item plus
 * its spacing. For example, spacePx 8, itemPx 12, page 2 and pageOffset 0.5 give 2.5 × 20 = 50 px.
 * With 5 pages, a position past the last page stays at 4, which gives 80 px.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState
import n6.packIntPair
import app.util.MathUtils
import app.util.OffsetUtils
import app.util.PixelDensity

// kind 0 shifts along x, any other kind along y
class GalleryOffsetLambda(
  private val `$pagerState`: PagerState,
  private val `$spacePx`: Float,
  private val `$itemPx`: Float,
  private val kind: Int,
) : (PixelDensity) -> OffsetUtils {
  override fun invoke(`$this$offset`: PixelDensity): OffsetUtils {
    when (kind) {
      0 -> {
        val f: Float = `$pagerState`.currentPage.toFloat()
        val k: Float = MathUtils.clamp(`$pagerState`.pageOffset + f, 0F, (`$pagerState`.getPageCount() - 1).toFloat())
        val px: Int = `$this$offset`.roundToPx((`$spacePx` + `$itemPx`) * k)
        return OffsetUtils(packIntPair(px, 0))
      }

      else -> {
        val f: Float = `$pagerState`.currentPage.toFloat()
        val v: Float = MathUtils.clamp(`$pagerState`.pageOffset + f, 0F, (`$pagerState`.getPageCount() - 1).toFloat())
        val py: Int = `$this$offset`.roundToPx((`$spacePx` + `$itemPx`) * v)
        return OffsetUtils(packIntPair(0, py))
      }
    }
  }
}
