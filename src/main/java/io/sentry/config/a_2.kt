package io.sentry.config

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import com.dorravex.model.api.brands.CategoryMenuItem
import pricing.VennConfig

/** Modifier shortcuts of the app's Compose code. */
object a_2 {
    /** The modifier made clickable, running onClick on a click. */
    @JvmStatic
    fun M(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable(onClick = { onClick() })

    /**
     * The image of a category menu entry (the static form of [resolveCategoryImage]): the config's
     * discover override for its id, else its discover category image, else its own image; when that
     * is empty, its category image ("" when the config names none).
     */
    @JvmStatic
    fun F(item: CategoryMenuItem, vennConfig: VennConfig): String = item.resolveCategoryImage(vennConfig)
}

/** clickable(onClick), as an extension. */
fun Modifier.M(onClick: () -> Unit): Modifier = a_2.M(this, onClick)
