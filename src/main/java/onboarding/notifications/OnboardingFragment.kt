package onboarding.notifications

import app.ui.fragments.BaseFragment

/**
 * Base of an onboarding step's screen: named by its step, shown without the bottom navigation.
 */
abstract class OnboardingFragment : BaseFragment() {
    /** The step's name; it is also the screen name tracked for the step. */
    abstract val navigationId: String

    /** Whether this step is the first page of the onboarding. */
    abstract val onBoardingEntryPage: Boolean

    override fun getScreenName(): String = navigationId

    override fun shouldShowBottomNav(): Boolean = false
}
