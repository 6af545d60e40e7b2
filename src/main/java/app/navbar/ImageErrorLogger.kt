/*
 * Shared single-argument functions with two behaviours chosen by variant. Variants 0 to 3 treat
 * the argument as a Coil AsyncImagePainter error state, log its throwable through Timber and
 * return Unit. Variant 4 and any other value return the argument unchanged as a Modifier.
 */
package app.navbar

import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import timber.log.Timber

class ImageErrorLogger(val variant: Int) :
    Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (variant) {
            0 -> {
                // Any argument that is not an Error state throws ClassCastException, so variants 0
                // to 3 can only be handed error states.
                val state = p1 as AsyncImagePainter.State.Error
                Timber.e(state.result.throwable)
                return Unit
            }

            1 -> {
                val state = p1 as AsyncImagePainter.State.Error
                Timber.e(state.result.throwable)
                return Unit
            }

            2 -> {
                val state = p1 as AsyncImagePainter.State.Error
                Timber.e(state.result.throwable)
                return Unit
            }

            3 -> {
                val state = p1 as AsyncImagePainter.State.Error
                Timber.e(state.result.throwable)
                return Unit
            }

            4 -> {
                // Identity on Modifier; the cast throws for any other argument type.
                val modifier = p1 as Modifier
                return modifier
            }

            else -> {
                val modifier = p1 as Modifier
                return modifier
            }
        }
    }

    companion object {
        @JvmField
        val variant0 = ImageErrorLogger(0)
        @JvmField
        val variant1 = ImageErrorLogger(1)
        @JvmField
        val variant2 = ImageErrorLogger(2)
        @JvmField
        val variant3 = ImageErrorLogger(3)
        @JvmField
        val variant4 = ImageErrorLogger(4)
        @JvmField
        val variant5 = ImageErrorLogger(5)
    }
}
