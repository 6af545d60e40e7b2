package webview

import app.ui.fragments.RouterType
import app.webview.WebViewFragment
import app.webview.WebViewFragmentFactory
import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

/** The router's web view screen and facebook-core's post request, under the name the merged navigation helpers call. */
object WebViewFragments {
    /**
     * A web view screen (url, back button, title, close and share buttons, single-screen mode, tab item id, router
     * type); the set bits of [defaultsMask] mark arguments the caller left at their defaults, which it passes as such.
     */
    @JvmStatic
    fun newWebViewFragment(
        url: String?,
        showBackButton: Boolean,
        title: String?,
        showClose: Boolean,
        showShare: Boolean,
        isSingleScreenMode: Boolean,
        tabBarItemId: Int?,
        routerType: RouterType?,
        defaultsMask: Int,
    ): WebViewFragment = WebViewFragmentFactory.newInstance(
        url = url,
        title = title,
        isSingleScreenMode = isSingleScreenMode,
        showClose = showClose,
        routerType = routerType,
        showBackButton = showBackButton,
        showShare = showShare,
        tabBarItemId = tabBarItemId,
    )

    /** GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback). */
    @JvmStatic
    fun newPostRequest(accessToken: AccessToken?, graphPath: String?, graphObject: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
