/*
 * Adapts a (FieldType, String) callback to the fragment's view model, passing each field edit to
 * updateField whatever the kind value.
 */
package login

class LoginFieldHandler(
    private val fragment: LoginFragment,
    private val kind: Int,
) : (FieldType, String) -> Unit {
    override fun invoke(type: FieldType, text: String) {
        when (kind) {
            0 -> fragment.loginViewModel.updateField(type, text)
            else -> fragment.loginViewModel.updateField(type, text)
        }
    }
}
