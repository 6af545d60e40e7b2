package loginactions

import login.LoginFragment

/** The login screen's top bar action: kind 0, its back icon, goes back (ScreenLambda kind 24). */
class LoginBackLambda(private val fragment: LoginFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) fragment.router.goBack()
    }
}
