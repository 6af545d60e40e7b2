// Stand-in for MoEngage SDK internals (served by no registry): a session's traffic source and the user session.
package Qa

/** Where a session came from: source, medium, campaign name and id, content, term, source url, extras. */
class a_2(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val f: String?,
    @JvmField val g: String?,
    @JvmField val e: String?,
    @JvmField val h: Map<String, String>,
)

/** A user session: its id, start time, traffic source and last interaction time. */
class b_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: a_2?, @JvmField val d: Long)
