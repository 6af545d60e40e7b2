/*
 * A Function0 that dispatches on kind: 0 and 2 navigate back through the fragment's router, 1
 * toggles isSetAsDefault in the view model state, 3 and 4 reread the fragment's arguments, and any
 * other value returns the fragment.
 */
package address

import kotlinx.coroutines.flow.update

class AddressActions(
    private val fragment: AddOrEditAddressFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.router.goBack()
            1 -> fragment.viewModel.mutableState.update { state ->
                state.copy(isSetAsDefault = !state.isSetAsDefault)
            }

            2 -> fragment.router.goBack()
            3 -> fragment.arguments?.get("address_key") as? String
            4 -> requireNotNull(fragment.arguments?.get("edit_key") as? Boolean ?: false) { "edit_key" }
            else -> fragment
        }
    }
}
