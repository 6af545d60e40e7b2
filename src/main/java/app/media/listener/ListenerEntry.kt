package app.media.listener

/** One registered listener entry; [owner] is the player that holds it. */
class ListenerEntry(val owner: Any?)
