package B2

/** media3's Player, as the lowered files name it. */
typealias i_2 = androidx.media3.common.Player
