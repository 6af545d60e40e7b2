package W

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/** KeyboardOptions in the lowered form with the auto-correct and platform slots (left at their defaults). */
fun b0_2(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, mask: Int): KeyboardOptions =
    b0_2(capitalization, keyboardType, imeAction, mask)

/** KeyboardActions with its six actions (done, go, next, previous, search, send). */
@Suppress("UNCHECKED_CAST")
fun a0_2(
    onDone: Function1<*, *>, onGo: Function1<*, *>, onNext: Function1<*, *>,
    onPrevious: Function1<*, *>, onSearch: Function1<*, *>, onSend: Function1<*, *>,
): KeyboardActions = KeyboardActions(
    onDone = { (onDone as (Any?) -> Any?)(this) }, onGo = { (onGo as (Any?) -> Any?)(this) },
    onNext = { (onNext as (Any?) -> Any?)(this) }, onPrevious = { (onPrevious as (Any?) -> Any?)(this) },
    onSearch = { (onSearch as (Any?) -> Any?)(this) }, onSend = { (onSend as (Any?) -> Any?)(this) },
)
