package W

import androidx.compose.foundation.text.KeyboardOptions

/** KeyboardOptions from the raw values of the lowered six-argument form (auto-correct and IME options left at their defaults). */
fun b0_2(
    capitalization: Int, @Suppress("UNUSED_PARAMETER") autoCorrect: Boolean?, keyboardType: Int, imeAction: Int,
    @Suppress("UNUSED_PARAMETER") platformImeOptions: Any?, mask: Int,
): KeyboardOptions = b0_2(capitalization, keyboardType, imeAction, mask)
