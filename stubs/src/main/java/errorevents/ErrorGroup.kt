// Stand-in for the checkout sheet library's error groups (served by no registry): the group an error
// event from the checkout page belongs to, as its wire string; unknown groups decode to UNSUPPORTED.
package errorevents

enum class ErrorGroup(val value: String) {
    CONFIGURATION("configuration"),
    UNRECOVERABLE("unrecoverable"),
    EXPIRED("expired"),
    AUTHENTICATION("authentication"),
    UNSUPPORTED("unsupported"),
}
