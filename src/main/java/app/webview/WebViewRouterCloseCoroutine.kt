/*
 * Navigates back through the fragment's router whenever it is invoked.
 */
package app.webview

class WebViewRouterCloseCoroutine(private val it: WebViewFragment) :
    () -> Unit {
    override fun invoke() {
        it.router.goBack()
    }
}
