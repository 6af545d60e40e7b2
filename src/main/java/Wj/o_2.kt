package Wj

/** A jsoup node visitor under its lowered name. */
typealias o_2 = org.jsoup.select.NodeVisitor
