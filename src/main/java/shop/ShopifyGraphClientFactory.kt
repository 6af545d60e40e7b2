package shop

/** Makes the Storefront graph clients. */
class ShopifyGraphClientFactory
