package fragments

/** A fragment that hosts screens, as the lowered code names AndroidX's Fragment. */
typealias HostFragment = androidx.fragment.app.Fragment
