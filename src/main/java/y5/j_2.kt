package y5

/** The Attentive tracker's user identifiers under the name the lowered logout uses. */
typealias j_2 = identity.Identifiers
