/*
 * Turns the small integers that callers use for capitalization, keyboard type and IME action into
 * Compose's value classes, and builds KeyboardOptions from them. Each of the three has its own
 * table. An unlisted number falls to None, Unspecified and Unspecified respectively. The mask is
 * never read, so every other option keeps the KeyboardOptions default.
 */
package W

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions from the raw values of its capitalization, keyboard type and IME action (as the lowered calls
 * write them); the other options stay at their defaults, which [mask] marks.
 */
fun b0_2(capitalization: Int, keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = when (capitalization) {
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        },
        keyboardType = when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = when (imeAction) {
            // Here 0 is ImeAction.None, while 8 or -1 give Unspecified. For keyboard type, 0
            // already gives Unspecified.
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )
