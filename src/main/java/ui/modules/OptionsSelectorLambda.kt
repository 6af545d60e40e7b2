/*
 * Packs two unrelated composable bodies into the same generic fields and picks one by kind, so
 * each field's meaning depends on which constructor built the instance. invoke casts every field
 * back to the type that constructor stored. Kind 0 replays OptionButtons.optionButton with flags
 * derived from its recorded changed value. Kind 1 emits its node, then the selection toolbar and
 * handles, and finally a cursor handle under a narrower condition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package ui.modules

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.TextFieldMeasurePolicy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import io.sentry.config.OptionButtons

// kind 0 re-runs the option button with its recorded arguments;
// kind 1 is the text field body: the text layout, then the selection handles and the cursor handle.
class OptionsSelectorLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val selector: Any?,
    val selected: Boolean,
    val enabled: Boolean,
    val label: Any?,
    val displayType: Any?,
    val variationState: Any?,
    val onSelect: Any?,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Field mapping for kind 1: manager to subject, state to selector, showHandleAndMagnifier to
     * selected, readOnly to enabled, onTextLayout to label, value to displayType, offsetMapping to
     * variationState, density to onSelect and minHeight to changed.
     */
    internal constructor(
        manager: TextFieldSelectionManager,
        state: LegacyTextFieldState,
        showHandleAndMagnifier: Boolean,
        readOnly: Boolean,
        onTextLayout: (TextLayoutResult) -> Unit,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        density: Density,
        minHeight: Int,
    ) : this(1, manager, state, showHandleAndMagnifier, readOnly, onTextLayout, value, offsetMapping, density, minHeight)

    /**
     * Field mapping for kind 0: modifier goes to subject and every other argument goes to the
     * field of the same name, which the casts in the kind 0 branch rely on.
     */
    constructor(
        modifier: Modifier,
        selector: VOptionsSelector,
        label: String?,
        selected: Boolean,
        enabled: Boolean,
        displayType: OptionDisplayType,
        variationState: ProductVariationState?,
        onSelect: (String) -> Unit,
        changed: Int,
    ) : this(0, modifier, selector, selected, enabled, label, displayType, variationState, onSelect, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The flags given to invoke are ignored here; instead the stored changed value,
                // with its lowest bit set, goes through updateChangedFlags.
                val updatedFlags = updateChangedFlags(changed or 1)
                OptionButtons.optionButton(
                    subject as Modifier,
                    selector as VOptionsSelector,
                    label as String?,
                    selected,
                    enabled,
                    displayType as OptionDisplayType,
                    variationState as ProductVariationState?,
                    onSelect as (String) -> Unit,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                // Only the kind 1 body tests the incoming flags, skipping its group when they
                // match and the composer allows skipping.
                if (flags and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // These casts undo the kind 1 constructor mapping, so reordering either side
                    // breaks them.
                    val offsetMapping = variationState as OffsetMapping
                    val textFieldState = selector as LegacyTextFieldState
                    val density = onSelect as Density
                    val minHeight = changed
                    val onTextLayout = label as (TextLayoutResult) -> Unit
                    val textFieldValue = displayType as TextFieldValue
                    val measurePolicy = TextFieldMeasurePolicy(
                        textFieldState,
                        onTextLayout,
                        textFieldValue,
                        offsetMapping,
                        density,
                        minHeight,
                    )
                    // Layout node without children, measured by the text field policy
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // The node is created only while inserting and is reused on recomposition, so
                    // the setters below run on both paths.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is reapplied only on insert or when it differs from the one
                    // remembered in this slot.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    composer.endNode()
                    val showHandleAndMagnifier = selected
                    // Handles show only when a handle state is active, layout coordinates exist
                    // and are attached, and the caller passed showHandleAndMagnifier as true.
                    val showHandles = textFieldState.handleState != HandleState.None &&
                        textFieldState.layoutCoordinates != null &&
                        textFieldState.layoutCoordinates!!.isAttached &&
                        showHandleAndMagnifier
                    val manager = subject as TextFieldSelectionManager
                    SelectionToolbarAndHandles(manager, showHandles, composer, 0)
                    // The cursor handle also needs the cursor handle state and enabled to be
                    // false, and enabled holds the readOnly flag, so a read-only field never gets
                    // a cursor handle.
                    if (textFieldState.handleState == HandleState.Cursor && !enabled && showHandleAndMagnifier) {
                        // The two branches open replace groups with different keys so the composer
                        // can tell which one ran before, and the empty group keeps the slot layout
                        // consistent when no handle is drawn.
                        composer.startReplaceGroup(-2032274)
                        TextFieldCursorHandle(manager, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1955394)
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
