/*
 * Shows the badge-check drawable as an icon with no content description, so accessibility services
 * treat it as decorative.
 */
package app.otp

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

internal val OtpIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_badge_check),
        contentDescription = null
    )
}
