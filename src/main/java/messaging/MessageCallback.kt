package messaging

/** What the web view's JS bridge hands each message a page script posts to. */
typealias MessageCallback = (String) -> Unit
