/*
 * Wraps dismissal of a bottom sheet as a no-argument callback.
 */
package galvenor

import kotlin.Unit

class DismissAction(private val bottomSheet: GalveNorBottomSheet) : Function0<Unit> {
    override fun invoke() {
        bottomSheet.dismiss()
    }
}
