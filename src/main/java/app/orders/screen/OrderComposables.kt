/*
 * Holds two fixed row composables for the orders screen: an empty top bar and a button body
 * reading OK.
 */
package app.orders.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object OrderComposables {

    // Top bar content that shows nothing
    val topBarLambda: @Composable (RowScope.() -> Unit) = {
    }

    val buttonLambda: @Composable (RowScope.() -> Unit) = {
        Text("OK")
    }
}
