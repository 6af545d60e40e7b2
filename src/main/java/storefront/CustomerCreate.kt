package storefront

/** An optional input field: written only when [defined], its [value] possibly null. */
class Input<T>(@JvmField val value: T?, @JvmField val defined: Boolean) {
    companion object {
        @JvmStatic
        fun <T> optional(value: T?) = Input(value, true)

        @JvmStatic
        fun <T> undefined() = Input<T>(null, false)
    }
}

/** The customerCreate input: e-mail and password, and the optional fields. */
class EventSink(
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val firstName: Input<String> = Input.undefined(),
    @JvmField val lastName: Input<String> = Input.undefined(),
    @JvmField val phone: Input<String> = Input.undefined(),
    @JvmField val acceptsMarketing: Input<Boolean> = Input.undefined(),
)

/** Writes the customerCreate field of a mutation. */
interface UserErrorsList {
    fun writeCustomerCreate(source: com.shopify.buy3.Storefront.MutationQuery)
}
