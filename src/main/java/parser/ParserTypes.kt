package parser

/* The constraint layout's JSON parser elements under the names the cells' guideline code uses. */
typealias ParserArray = androidx.constraintlayout.core.parser.CLArray
typealias ParserNumber = androidx.constraintlayout.core.parser.CLNumber
typealias ParserString = androidx.constraintlayout.core.parser.CLString
