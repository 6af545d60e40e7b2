package keys

/** A keyed item's state: its key and the content it shows. */
data class ComposeKeyState(val key: Any?, val content: Any?) {
    fun isSameAs(other: ComposeKeyState): Boolean = key == other.key && content == other.content
}
