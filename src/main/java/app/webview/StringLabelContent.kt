package app.webview

/** The web view screen's close event (posted once the web cart's lines are in the basket): the screen goes back. */
object StringLabelContent : OrderScreenRecord()
