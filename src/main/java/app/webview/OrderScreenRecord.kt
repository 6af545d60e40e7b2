package app.webview

/** A navigation event the web view screen's view model posts to its screen (GoToPLP: open a collection's list). */
abstract class OrderScreenRecord
