/*
 * Draws one icon from the ResourceProvider in the current composition, choosing the getter by
 * index. Each invoke reads the provider through the composer and asks it for one icon. Only a
 * non-null icon is handed to b0.c1_2.a, with fixed arguments. The companion holds seven shared
 * instances for indices 0 to 6.
 */
package app.auth2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import productcell.locals.ResourceLocals
import productcell.style.ResourceProvider

/** Draws one of the themed icons from the current [ResourceProvider], if it has one. */
class IconSlotLambda(val index: Int) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 0xb equals 2 and the composer may skip, skipToGroupEnd keeps
        // the earlier output. Neither the provider nor any icon getter is called in that case.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The provider is read before the index check, so every index reads it, even when its
            // icon turns out to be null.
            val resources = composer.consume(ResourceLocals.LocalResourceProvider)
            when (index) {
                // Indices 0, 2, 3 and 4 pass a modifier from layout.c_2.n with Modifier and 24f,
                // plus 440 and 8. Indices 1, 5 and the rest pass a null modifier with 56 and 12.
                0 -> resources.backIcon(composer)?.let {
                    b0.c1_2.a(
                        it,
                        null,
                        androidx.compose.foundation.layout.c_2.n(Modifier, 24f),
                        0L,
                        composer,
                        440,
                        8,
                    )
                }
                1 -> resources.closeIcon(composer)?.let {
                    b0.c1_2.a(it, null, null, 0L, composer, 56, 12)
                }
                2 -> resources.cartIcon(composer)?.let {
                    b0.c1_2.a(
                        it,
                        null,
                        androidx.compose.foundation.layout.c_2.n(Modifier, 24f),
                        0L,
                        composer,
                        440,
                        8,
                    )
                }
                3 -> resources.searchIcon(composer)?.let {
                    b0.c1_2.a(
                        it,
                        null,
                        androidx.compose.foundation.layout.c_2.n(Modifier, 24f),
                        0L,
                        composer,
                        440,
                        8,
                    )
                }
                4 -> resources.heartIcon(composer)?.let {
                    b0.c1_2.a(
                        it,
                        null,
                        androidx.compose.foundation.layout.c_2.n(Modifier, 24f),
                        0L,
                        composer,
                        440,
                        8,
                    )
                }
                5 -> resources.shareIcon(composer)?.let {
                    b0.c1_2.a(it, null, null, 0L, composer, 56, 12)
                }
                else -> resources.profileIcon(composer)?.let {
                    b0.c1_2.a(it, null, null, 0L, composer, 56, 12)
                }
            }
        }
    }

    /**
     * Index 6 has no case of its own and reaches the else branch. So ProfileIcon, like any index
     * above 5 or below 0, draws profileIcon.
     */
    companion object {
        @JvmField
        val BackIcon = IconSlotLambda(0)
        @JvmField
        val CloseIcon = IconSlotLambda(1)
        @JvmField
        val CartIcon = IconSlotLambda(2)
        @JvmField
        val SearchIcon = IconSlotLambda(3)
        @JvmField
        val HeartIcon = IconSlotLambda(4)
        @JvmField
        val ShareIcon = IconSlotLambda(5)
        @JvmField
        val ProfileIcon = IconSlotLambda(6)
    }
}
