package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import app.ui.support.TextBlock
import com.dorravex.model.theme.account.AccountDetailsTheme
import kotlin.jvm.internal.Lambda
import runtime.callComposable

/**
 * An account details item that takes only the theme: [index] 2 is the e-mail's description under the e-mail
 * heading (as the e-mail section shows it), every other index a divider that opens a section.
 */
class ThemedSectionLambda(
    private val theme: AccountDetailsTheme?,
    private val index: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
        when (index) {
            2 -> TextBlock(
                null, null, 0, 0,
                theme?.emailDescription?.text ?: "",
                theme?.emailDescription,
                null, null, null, null, false, 0, null, false, null,
                p1, 262144, 0, 32719
            )
            else -> callComposable(p1, 0) { Divider() }
        }
    }
}
