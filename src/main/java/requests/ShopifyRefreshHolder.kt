@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package requests

/** The auth client's request (auth0's BaseRequest), as the lowered code names it. */
typealias ShopifyRefreshHolder = com.auth0.android.request.internal.BaseRequest<*, *>
