package api

/**
 * Holds the service the store config is fetched through (a network.VennApi).
 */
class VennEndpoint(val service: Any)
