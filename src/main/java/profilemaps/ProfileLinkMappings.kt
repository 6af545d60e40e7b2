package profilemaps

import com.dorravex.model.theme.base.LinkConfigDetails
import com.dorravex.model.theme.base.LinkConfigType

/**
 * The account screen's switch maps: a profile link's type to its text case (1-2 the account details, 3 the
 * addresses, 4 the orders, 5 loyalty, 6 bookmarks, 7-9 the settings rows, 10-18 the rows with no default text),
 * a settings link's detail to its case (1 the language, 2 the country). Other values stay 0.
 */
object ProfileLinkMappings {
    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$base$LinkConfigType`: IntArray = IntArray(LinkConfigType.entries.size).also { map ->
        listOf(
            LinkConfigType.CustomerDetails, LinkConfigType.BusinessDetails, LinkConfigType.Addresses,
            LinkConfigType.CustomerOrders, LinkConfigType.Loyalty, LinkConfigType.Bookmarks, LinkConfigType.Settings,
            LinkConfigType.NotificationSettings, LinkConfigType.MarketSelection, LinkConfigType.LegacyLocation,
            LinkConfigType.LegacyLanguage, LinkConfigType.LegacyCurrency, LinkConfigType.Currency, LinkConfigType.Chat,
            LinkConfigType.LoyaltyLion, LinkConfigType.LogoutSplash, LinkConfigType.LogoutLogin, LinkConfigType.LogoutHome,
        ).forEachIndexed { case, type -> map[type.ordinal] = case + 1 }
    }

    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$base$LinkConfigDetails`: IntArray = IntArray(LinkConfigDetails.entries.size).also { map ->
        map[LinkConfigDetails.Language.ordinal] = 1
        map[LinkConfigDetails.Country.ordinal] = 2
    }
}
