package app.storage

/**
 * Written gap (in no file): the task that the chat SDK's [app.conversation.TimeoutManager] keeps as its
 * debouncer, made with its owner, the event destination, the listener and a kind. Its callers read nothing back.
 */
class CallTask(val owner: Any?, val source: Any?, val listener: Any?, val kind: Int)
