package app.bundle

/** What supplies the bundles that a product page's customer module is handed. */
interface BundleProvider
