package app.webview

/** The web view screen's event once the e-mail login has stored the customer (CustomerUpdateCollector). */
object NavigatorDestination : OrderScreenRecord()
