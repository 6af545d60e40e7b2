/*
 * Supplies one reusable composable that draws a fixed drawable at 25dp with no content
 * description.
 */
package app.ui.productcell2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R

/**
 * Stored as a lambda so it can fill a composable slot parameter.
 */
internal val PlaceholderIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_v_heart_accounts),
        contentDescription = null,
        modifier = Modifier.size(25.dp),
    )
}
