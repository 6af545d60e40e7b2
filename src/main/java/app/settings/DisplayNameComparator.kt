package app.settings

/** Orders (code, display name) pairs by their display name. */
class DisplayNameComparator(private val kind: Int) : Comparator<Pair<String, String>> {
    override fun compare(a: Pair<String, String>, b: Pair<String, String>): Int = a.second.compareTo(b.second)
}
