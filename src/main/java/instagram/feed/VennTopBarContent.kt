/*
 * Top bar row content with two behaviors chosen by variant, exposed as TOP_BAR_PLAIN (variant 0)
 * and TOP_BAR_LABELED (variant 1), both built with arity 3. Variant 0 lays out nothing. Variant 1
 * shows a full-width, centered label from the v_faqs string resource in bold size 14 text colored
 * "#000000".
 */
package instagram.feed

import androidx.compose.runtime.Composer
import app.ui.support.LabelText
import app.ui.utils.stringResource
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import k0.p_2
import kotlin.jvm.internal.Lambda
import k0.*
import N.*
import x0.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class VennTopBarContent(
    arity: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(arity), (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Variant 0 calls composerImpl.P() only when the masked bits equal 16 and C()
                // returns true; every other case falls through with no output.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer
                    if (composerImpl.C()) {
                        composerImpl.P()
                    }
                }
            }
            else -> {
                // This uses the same mask as variant 0, but here the label is composed whenever
                // the test fails, for example when the masked bits are 0 or C() returns false.
                if ((changed and 0x51) == 16 && composer.C()) {
                    composer.P()
                } else {
                    LabelText(
                        androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f), null, 0, 0,
                        stringResource(composer, com.dorravex.android.R.string.v_faqs),
                        LabelTheme(
                            null, TextStyle("bold", 14, "#000000"),
                            LabelAlignment.Center,
                        ),
                        null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334,
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val TOP_BAR_PLAIN = VennTopBarContent(3, 0)

        @JvmField
        val TOP_BAR_LABELED = VennTopBarContent(3, 1)
    }
}
