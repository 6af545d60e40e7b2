// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the remote config payload as the config API sends it (access states "allowed"/"blocked", intervals in
// seconds, event and attribute name sets), in the order the payload parser reads its keys.
package Pa

class f_2(
    @JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String,
    @JvmField val e: String, @JvmField val f: String, @JvmField val g: String,
    @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Int, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Set<String>, @JvmField val n: Set<String>, @JvmField val o: Long, @JvmField val p: Set<String>,
    @JvmField val q: Set<String>, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Set<String>,
    @JvmField val u: String, @JvmField val v: Set<String>, @JvmField val w: String, @JvmField val x: String,
    @JvmField val y: Set<String>, @JvmField val z: Set<String>, @JvmField val A: Long, @JvmField val B: String,
    @JvmField val C: Long, @JvmField val D: Int,
)
