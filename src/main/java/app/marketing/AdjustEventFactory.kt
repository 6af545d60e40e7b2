package app.marketing

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import timber.log.Timber

object AdjustEventFactory {

  // Adjust app token that the event tokens below belong to
  private const val RUNTIME_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"

  var appToken: String = ""

  val apiKey: String
    get() = appToken

  /**
   * Builds an AdjustEvent for the provided analytical event and capturing related details and can
   * resolve the corresponding Adjust token from configuration.
   */
  fun buildEvent(
    analyticsEvent: AnalyticsEvent,
    item: CustomProduct,
    currency: String? = null,
    shippingCountry: String? = null,
    sellingPlanId: String? = null,
  ): AdjustEvent {
    val event = AdjustEvent(eventToken(analyticsEvent))
    val productState = item.productState

    event.addPartnerParameter("product_id", productState.id)
    event.addPartnerParameter("product_name", productState.productName)
    event.addPartnerParameter("item_variant", item.variation?.name)
    event.addPartnerParameter("currency", currency)
    // Quantity is always sent as "1". The same item.price is sent as both global_currency_price
    // and variation_price.
    event.addPartnerParameter("quantity", "1")
    event.addPartnerParameter("global_currency_price", item.price.toString())
    event.addPartnerParameter("shipping_country", shippingCountry)
    event.addPartnerParameter("variation_id", item.variation?.id)
    event.addPartnerParameter("variation_price", item.price.toString())
    event.addPartnerParameter("selling_plan_id", sellingPlanId)

    return event
  }

  /** Resolves the appropriate Adjust event token for the given analytical event. */
  fun eventToken(analyticsEvent: AnalyticsEvent): String {
    // The token is resolved only when appToken equals RUNTIME_APP_TOKEN. Until it is set to that
    // value, every event gets an empty token and an error is logged.
    val appToken = appToken
    if (appToken != RUNTIME_APP_TOKEN) {
      // Timber.tag applies only to the next log call, so it must stay directly before Timber.e.
      Timber.tag("ADJUST")
      Timber.e("COULD NOT FIND ADJUST APP")
      return ""
    }

    // Tokens by the event's position in AnalyticsEvent; unmapped events keep their own value
    return when (analyticsEvent.ordinal) {
      0 -> "b0z8gm"
      2 -> "rqh5jy"
      3 -> "2bupa3"
      4 -> "tf85hu"
      5 -> "8pxidm"
      6 -> "mkro1o"
      7 -> "b0204a"
      8 -> "3vprbv"
      9 -> "btk3qe"
      10 -> "jlxw79"
      11 -> "2ojugb"
      12 -> "t2rrli"
      13 -> "u2pfjt"
      14 -> "xhd9zk"
      15 -> "9klg77"
      16 -> "qe6847"
      17 -> "waojro"
      18 -> "6zsosp"
      19 -> "cx1xgz"
      20 -> "ajkfnj"
      21 -> "1000tu"
      22 -> "3e6w26"
      23 -> "3xgg2m"
      24 -> "182xm0"
      25 -> "8lnof1"
      26 -> "hjrf2k"
      27 -> "fn5oue"
      28 -> "3cwzo1"
      29 -> "x7obhr"
      30 -> "rnf12m"
      31 -> "ix5148"
      else -> analyticsEvent.eventName
    }
  }

  /** Sends the restock request for [item]; nothing while Adjust is off. */
  fun trackAddedRestockNotification(item: CustomProduct) {
    if (appToken.isEmpty()) return
    Adjust.trackEvent(buildEvent(AnalyticsEvent.ADDED_RESTOCK_NOTIFICATION, item))
  }
}
