package app.plp.ui

import X0.a
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

/**
 * Three small bodies sharing one class; [kind] picks which one runs:
 *
 * - 0: when the search query is blank and [isUpdating] is off, reports `false` to the handler;
 *   when [isUpdating] is on, calls the keyboard controller if there is one.
 * - 1: creates a [ModalBottomSheetState] starting at [ModalBottomSheetValue.Hidden].
 * - else: builds the token-processing log message.
 */
class PlpAction(
    val kind: Int,
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val isUpdating: Boolean,
) : () -> Any {
    /**
     * Only kind 0 has a typed constructor. Other kinds go through the primary constructor, so the
     * casts below throw at run time if a slot holds another type.
     */
    constructor(
        viewModel: ShopViewState,
        isUpdating: Boolean,
        onStart: ShopActionHandler,
        keyboard: SoftwareKeyboardController?,
    ) : this(
        kind = 0,
        target = viewModel,
        first = onStart,
        second = keyboard,
        isUpdating = isUpdating,
    )

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val viewModel = target as ShopViewState
                // A query counts as blank when it is empty or whitespace only, so "  " also
                // reports false.
                if (viewModel.searchQuery.text.isBlank() && !isUpdating) {
                    val onStart = first as ShopActionHandler
                    onStart.invoke(false)
                }
                if (isUpdating) {
                    // A null keyboard is skipped. A non-null one must also be a SoftwareKeyboardController, or the cast
                    // throws.
                    val keyboard = second as SoftwareKeyboardController?
                    if (keyboard != null) {
                        keyboard.a()
                    }
                }
                // Kind 0 always returns Unit.
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val confirmChange = first as (ModalBottomSheetValue) -> Boolean
                // Expects target to be a Density and second to be an AnimationSpec<Float>; isUpdating is passed as
                // the last argument.
                ModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    target as Density,
                    confirmChange,
                    second as AnimationSpec<Float>,
                    isUpdating,
                )
            }

            else -> {
                // Both ids must be non-null Strings; a null makes the cast throw.
                val oldTokenId = first as String
                val newToken = second as String
                "FCM_7.2.0_FcmController processToken() oldId: = " + oldTokenId + " token = " + newToken +
                    "--updating[true/false]: " + isUpdating
            }
        }
    }
}
