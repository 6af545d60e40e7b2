/*
 * Replays one of two calls from a single set of untyped slots: the bar call through
 * ComposeUtils.topBar, or a layout call that also takes insets and a position. Each constructor
 * writes its arguments into the shared slots, and invoke casts them back according to variant. A
 * slot's meaning is therefore fixed only once the variant is known, and a slot read under the
 * wrong variant fails its cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker
import compose.ComposeUtils

// Variants 0 and 1 restart the navigation bar; variant 2 restarts the scaffold layout,
// so the untyped slots hold different values depending on the variant.
class NavigationBarSection private constructor(
    val variant: Int,
    val modifierOrContent: Any?,
    val themeOrContent: Any?,
    val linkerOrContent: Any?,
    val flag: Boolean,
    val contentOrInsets: Any?,
    val extraContent: Function<*>,
    val composableContent: ComposableLambda,
    val changedOrPosition: Int,
    val defaultsOrChanged: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Navigation bar form: stores arguments in declaration order. The caller picks variant 0 or 1,
     * and both call ComposeUtils.topBar identically.
     */
    constructor(
        modifier: Modifier,
        theme: NavigationBarTheme,
        linker: ButtonLinker,
        flag: Boolean,
        startContent: Function3<Any?, Any?, Any?, Unit>,
        endContent: Function3<Any?, Any?, Any?, Unit>,
        content: ComposableLambda,
        changed: Int,
        defaults: Int,
        variant: Int
    ) : this(variant, modifier, theme, linker, flag, startContent, endContent, content, changed, defaults)

    /**
     * Layout form, always variant 2. It stores topContent, overlayContent and actionContent in the
     * first three untyped slots, insets in contentOrInsets and bottomContent in extraContent. It
     * also swaps the ints, so position sits in changedOrPosition and changed sits in
     * defaultsOrChanged.
     */
    constructor(
        flag: Boolean,
        position: Int,
        topContent: Function2<Composer, Int, Unit>,
        content: ComposableLambda,
        overlayContent: ComposableLambda,
        actionContent: Function2<Composer, Int, Unit>,
        insets: WindowInsets,
        bottomContent: Function2<Composer, Int, Unit>,
        changed: Int
    ) : this(2, topContent, overlayContent, actionContent, flag, insets, bottomContent, content, position, changed)

    /**
     * The casts are unchecked because generic parameter types are erased: only the function
     * interface is checked at runtime, and wrong argument types surface only when the lambda runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p2: Int) {
        // Any variant other than 0 or 1 takes the layout branch, which reads the slots back in the
        // secondary constructor's parameter order. There, bit 0 is forced on defaultsOrChanged,
        // because for this form that slot holds the changed mask.
        when (variant) {
            0, 1 -> ComposeUtils.topBar(
                modifierOrContent as Modifier,
                themeOrContent as NavigationBarTheme,
                linkerOrContent as ButtonLinker,
                flag,
                contentOrInsets as Function3<Any?, Any?, Any?, Unit>,
                extraContent as Function3<Any?, Any?, Any?, Unit>,
                composableContent,
                composer,
                updateChangedFlags(changedOrPosition or 1),
                defaultsOrChanged
            )

            else -> b0.Z1_2.c(
                flag,
                changedOrPosition,
                modifierOrContent as Function2<Composer, Int, Unit>,
                composableContent,
                themeOrContent as ComposableLambda,
                linkerOrContent as Function2<Composer, Int, Unit>,
                contentOrInsets as WindowInsets,
                extraContent as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(defaultsOrChanged or 1)
            )
        }

    }

}
