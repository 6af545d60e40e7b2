package Uj

/** A jsoup node under its lowered name. */
typealias q_2 = org.jsoup.nodes.Node
