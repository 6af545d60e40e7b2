package app.webview

import android.webkit.WebChromeClient

/** A checkout failure. */
typealias CheckoutError = checkout.CheckoutError

/** What a checkout page hands its failures and its web permission requests (camera, ...) to. */
class ErrorHolder(val onError: (CheckoutError) -> Unit, val permissionHandler: WebChromeClient)
