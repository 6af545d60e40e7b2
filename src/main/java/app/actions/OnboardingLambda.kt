/*
 * Wraps two onboarding fragment actions as one callable. Kind 0 returns Unit after navigating, and
 * any kind other than 0 returns the Boolean argument or throws when it is absent or not a Boolean.
 */
package app.actions

// Kind 0 leaves the onboarding, kind 1 reads the notification permission argument.
class OnboardingLambda(
    val owner: FirstInstallOnboardingFragment,
    val kind: Int,
) : () -> Any?
{
    override fun invoke(): Any? =
        when (kind)
        {
            0 ->
                FirstInstallOnboardingFragment.navigateAfterOnboarding(owner)
            else ->
                owner.arguments?.get("navigateToNotificationPermission") as? Boolean ?: throw IllegalArgumentException("navigateToNotificationPermission")
        }
}
