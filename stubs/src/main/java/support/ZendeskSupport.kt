// Stand-in for the Zendesk Support SDK's support singleton (served by no registry). Here no Zendesk
// SDK is set up (MainActivityViewModel.initZendesk starts nothing), so it never reads as initialised.
package support

object ZendeskSupport {
    val isInitialized: Boolean get() = false
}
