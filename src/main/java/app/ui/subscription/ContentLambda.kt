/*
 * Builds the subscription screen's Compose tree in two nested stages chosen by caseIndex. Case 1
 * is the entry point that the fragment's ComposeView calls. It wraps everything in ThemedScreen
 * with the fragment's vennConfig and gives it a case-0 ContentLambda as content. Case 0 reads the
 * subscription management theme from that same config. It passes that theme and the fragment to a
 * TopBarSlot and a SubscriptionListLambda, and those two become arguments to b0.Z1_2.a. Both cases
 * read vennConfig through the fragment reference, so the fragment must be injected before
 * composition starts.
 */
package app.ui.subscription

import androidx.compose.runtime.Composer
import app.core2.ConfigProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.screens.SubscriptionListLambda
import screens.TopBarSlot
import app.theme.VennTheme as ThemedScreen

class ContentLambda(
    private val caseIndex: Int,
    private val fragment: SubscriptionManagementFragment,
) : Lambda<Unit>(3), Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {

    /**
     * Case 0 is ThemedScreen's content, which is handed the config; it reads the fragment's own. (Lambda
     * base of arity 3: the composable lambda's cast to a three-argument function checks that arity.)
     */
    override fun invoke(config: Any?, composer: Composer, flags: Int) = invoke(composer, flags)

    override fun invoke(composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // Skip when nothing changed since the last composition.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast to ConfigProvider throws ClassCastException if vennConfig is
                    // another type. The theme is read once per composition and shared by the top
                    // bar and the list.
                    val subscriptionManagementTheme =
                        (fragment.vennConfig as ConfigProvider).appTheme.subscriptionManagementTheme
                    b0.Z1_2.a(
                        null, null,
                        s0.b_2.c(-916196583, TopBarSlot(2, subscriptionManagementTheme, fragment), composer),
                        null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        s0.b_2.c(-1982510766, SubscriptionListLambda(fragment, subscriptionManagementTheme), composer),
                        composer, 384, 12582912, 131067,
                    )
                }
            }

            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content is a fresh case-0 instance over the same fragment, so the inner
                    // stage always sees the same vennConfig that ThemedScreen received.
                    ThemedScreen(
                        fragment.vennConfig, null, false,
                        s0.b_2.c(54669588, ContentLambda(0, fragment), composer),
                        composer, 3080, 6,
                    )
                }
            }
        }
    }
}
