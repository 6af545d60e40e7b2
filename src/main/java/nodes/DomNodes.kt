package nodes

/** An HTML node (jsoup's). */
typealias DomNode = org.jsoup.nodes.Node

/** An HTML element (jsoup's). */
typealias DomElement = org.jsoup.nodes.Element
