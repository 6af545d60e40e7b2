package clock

/** A source of the current time; ValueUtils.currentDate only needs one to be handed in. */
interface ClockSource
