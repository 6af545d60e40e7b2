package app.plp.ui

import X0.P0_2
import X0.l0_2
import X0.a
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import b0.B1_2
import b0.C1_2

/**
 * Three small bodies sharing one class; [kind] picks which one runs:
 *
 * - 0: when the search query is blank and [isUpdating] is off, reports `false` to the handler;
 *   when [isUpdating] is on, calls the keyboard controller if there is one.
 * - 1: creates a [B1_2] starting at [C1_2.Hidden].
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
        keyboard: P0_2?,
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
                    // A null keyboard is skipped. A non-null one must also be an l0_2, or the cast
                    // throws.
                    val keyboard = second as P0_2?
                    if (keyboard != null) {
                        keyboard.a()
                    }
                }
                // Kind 0 always returns Unit.
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val confirmChange = first as (C1_2) -> Boolean
                // Expects target to be an s1.b_2 and second to be an H.m; isUpdating is passed as
                // the last argument.
                B1_2(
                    C1_2.Hidden,
                    target as s1.b_2,
                    confirmChange,
                    second as H.m,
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
