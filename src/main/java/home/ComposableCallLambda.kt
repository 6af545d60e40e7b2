/*
 * Holds two captured arguments, a boolean and a changed-flags value, and on invoke calls one of
 * eight composables chosen by kind, passing the captured values in the parameter order that
 * composable expects. The Composer arrives as the first invoke argument, so one instance can be
 * handed to Compose wherever a (Composer, Int) lambda is needed. Casts happen only at invoke time,
 * so a kind paired with wrongly typed arguments fails then with ClassCastException, not at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.content.FeedContent
import app.feed.FeedView
import app.gallery.GalleryImage
import app.util.AppHelpers
import app.ui.actions.ActionComposables
import app.ui.components.ProductCardAction
import androidx.compose.foundation.layout.PaddingValues
import app.ui.model.SectionModel
import com.dorravex.model.theme.base.ListSeparatorTheme
import n6.ModifierUtils
import app.ui.separator.ListSeparatorView
import app.ui.style.ActionStyle
import pricing.VennConfig

/**
 * Re-invokes a composable with its captured arguments and updated change flags, selected by kind.
 */
class ComposableCallLambda private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val flag: Boolean, private val changed: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The three secondary constructors differ only in where the Boolean sits; all forward to the
     * private primary one with kind moved to the front.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, changed: Int, kind: Int) : this(kind, first, second, flag, changed)
    constructor(first: Any?, flag: Boolean, second: Any?, changed: Int, kind: Int) : this(kind, first, second, flag, changed)
    constructor(flag: Boolean, first: Any?, second: Any?, changed: Int, kind: Int) : this(kind, first, second, flag, changed)

    override fun invoke(arg0: Any?, arg1: Any?) {
        val composer = arg0 as Composer
        (arg1 as Number).toInt()
        // Kinds 0 to 6 each pick one composable, and 7 or any other value falls to ThemedContent;
        // for example kind 3 needs first to be a GalleryImage and second a String.
        when (kind) {
            0 -> {
    // Every branch ORs 1 into the captured flags and passes the result through updateChangedFlags,
    // so the callee gets derived flags rather than the raw captured value.
    val `$changed` = updateChangedFlags(changed or 1)
ChatOrRegularButton(
    flag,
    first as Function2<Composer, Int, Unit>,
    second as Function2<Composer, Int, Unit>,
    composer = composer,
    `$changed` = `$changed`
)
}
 1 -> {
    val `$changed` = updateChangedFlags(changed or 1)
AppHelpers.ProductAddButton(
    first as Modifier,
    flag,
    second as AddToBasketAction,
    composer = composer,
    `$changed` = `$changed`
)
}
 2 -> {
    val `$changed` = updateChangedFlags(changed or 1)
FeedView.renderFeed(
    first as FeedView,
    flag,
    second as FeedContent,
    composer = composer,
    `$changed` = `$changed`
)
}
 3 -> {
    val `$changed` = updateChangedFlags(changed or 1)
GalleryImage.showGalleryImage(
    first as GalleryImage,
    second as String,
    flag,
    composer = composer,
    `$changed` = `$changed`
)
}
 4 -> {
    val `$changed` = updateChangedFlags(changed or 1)
ActionComposables.ActionButton(
    flag,
    first as () -> Unit,
    second as ActionStyle,
    composer = composer,
    `$changed` = `$changed`
)
}
 5 -> {
    val `$changed` = updateChangedFlags(changed or 1)
ProductCardAction(
    first as Modifier,
    second as () -> Unit,
    flag,
    composer = composer,
    `$changed` = `$changed`
)
}
 6 -> {
    val `$changed` = updateChangedFlags(changed or 1)
ListSeparatorView.Separator(
    flag,
    first as ListSeparatorTheme,
    second as PaddingValues,
    composer = composer,
    `$changed` = `$changed`
)
}
 else -> {
    val `$changed` = updateChangedFlags(changed or 1)
ModifierUtils.ThemedContent(
    first as VennConfig,
    flag,
    second as SectionModel,
    composer = composer,
    `$changed` = `$changed`
)
}
 
        }
    }
}
