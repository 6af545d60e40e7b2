/*
 * Draws a themed card header as a two-argument function object that switches on caseIndex, and
 * only case 7 does any work. It takes the composer and the change flags as arguments and reads the
 * theme from capturedValue. When the theme has an image url, it shows that image through
 * ImageComposables.ThemedImageLabel; otherwise it shows a drawable resource. Both branches get the
 * same computed height.
 */
package Ad

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navbar.ImageComposables
import com.dorravex.model.theme.brands.BrameLorTheme
import U0.d
import U0.a
import k0.*
import androidx.compose.ui.layout.ContentScale

/**
 * The favourite brands' header card content (moved out of app.feature.screens.ScreenContentLambda, where it
 * was kind 7): the theme's header image at the cell's width times its height multiplier, else the placeholder.
 */
class f_2(val capturedValue: Any?, val caseIndex: Int) : (Any?, Any?) -> Any? {
    override fun invoke(captured: Any?, captured2: Any?): Any? {
        when (caseIndex) {
    7 -> {
        val composer = captured as Composer
        // captured2 must be a Number, or the cast throws. When its bits masked with 0xb equal 2
        // and composer.C() answers true, only composer.P() runs and nothing is drawn.
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val theme = capturedValue as BrameLorTheme?
            var imageUrl: String? = null
            if (theme != null) {
                val image = theme.image
                if (image != null) {
                    imageUrl = image.url
                }
            }
            if (imageUrl != null) {
                val composerImpl = composer
                composerImpl.V(-1541594768)
                // imageUrl was read from this same theme.image.url chain above, so a non-null
                // imageUrl means every link asserted here is non-null.
                val url = theme!!.image!!.url!!
                // Height is the cell image width times heightMultiplier. For example, width 120
                // with multiplier 1.5 gives 180; a missing multiplier gives 0, and a missing width
                // also gives 0.
                val height: Float
                val width = theme.list?.cell?.image?.width
                if (width != null) {
                    val base = width.toFloat()
                    var multiplier = 0.0f
                    val heightMultiplier = theme.list?.cell?.image?.heightMultiplier
                    if (heightMultiplier != null) {
                        multiplier = heightMultiplier
                    }
                    height = base * multiplier
                } else {
                    height = 0.0f
                }
                ImageComposables.ThemedImageLabel(androidx.compose.foundation.layout.c_2.f(Modifier, height), url, null, null, false, false, ContentScale.d, null, false, false, null, null, null, composerImpl, 1575936, 0, 8116)
                composerImpl.p(false)
            } else {
                val composerImpl = composer
                composerImpl.V(-1541197534)
                val height: Float
                // Same height rule as the image branch, but theme itself may be null here, so the
                // whole chain is read through ?. calls.
                val width = theme?.list?.cell?.image?.width
                if (width != null) {
                    val base = width.toFloat()
                    var multiplier = 0.0f
                    val heightMultiplier = theme?.list?.cell?.image?.heightMultiplier
                    if (heightMultiplier != null) {
                        multiplier = heightMultiplier
                    }
                    height = base * multiplier
                } else {
                    height = 0.0f
                }
                val modifier = androidx.compose.foundation.layout.c_2.f(Modifier, height)
                M5.i_2.c(y.a_2.L(2131231335, composerImpl, 6), null, modifier, null, ContentScale.a, 0.0f, null, composerImpl, 24632, 104)
                composerImpl.p(false)
            }
        }
        return Unit
    }
        }
        // Any caseIndex other than 7 draws nothing and returns Unit.
        return Unit
    }
}
