package navigation

/** The web view screen's event once the e-mail login has stored the customer. */
typealias NavigatorDestination = app.webview.NavigatorDestination
