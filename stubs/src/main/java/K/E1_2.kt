// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the session config: the session's inactivity timeout in milliseconds and the traffic source's extra keys.
package K

class E1_2(@JvmField val sessionInActiveDuration: Long, @JvmField val sourceIdentifiers: Set<String>)
