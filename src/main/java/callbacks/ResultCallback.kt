package callbacks

/** A merged callback under the name its makers use; [kind] says whose (25: the Attentive identify call's). */
class ResultCallback(@JvmField val kind: Int)
