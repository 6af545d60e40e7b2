@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.storelocator

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.support.SdkUtils
import app.ui.utils.AppUtilsKt
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState
import modifiers.themePadding
import runtime.callComposable

// The members that the lowered store locator body (StoreLocatorContent) calls under another build's names.

/** The constraint layout scope's constrainAs in the static form the lowered body calls (the scope's own modifier, by reflection). */
object ConstraintLayoutScope_ {
    private val constrainAsModifier =
        Class.forName("androidx.constraintlayout.compose.ConstraintLayoutScope\$ConstrainAsModifier")
            .getDeclaredConstructor(ConstrainedLayoutReference::class.java, Function1::class.java)
            .apply { isAccessible = true }

    /** [modifier] laid out at [ref] under the constraints [constrainBlock] sets. */
    @JvmStatic
    fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: Function1<*, Unit>): Modifier =
        modifier.then(constrainAsModifier.newInstance(ref, constrainBlock) as Modifier)
}

/** The scope that created these references. */
internal val ConstraintLayoutScope.ConstrainedLayoutReferences.scope: ConstraintLayoutScope
    get() = javaClass.getDeclaredField("this\$0").let {
        it.isAccessible = true
        it.get(this) as ConstraintLayoutScope
    }

internal fun Composer.isSkipping(): Boolean = skipping

/** Closes a node (true) or a replace group (false). */
internal fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The theme's padding on [modifier]; a null padding adds none. */
internal fun AppUtilsKt.toPaddingValues(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)

/** rememberMarkerState(key) at the default position, in the compiled form the lowered body calls. */
@Suppress("UNUSED_PARAMETER")
internal fun android.support.v4.media.session.b_2.S(key: String?, composer: Composer, changed: Int, defaults: Int): MarkerState {
    var state: MarkerState? = null
    callComposable(composer, changed) { state = rememberMarkerState(key) }
    return state!!
}

/** AnimatedVisibility(visible, modifier, enter, exit, label, content) in the compiled form; null arguments take the defaults. */
@Suppress("UNUSED_PARAMETER")
internal fun androidx.compose.animation.a_2.d(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: ComposableLambda,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    AnimatedVisibility(
        visible, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()), label ?: "AnimatedVisibility",
    ) { content.invoke(this, currentComposer, 0) }
}

/**
 * The store search field: [value] in the field theme's enabled text style, [hint] while it is empty, one line, with the
 * keyboard's options and actions; an edit goes to [onValueChange].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun SdkUtils.textField(
    modifier: Modifier, label: Any?, enabled: Boolean, readOnly: Boolean, isError: Boolean, placeholder: Any?, leadingIcon: Any?,
    trailingIcon: Any?, visualTransformation: Any?, value: String, theme: TextFieldTheme?, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, onValueChange: Function1<*, *>, maxLines: Int, hint: String, hintTheme: LabelTheme?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = callComposable(composer, changed) {
    TextField(
        value = value,
        onValueChange = { (onValueChange as (Any?) -> Any?)(it) },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = theme?.enabled?.textStyle?.toTextStyle() ?: androidx.compose.ui.text.TextStyle.Default,
        placeholder = { Text(hint) },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}
