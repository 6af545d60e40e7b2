/*
 * Renders an ActionButton whose click handler wraps the given onClick in a CallbackLambda. Kind 0
 * pairs CallbackLambda kind 2 with the primary label, and any other kind pairs CallbackLambda kind
 * 4 with the secondary label.
 */
package app.shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.support.ObservableAdapterKt
import app.variants.CallbackLambda
import kotlin.jvm.functions.Function0

public class CallbackButtonContent(private val onClick: Function0<Unit>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runtime.callComposable(composer, changed) {
        when (kind) {
            0 -> {
                // remember is keyed on onClick, so the same wrapper survives recompositions until
                // a different callback instance is passed in.
                val imageAction: Function0<*> = remember(this.onClick) { CallbackLambda(this.onClick, 2) }
                ObservableAdapterKt.ActionButton(onClick = imageAction, content = ShopUiComposables.buttonLabel)
            }
            else -> {
                val imageAction: Function0<*> = remember(this.onClick) { CallbackLambda(this.onClick, 4) }
                ObservableAdapterKt.ActionButton(onClick = imageAction, content = ShopUiComposables.secondaryButtonLabel)
            }
        }
    }
}
