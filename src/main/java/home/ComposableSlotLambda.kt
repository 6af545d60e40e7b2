/*
 * Provides shared singleton lambdas, one per variant, exposed through the companion. Variants 0 to
 * 3 draw a fixed image or label, variant 4 draws nothing, and each of these five takes the
 * Composer and its changed flags and can skip itself on recomposition. Variants 5 to 8 only cast
 * their two arguments to String or a String callback and then do nothing, so they act as no-op
 * callbacks that still fail on wrongly typed input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package home

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navbar.ImageComposables
import app.ui.image.ImageTint
import app.ui.support.LabelText
import app.ui.utils.stringResource
import com.dorravex.android.R
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/**
 * Shared composable slots and no-op callbacks, selected by variant.
 */
public class ComposableSlotLambda(private val variant: Int) : Function2<Any?, Any?, Unit> {
    public override fun invoke(arg0: Any?, arg1: Any?): Unit = when (variant) {
        0 -> {
            val composer = arg0 as Composer
            val p1 = (arg1 as Number).toInt()
            // Runs the content unless the flags say nothing changed and the composer is skipping:
            // with p1 = 2, (2 and 0xB) is 2, so a skipping composer jumps to the group end and
            // keeps the prior output; with p1 = 0 the result is 0 and the content is drawn.
            if ((p1 and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                ImageComposables.ThemedImageLabel(
    imageResId = 2131232006,
    contentDescription = null,
    modifier = null,
    isTag = false,
    showShimmer = false,
    tint = null,
    onClick = null,
    isCircular = false,
    isBlend = false,
    border = null,
    shadow = null,
    gesture = null,
    composer = composer,
    `$changed` = 384,
    `$changed1` = 0,
    `$default` = 8187,
    loginErrorMsg = null,
)
            } else {
                composer.skipToGroupEnd()
            }

        }
        1 -> {
            val composer = arg0 as Composer
            val p1 = (arg1 as Number).toInt()
            if ((p1 and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                // Variant 1 shows the logged-in message as size 14 medium white text, looking the
                // string up through the same composer.
                LabelText(
    null,
    null,
    0,
    0,
    stringResource(composer, R.string.you_have_been_logged_in),
    LabelTheme(textStyle = TextStyle("medium", 14, "#FFFFFF")),
    null,
    null,
    null,
    null,
    0,
    null,
    false,
    null,
    composer = composer,
    changed = 262144,
    changed1 = 0,
    defaults = 16335,
)
            } else {
                composer.skipToGroupEnd()
            }

        }
        2 -> {
            val composer = arg0 as Composer
            val p1 = (arg1 as Number).toInt()
            if ((p1 and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                // Variant 2 draws the info icon at 40 dp with the default tint and is exposed as
                // closeIcon; variant 3 below draws the close icon and is exposed as arrowIcon.
                ImageComposables.ThemedImageLabel(
    imageResId = R.drawable.info_icon,
    contentDescription = null,
    modifier = Modifier.size(40.dp),
    isTag = false,
    showShimmer = false,
    tint = ImageTint.Default,
    onClick = null,
    isCircular = false,
    isBlend = false,
    border = null,
    shadow = null,
    gesture = null,
    composer = composer,
    `$changed` = 1573254,
    `$changed1` = 0,
    `$default` = 8122,
    loginErrorMsg = null,
)
            } else {
                composer.skipToGroupEnd()
            }

        }
        3 -> {
            val composer = arg0 as Composer
            val p1 = (arg1 as Number).toInt()
            if ((p1 and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                ImageComposables.ThemedImageLabel(
    imageResId = R.drawable.close_icon,
    contentDescription = null,
    modifier = Modifier.size(40.dp),
    isTag = false,
    showShimmer = false,
    tint = null,
    onClick = null,
    isCircular = false,
    isBlend = false,
    border = null,
    shadow = null,
    gesture = null,
    composer = composer,
    `$changed` = 390,
    `$changed1` = 0,
    `$default` = 8186,
    loginErrorMsg = null,
)
            } else {
                composer.skipToGroupEnd()
            }

        }
        4 -> {
            val composer = arg0 as Composer
            val p1 = (arg1 as Number).toInt()
            // Variant 4 renders nothing, but still follows the same skip rule as the drawing
            // variants.
            if ((p1 and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                
            } else {
                composer.skipToGroupEnd()
            }

        }
        5 -> {
            // The casts are the only work here: variants 5 and 7 expect two Strings, and 6 and 8 a
            // String and a String callback that is never called.
            val tag = arg0 as String
            val errorMessage = arg1 as String
            Unit
        }
        6 -> {
            val inputName = arg0 as String
            val errorMessage = arg1 as (String) -> Unit
            Unit
        }
        7 -> {
            val inputName = arg0 as String
            val errorMessage = arg1 as String
            Unit
        }
        else -> {
            val inputName = arg0 as String
            val errorMessage = arg1 as (String) -> Unit
            Unit
        }
    }


    public companion object {
        @JvmField
        public val loadingIcon: Function2<Composer, Int, Unit> = ComposableSlotLambda(0)

        @JvmField
        public val logoIcon: Function2<Composer, Int, Unit> = ComposableSlotLambda(1)

        @JvmField
        public val closeIcon: Function2<Composer, Int, Unit> = ComposableSlotLambda(2)

        @JvmField
        public val arrowIcon: Function2<Composer, Int, Unit> = ComposableSlotLambda(3)

        @JvmField
        public val emptyContent: Function2<Composer, Int, Unit> = ComposableSlotLambda(4)

        public val checkIcon: Function2<String, String, Unit> = ComposableSlotLambda(5)

        public val labelContent: Function2<String, (String) -> Unit, Unit> = ComposableSlotLambda(6)

        public val errorContent: Function2<String, String, Unit> = ComposableSlotLambda(7)

        public val dismissContent: Function2<String, (String) -> Unit, Unit> = ComposableSlotLambda(8)

    }
}
