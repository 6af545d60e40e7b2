package app.marketing

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.model.config.Customer
import java.security.MessageDigest
import java.util.Date
import java.util.HashMap

object FirebaseEvents {

  var firebaseAnalytics: FirebaseAnalytics? = null

  fun buildBundle(
    customProduct: CustomProduct,
    currency: String? = null,
    mobileAdId: String? = null,
    customer: Customer? = null,
  ): Bundle {
    val params = HashMap<String, Any?>().apply {
      put("item_id", customProduct.productState.id)
      put("item_name", customProduct.productState.productName)
      put("price", customProduct.price)
      put("item_variant", customProduct.variation?.name)
      put("currency", currency)
      put("timestamp", timestampSeconds())

      // Customer fields are sent only as SHA-256 hex digests. A missing customer or field hashes
      // to null and is dropped.
      put("hashed_email", hashSha256(customer?.email))
      put("hashed_phone_number", hashSha256(customer?.phoneNumber))
      put("hashed_first_name", hashSha256(customer?.firstName))
      put("hashed_last_name", hashSha256(customer?.lastName))
      put("mobile_ad_id", hashSha256(mobileAdId))
    }.filterValues { it != null }

    val bundle = Bundle()

    // Every value, including price and timestamp, is stored as a String.
    params.forEach { (key, value) -> bundle.putString(key, value.toString()) }

    return bundle
  }

  /** Builds the product parameters as a bundle. */
  fun buildParams(
    customProduct: CustomProduct,
    currency: String? = null,
    shippingCountry: String? = null,
    sellingPlanId: String? = null,
  ): Bundle {
    // Unlike buildBundle, bundleOf keeps null values as keys with null, and price keeps its own
    // type.
    return bundleOf(
      "product_id" to customProduct.productState.id,
      "product_name" to customProduct.productState.productName,
      "item_variant" to customProduct.variation?.name,
      "currency" to currency,
      "global_currency_price" to customProduct.price,
      "shipping_country" to shippingCountry,
      "variation_id" to customProduct.variation?.id,
      "variation_price" to customProduct.price,
      "selling_plan_id" to sellingPlanId,
    )
  }

  /**
   * Builds Firebase's add_to_wishlist parameters: the currency, the value and one item (id, name,
   * variant, price, and the list it was added from when known).
   */
  fun addToWishlistBundle(
    customProduct: CustomProduct,
    currency: String?,
    listName: String?,
    listId: String?,
  ): Bundle {
    val item = bundleOf(
      FirebaseAnalytics.Param.ITEM_ID to customProduct.productState.id,
      FirebaseAnalytics.Param.ITEM_NAME to customProduct.productState.productName,
      FirebaseAnalytics.Param.ITEM_VARIANT to customProduct.variation?.name,
      FirebaseAnalytics.Param.PRICE to customProduct.price.toDouble(),
      FirebaseAnalytics.Param.ITEM_LIST_NAME to listName,
      FirebaseAnalytics.Param.ITEM_LIST_ID to listId,
    )
    return bundleOf(
      FirebaseAnalytics.Param.CURRENCY to currency,
      FirebaseAnalytics.Param.VALUE to customProduct.price.toDouble(),
      FirebaseAnalytics.Param.ITEMS to arrayOf(item),
    )
  }

  /** Current timestamp in Unix seconds, used for event timestamps. */
  private fun timestampSeconds(): Long = Date().toInstant().toEpochMilli() / 1000

  /** Returns the SHA-256 hash of the provided plain text. */
  fun hashSha256(plainText: String?): String? {
    if (plainText == null) return null
    // toByteArray uses UTF-8, so the same text always gives the same 64-character digest.
    val bytes = MessageDigest.getInstance("SHA-256").digest(plainText.toByteArray())
    return bytes.joinToString("", transform = ByteHexFormatter)
  }

  /** Logs that the shopper asked to hear when [customProduct] is back in stock. */
  fun trackAddedRestockNotification(customProduct: CustomProduct) {
    firebaseAnalytics?.logEvent("added_restock_notification", buildParams(customProduct))
  }

  /** Logs the out-of-stock "notify me" request, with the hashed advertising id. */
  fun trackOosNotifyMe(customProduct: CustomProduct, mobileAdId: String?) {
    firebaseAnalytics?.logEvent("oos_notify_me", buildBundle(customProduct, mobileAdId = mobileAdId))
  }
}
