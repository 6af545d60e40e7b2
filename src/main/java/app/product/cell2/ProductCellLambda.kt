/*
 * Stores the arguments for one of four composable calls in untyped fields and replays that call
 * when invoked, selected by kind. Kind 0 renders ProductCellImage, 1 renders ImageSwipe, 2 renders
 * NoteTextField, and any other value renders a ThemedContainer. On each call, invoke casts the
 * fields back to the parameter types of the chosen call. The stored values must therefore match
 * the kind, or composition fails with a ClassCastException.
 */
package app.product.cell2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.imageswipe.ImageSwipe
import app.prefs.ScreenOrigin
import app.ui.support.ThemedContainer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.ProductCellImage
import ui.modules.NoteTextField
import androidx.compose.ui.Alignment

/**
 * The fields are typed Any? so that one class can carry every branch's arguments. The same field
 * changes meaning with kind: label is an Alignment for kind 0, a String for 1, a TextFieldTheme
 * for 2 and a composable title otherwise.
 */
class ProductCellLambda(
    val modifier: Modifier,
    val state: Any?,
    val config: Any?,
    val label: Any?,
    val handler: Any?,
    val options: Any?,
    val content: Any?,
    val changedFlags: Int,
    val flags: Int,
    val kind: Int,
) {
    /**
     * This typed constructor covers the ImageSwipe case and fixes kind to 1. It places its
     * arguments into the primary constructor's slots, for example state in the second slot and
     * config in the third.
     */
    constructor(
        modifier: Modifier,
        config: ImageSwipeConfig?,
        options: ProductCellOptions,
        state: ProductState,
        label: String?,
        handler: ScreenOrigin?,
        content: @Composable (Modifier, String) -> Unit,
        changedFlags: Int,
        flags: Int,
    ) : this(modifier, state, config, label, handler, options, content, changedFlags, flags, 1)

    @Composable
    operator fun invoke() {
        when (kind) {
            // Here config is read as a ProductCellTheme and label as an Alignment, which is passed
            // as liquidGlass.
            0 ->
                ProductCellImage(
                    modifier = modifier,
                    state = state as ProductState,
                    theme = config as ProductCellTheme?,
                    liquidGlass = label as Alignment?,
                    screenOrigin = handler as ScreenOrigin?,
                    cellOptions = options as ProductCellOptions,
                    content = content as (@Composable BoxWithConstraintsScope.() -> Unit)?,
                )

            // This branch matches the secondary constructor's layout, with label supplying
            // orientation and content the image lambda.
            1 ->
                ImageSwipe(
                    modifier = modifier,
                    imageSwipeConfig = config as ImageSwipeConfig?,
                    cellOptions = options as ProductCellOptions,
                    state = state as ProductState,
                    orientation = label as String?,
                    screenOrigin = handler as ScreenOrigin?,
                    content = content as (@Composable (Modifier, String) -> Unit)?,
                )

            // The casts to String and TextFieldTheme are non-null, so a null state, config, label
            // or options throws here. changedFlags is passed positionally as the final argument.
            2 ->
                NoteTextField(
                    modifier = modifier,
                    note = state as String,
                    placeholder = config as String,
                    theme = label as TextFieldTheme,
                    onNoteChanged = handler as ((String) -> Unit)?,
                    textFieldStyle = options as String,
                    labelTheme = content as LabelTheme?,
                    changedFlags,
                )

            else ->
                ThemedContainer(
                    theme = config as LabelTheme?,
                    onClick = options as (() -> Unit)?,
                    content = content as ((String) -> Unit)?,
                    image = state as (@Composable (() -> Unit))?,
                    title = label as (@Composable (() -> Unit))?,
                    action = handler as (@Composable (() -> Unit))?,
                    modifier = modifier,
                )
        }
    }
}
