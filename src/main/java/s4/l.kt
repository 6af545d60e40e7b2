package s4

/** A jsoup parser under its lowered name. */
typealias l = org.jsoup.parser.Parser
