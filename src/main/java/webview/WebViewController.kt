package webview

/** The web view screen that asks for the location permission a page's geolocation needs. */
interface WebViewController
