package androidx.fragment.app

/** The fragment that the merged string helpers (app.util3.ValueUtils.concatFragment) print. */
typealias I_2 = Fragment
