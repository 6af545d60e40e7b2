/*
 * Turns a fragment and a kind number into a no-argument function, so one class serves both as a
 * lazy initializer and as a dismiss callback.
 */
package app.ui.subscription

// Callbacks of ModularProductFragment, selected by kind.
internal class SheetLambda(private val owner: ModularProductFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {owner.dismiss()
                return Unit }
            1 -> return owner.arguments?.get("PRODUCT_ID") as? String
            // A missing or non-Boolean IS_PDP gives false.
            2 -> return (owner.arguments?.get("IS_PDP") as? Boolean ?: false) ?: throw IllegalArgumentException("IS_PDP")
            else -> return owner
        }
    }
}
