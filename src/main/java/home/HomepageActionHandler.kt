/*
 * A zero-argument function object whose kind picks one homepage action to run against the given
 * HomeFragment. Kinds 0 to 13 act through the fragment's navigator, link handler or activity and
 * return Unit. Kinds 14 to 16 read a value from the fragment's arguments bundle, and any other
 * kind returns the fragment itself. The object holds only the fragment and the kind, so one
 * instance can be invoked any number of times.
 */
package home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.fragments.Router
import chatsdk.ChatWindowRunnable
import com.livechatinc.inappchat.ChatWindowView
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlin.jvm.internal.Lambda
import listeners.ChatEventsListener
import livechat.LiveChatHolder
import navigation.openAccount
import navigation.openBasket
import navigation.openSearch
import navigation.openSignIn
import navigation.openTab
import app.prefs.AppPreferences
import app.core2.ConfigProvider
import support.ZendeskSupport
import zendesk.support.requestlist.RequestListActivity

class HomepageActionHandler(val fragment: HomeFragment, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val url = fragment.viewModel.webUrl
                // When the view model has no web URL the click does nothing; kinds 0 and 2 behave
                // the same.
                if (url != null) {
                    fragment.navigator.openUrl(url)
                }
                Unit
            }
            1 -> {
                // Kinds 1 and 3 pass true as the second argument of openTab, while kind 5 relies
                // on its default.
                fragment.navigator.openTab(0, true)
                Unit
            }
            2 -> {
                val url = fragment.viewModel.webUrl
                if (url != null) {
                    fragment.navigator.openUrl(url)
                }
                Unit
            }
            3 -> {
                fragment.navigator.openTab(0, true)
                Unit
            }
            4 -> {
                fragment.navigator.openSearch()
                Unit
            }
            5 -> {
                fragment.navigator.openTab(0)
                Unit
            }
            6 -> {
                // A stored customer means signed in. This cast throws ClassCastException if the
                // preferences object is not an AppPreferences.
                if ((fragment.vennSharedPreferences as AppPreferences).customer != null) {
                    fragment.navigator.openAccount()
                } else {
                    fragment.navigator.openSignIn()
                }
                Unit
            }
            7 -> {
                fragment.navigator.openBasket(true, true)
                Unit
            }
            8 -> {
                fragment.linkHandler.openLink(LinkConfig(LinkConfigType.HomeBlogCategory))
                Unit
            }
            9 -> {
                val activity = fragment.activity
                // Nothing opens unless the fragment is attached to an activity and Zendesk has
                // been initialised; kinds 9 and 10 are identical.
                if (activity != null && ZendeskSupport.isInitialized) {
                    RequestListActivity.builder().show(activity)
                }
                Unit
            }
            10 -> {
                val activity = fragment.activity
                if (activity != null && ZendeskSupport.isInitialized) {
                    RequestListActivity.builder().show(activity)
                }
                Unit
            }
            11 -> {
                // The !! throws NullPointerException when the app config has no WhatsApp link.
                fragment.linkHandler.openLink((fragment.vennConfig as ConfigProvider).appConfig.whatsappLink!!)
                Unit
            }
            12 -> {
                // Inflates the live chat window over the activity content and shows it
                val activity: Activity = fragment.requireActivity()
                val group = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
                // The layout is inflated with attachToRoot false and then added by hand; -1, -1 is
                // MATCH_PARENT for width and height, so the chat covers the whole content area.
                val view = LayoutInflater.from(activity).inflate(2131558897, group, false) as ChatWindowView
                group.addView(view, -1, -1)
                // The view is stored in the holder before setup, so the calls below and any later
                // code go through LiveChatHolder.
                LiveChatHolder.chatWindowView = view
                LiveChatHolder.chatWindowView?.setUpWindow(LiveChatHolder.configuration)
                LiveChatHolder.chatWindowView?.setUpListener(ChatEventsListener(20))
                LiveChatHolder.chatWindowView?.d()
                LiveChatHolder.chatWindowView?.let { chatView ->
                    chatView.visibility = View.VISIBLE
                    if (chatView.f != null) {
                        // The runnable goes onto the view's message queue rather than running at
                        // once, and only when f is non-null.
                        chatView.post(ChatWindowRunnable(chatView, 1))
                    }
                }
                Unit
            }
            13 -> {
                fragment.linkHandler.openLink(LinkConfig(LinkConfigType.Chat))
                Unit
            }
            // The as? casts give null when the key is missing or holds another type.
            14 -> fragment.arguments?.get("BUNDLE_HOMEPAGE_PAYLOAD") as? String
            15 -> fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
            // Unlike kinds 14 and 15, a missing or non-Boolean value throws
            // IllegalArgumentException instead of returning null.
            16 -> fragment.arguments?.get("BUNDLE_IS_SECONDARY_HOMEPAGE") as? Boolean
                    ?: throw IllegalArgumentException("BUNDLE_IS_SECONDARY_HOMEPAGE")
            else -> fragment
        }
    }
}
