package androidx.fragment.app

/** The activity the graph's activity component and the compose host hand around (FragmentActivity). */
typealias N_2 = FragmentActivity
