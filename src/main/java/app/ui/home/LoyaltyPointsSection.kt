/*
 * Wraps the arguments of a homepage logo switcher call in an object that Compose can call again to
 * redraw it. The public constructor stores its arguments in generic fields and fixes variant at 0.
 * invoke casts those fields back to their types and passes them, with the stored flags, to
 * HomepageNavLogoSwitcher. The Composer passed in drives the call, but the flags passed to invoke
 * are not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import app.core2.StoreLocationManager
import app.ui.support.TextBlock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import clickactions.ClickAction
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import loyalty.LoyaltyConstraints
import homepage.HomepageCallback
import B.e_2.k as AnnotatedTextLabel
import loyalty.ConstraintLambda as RefConstraint
import navlogo.HomepageNavLogoSwitcher
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

/**
 * Composable lambda with two forms: variant 0 restarts the homepage logo switcher,
 * variant 1 lays out the loyalty points title, value and info labels inside a constraint layout.
 */
class LoyaltyPointsSection private constructor(
    val variant: Int,
    val primaryInt: Int,
    val primary: Any?,
    val secondary: Any?,
    val onChanged: Function0<Unit>,
    val content: Any?,
    val composerRef: Any?,
    val function: Any?,
    val data: Any?,
    val extra: Any?,
    val secondaryInt: Int,
) : (Composer, Int) -> Unit {

    /**
     * Arguments map to fields by position, so the field names do not describe what they hold:
     * index goes to primaryInt, logo to primary, theme to secondary, and the four callbacks to
     * onChanged, content, composerRef and function. action goes to data, lastCallback to extra and
     * changed to secondaryInt.
     */
    constructor(
        index: Int,
        logo: HomepageThemeNavLogo,
        theme: HomepageSwitcherTheme,
        firstCallback: HomepageCallback,
        secondCallback: HomepageCallback,
        thirdCallback: HomepageCallback,
        fourthCallback: HomepageCallback,
        action: ClickAction,
        lastCallback: HomepageCallback,
        changed: Int,
    ) : this(
        0, index, logo, theme, firstCallback, secondCallback, thirdCallback, fourthCallback,
        action, lastCallback, changed,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Uses the flags captured at construction with bit 0 set, not the flags passed to
                // invoke; for example, a stored 6 becomes 7 before updateChangedFlags adjusts it.
                val flags = updateChangedFlags(secondaryInt or 1)
                // Each cast reverses the positional mapping of the public constructor, so
                // reordering either side makes these casts fail at run time with
                // ClassCastException.
                val action = data as ClickAction
                val lastCallback = extra as HomepageCallback
                val firstCallback = onChanged
                val secondCallback = content as HomepageCallback
                val thirdCallback = composerRef as HomepageCallback
                val fourthCallback = function as HomepageCallback
                HomepageNavLogoSwitcher(
                    primaryInt, primary as HomepageThemeNavLogo, secondary as HomepageSwitcherTheme,
                    firstCallback, secondCallback, thirdCallback, fourthCallback, action, lastCallback,
                    composer, flags,
                )
            }
            // Variant 1 (the loyalty points summary) is moved out to loyalty/LoyaltyPointsContent.kt.
        }
    }
}
