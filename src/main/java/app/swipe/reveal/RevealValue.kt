package app.swipe.reveal

/** Where a swipe-to-reveal row rests: closed, or open toward the end or the start. */
enum class RevealValue {
    Default,
    FullyRevealedEnd,
    FullyRevealedStart,
}

/** The swipe directions a reveal row allows. */
enum class SwipeDirection {
    StartToEnd,
    EndToStart,
}
