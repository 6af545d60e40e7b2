package app.navigation3

import app.otp.OtpFragment
import app.ui.fragments.Router
import app.ui.fragments.RouterType
import com.dorravex.model.shared.OtpUserInfo

/** Opens the one-time-code screen for the user info the login form collected (moved out of NavigationUtils). */
fun showOtp(nav: Router, routerType: RouterType, otpUserInfo: OtpUserInfo) {
    val router = nav
    val otpFragment = OtpFragment()
    val bundle = M5.i_2.n(
        "router_type" to routerType,
        "BUNDLE_OTP_USERINFO" to otpUserInfo,
        "BUNDLE_TAB_BAR_ITEM_ID" to null
    )
    otpFragment.arguments = bundle
    router.showFragment(otpFragment, "otp_fragment", true)
}
