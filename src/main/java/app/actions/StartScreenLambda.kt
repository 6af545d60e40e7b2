/*
 * Maps kind to a start screen action on owner. Kind 0 steps the router back directly, while 1 and
 * 2 go through StartFragment.navigateOnboarding, which also handles the end of the flow. Kinds 3
 * and 4 open login with the fragment's router type, and 4 prefers signup. Kind 5 reads
 * router_type, and any other kind returns owner.
 */
package app.actions

import app.ui.fragments.RouterType
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle

class StartScreenLambda(
    val owner: StartFragment,
    val kind: Int,
) : () -> Any?
{
    override fun invoke(): Any? =
        when (kind)
        {
            0 ->
                owner.router.navigateOnboarding(OnBoardingNavType.PREV)
            1 ->
                StartFragment.navigateOnboarding(owner, OnBoardingNavType.PREV)
            2 ->
                StartFragment.navigateOnboarding(owner, OnBoardingNavType.NEXT)
            3 ->
                owner.router.showLogin(
                    ToolbarStyle.NoToolbar,
                    owner.routerType,
                    LoginScreenType.AppLogin
                )
            4 ->
                owner.router.showLogin(
                    ToolbarStyle.NoToolbar,
                    owner.routerType,
                    LoginScreenType.AppLogin,
                    LoginPreference.Signup
                )
            5 ->
                owner.arguments?.get("router_type") as? RouterType ?: throw IllegalArgumentException("router_type")
            else ->
                owner
        }
}
