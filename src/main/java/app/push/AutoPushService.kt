package app.push

/** The basket reminder pushes that `app.onboarding.OnBoardingRepository` turns off once the basket is empty. */
interface AutoPushService {
    fun disable()
}
