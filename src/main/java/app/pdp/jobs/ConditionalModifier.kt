package app.pdp.jobs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.border.withBorder

/** Applies the wishlist button's border style. */
@Composable
fun Modifier.wishlistBorder(state: StickyButtonState): Modifier =
  withBorder(state.wishlistTheme?.borderStyle)

/** Clips to the add-to-bag button's corner radius, square when none is set. */
@Composable
fun Modifier.addToBagCornerClip(state: StickyButtonState?): Modifier =
  clip(
    RoundedCornerShape(
      (state?.addToBagTheme?.borderStyle?.cornerRadius ?: 0).dp,
    ),
  )
