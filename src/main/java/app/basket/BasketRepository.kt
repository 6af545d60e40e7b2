package app.basket

/** The basket repository as `app.onboarding.OnBoardingRepository` implements it: its saved lines can be re-read. */
interface BasketRepository {
    fun reset()
}
