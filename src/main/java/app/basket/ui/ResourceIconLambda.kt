/*
 * Keeps three shared composable slot lambdas in one object: a fitted drawable image, a white
 * vector icon centred in a column, and an empty slot that draws nothing.
 */
package app.basket.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

internal object ResourceIconLambda {

    /**
     * The content description is null, so accessibility services treat the image as decorative;
     * Fit scales it to fit its bounds without cropping.
     */
    val resourceImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(2131231916),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }

    val resourceIcon: @Composable () -> Unit = {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is fixed at 28.dp and tinted white whatever the vector's own colours are,
            // and wrapContentSize lets the column shrink to the icon.
            Icon(
                imageVector = ImageVector.vectorResource(2131231919),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.White
            )
        }
    }

    val empty: @Composable () -> Unit = {}
}
