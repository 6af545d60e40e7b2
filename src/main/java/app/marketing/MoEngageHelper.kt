/*
 * Bundles MoEngage push and event calls in one object: a check for MoEngage pushes, payload
 * handling, token registration, and a restock event built from product fields. The push methods
 * create their SDK helper objects lazily under a class lock. Registration and tracking stay idle
 * while appId is empty.
 */
package app.marketing

import app.dispatch.RunnableTask
import jobs.CancelableJob
import core.DiscountCodeState
import android.content.Context
import android.app.Application
import attributes.EventProperties

object MoEngageHelper {

    /**
     * Must be non-empty before registerPushToken or trackAddedRestockNotification do anything,
     * because both return early while it is empty.
     */
    var appId: String = ""

    val apiKey: String
        get() = appId

    /**
     * Returns true only when data holds push_from with a value equal to the string moengage. For
     * example, push_from=moengage gives true, while push_from=fcm, a missing key or a non-String
     * value gives false.
     */
    fun isMoEngagePush(data: Map<String, Any>): Boolean {
        // Push helper singleton of the MoEngage SDK, created on first use
        var pushHelper = Ab.c_2.b
        if (pushHelper == null) {
            // The field is read again under the class lock, so concurrent callers end up sharing
            // one instance.
            synchronized(Ab.c_2::class.java) {
                pushHelper = Ab.c_2.b
                if (pushHelper == null) {
                    pushHelper = Ab.c_2(0)
                }
                Ab.c_2.b = pushHelper
            }
        }
        return try {
            data.containsKey("push_from") && "moengage" == data["push_from"]
        } catch (throwable: Throwable) {
            // Any throwable from the check is passed to th.j_2.m, and the method answers false.
            th.j_2.m(1, throwable, null, Ab.a_2(pushHelper, 0), 4)
            false
        }
    }

    /**
     * Quantity is always 1, and the same product price fills both global_currency_price and
     * variation_price. put takes the value first and the key second.
     */
    fun buildProductParams(
        product: CustomProduct,
        currency: String? = null,
        shippingCountry: String? = null,
        sellingPlanId: String? = null,
    ) = EventProperties(9, false).apply {
        val productState = product.productState
        put(productState.id, "product_id")
        put(productState.productName, "product_name")
        val variation = product.variation
        put(variation?.name, "item_variant")
        put(currency, "currency")
        put(1, "quantity")
        val price = product.price
        put(price, "global_currency_price")
        put(shippingCountry, "shipping_country")
        put(variation?.id, "variation_id")
        put(price, "variation_price")
        put(sellingPlanId, "selling_plan_id")
    }

    fun handlePushPayload(application: Application, data: Map<String, Any>) {
        // Firebase helper singleton of the MoEngage SDK, created on first use
        if (xb.b_2.b == null) {
            synchronized(xb.b_2::class.java) {
                if (xb.b_2.b == null) {
                    xb.b_2.b = xb.b_2(0)
                }
            }
        }
        val fireBaseHelper = xb.b_2.b as xb.b_2
        val applicationContext = application.applicationContext
        try {
            var pushHelper = Bb.u_2.b
            if (pushHelper == null) {
                synchronized(Bb.u_2::class.java) {
                    pushHelper = Bb.u_2.b
                    if (pushHelper == null) {
                        pushHelper = Bb.u_2(0)
                    }
                    Bb.u_2.b = pushHelper
                }
            }
            (pushHelper as Bb.u_2).m(applicationContext, data)
        } catch (e: Exception) {
            // Only Exception is caught here, so an Error from the payload handler still
            // propagates, unlike in isMoEngagePush.
            th.j_2.m(1, e, null, xb.a_2(fireBaseHelper, 0), 4)
        }
    }

    fun registerPushToken(application: Application, token: String) {
        if (appId.isEmpty()) {
            return
        }
        if (xb.b_2.b == null) {
            synchronized(xb.b_2::class.java) {
                if (xb.b_2.b == null) {
                    xb.b_2.b = xb.b_2(0)
                }
            }
        }
        val fireBaseHelper = xb.b_2.b as xb.b_2
        val applicationContext = application.applicationContext
        val sdkInstance = ra.m.c
        if (sdkInstance == null) {
            // No SDK instance to hand the token to, only log
            th.j_2.m(0, null, null, xb.a_2(fireBaseHelper, 1), 7)
        } else {
            val controller = yb.e_2.a(sdkInstance)
            controller.a.e.X(Ba.q_2(applicationContext, controller, token, "App"))
        }
    }

    /** Queues the restock request for [product] on MoEngage's default instance; nothing while MoEngage is off. */
    fun trackAddedRestockNotification(context: Context, product: CustomProduct) {
        if (apiKey.isEmpty()) return
        // Only the product is given, so currency, shipping_country and selling_plan_id are put as
        // null.
        val properties = buildProductParams(product)
        // With no SDK instance in DiscountCodeState, nothing is queued and no error is raised.
        DiscountCodeState.sdkInstance?.let { sdk ->
            sdk.coordinator.enqueueCancelableJob(
                CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "added_restock_notification", properties, 8))
            )
        }
    }
}
