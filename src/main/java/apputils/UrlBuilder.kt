package apputils

/** facebook-core's utility helpers, the object the merged callbacks already use (RunnableTask's kind 2 names it here). */
typealias UrlBuilder = features.UrlBuilder
