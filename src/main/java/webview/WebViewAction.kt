package webview

/** The web view's back/close action (app.webview's), as the auth hub's web view kind names it. */
typealias WebViewAction = app.webview.BackHandlerAction
