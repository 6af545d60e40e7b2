package cleartext

/**
 * A text field's clear button (kinds 2 and 3: the themed icon and the plain close icon of ScreenLambda
 * kind 28): hands the empty text to the field's change callback.
 */
class ClearTextLambda(private val onValueChange: Function1<*, *>, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2 || kind == 3) (onValueChange as (String) -> Any?).invoke("")
    }
}
