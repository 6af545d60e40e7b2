package loyalty.ui

/** The loyalty page's load state: [NoopLambda0.loading], [NoopLambda0.error] or a tier's page (app.loyalty.LoyaltyPageState). */
open class ProductListHolder

object NoopLambda0 {
    @JvmField val loading = ProductListHolder()
    @JvmField val error = ProductListHolder()
}
