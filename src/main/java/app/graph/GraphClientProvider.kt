package app.graph

import android.content.Context
import com.shopify.buy3.GraphClient
import network.RetrofitBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Builds the storefront GraphQL client ("shopifyGraphClientFactory") once, on first use: the
 * back end's GraphQL endpoint on the app's OkHttp client.
 */
class GraphClientProvider(private val context: Context) {

    private val client by lazy {
        GraphClient(RetrofitBuilder.okHttpClient(), RetrofitBuilder.baseUrl(context).toHttpUrl().resolve("graphql")!!)
    }

    fun get(): GraphClient = client
}
