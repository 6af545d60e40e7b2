/*
 * Draws the vector drawable tinted black, with a null content description so accessibility
 * services treat it as decorative.
 */
package app.pdp.jobs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

@Composable
fun IconContent() {
    Icon(
        painter = painterResource(id = R.drawable.vector),
        contentDescription = null,
        tint = Color.Black,
    )
}
