/*
 * Shows the config's concierge links as a centred column of clickable texts inside a ComposeView,
 * and each tap hands the link to the button linker. The three lateinit fields are filled only in
 * inject from the application component, so inject has to run before onCreateView composes
 * anything that reads them. The link filter runs inside the theme provider's content, so it runs
 * again on each recomposition and reads the stored customer afresh.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.core2.ApplicationComponentImpl
import app.prefs.AppPreferences
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider
import pricing.ButtonLinker
import pricing.VennConfig
import pricing.VennSharedPreferences

/**
 * The concierge tab (Concierge tab and deep link; arg BUNDLE_TAB_BAR_ITEM_ID): the config's concierge
 * links, a tagged link only for a signed-in customer carrying that tag (the rule of home's
 * ConciergeLinks); a tapped link is opened by the link handler.
 */
class ConciergeFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var vennSharedPreferences: VennSharedPreferences

    lateinit var buttonLinker: ButtonLinker

    override fun getScreenName(): String = "concierge"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        // Returns at once when already injected, so the providers are not asked a second time.
        if (injected) return
        super.inject()
        // The generated component must be an ApplicationComponentImpl, or the cast throws
        // ClassCastException.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        vennSharedPreferences = component.singletonComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
        buttonLinker = component.activityComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or no such key. A value that is not an Int makes the
        // cast throw.
        navigationItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) { config ->
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // A link is kept when it needs no tag (null or empty) or when a signed-in
                        // customer's tags contain it, because && binds tighter than ||. Example:
                        // requiredTag "vip" with no customer is dropped. A customer whose tags are
                        // null is also dropped, since contains then yields null and null == true
                        // is false.
                        config.infoConfig.conciergeLinks.filter {
                            // Cast on each link checked; fails if the stored preferences are not
                            // an AppPreferences.
                            val customer = (vennSharedPreferences as AppPreferences).customer
                            customer != null && customer.tags?.contains(it.requiredTag) == true || it.requiredTag.isNullOrEmpty()
                        }.forEach { link ->
                            Text(text = link.title ?: "", modifier = Modifier.clickable { buttonLinker.open(link) })
                        }
                    }
                }
            }
        }
}
