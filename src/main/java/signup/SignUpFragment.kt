package signup

/** The sign-up screen's top bar action: kind 0, its back icon, goes back (ScreenLambda kind 25). */
class SignUpLambda(private val fragment: login.LoginFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) fragment.router.goBack()
    }
}
