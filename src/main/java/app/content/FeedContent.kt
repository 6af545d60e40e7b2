package app.content

/** The Instagram feed's content (its bar shell or its body), as the home lambdas name it. */
typealias FeedContent = instagram.feed.FeedContent
