package calendar

/**
 * The wellbeing choices the calendar's day log offers. A log's wellbeingScore is the chosen
 * option's ordinal: 0, a fresh log's score, is no choice yet, and 1 to 4 are the scores the
 * calendar's day cells show.
 */
enum class Wellbeing(val emoji: String, val label: String) {
    NONE("", ""),
    WORSE("\ud83d\ude30", "Worse"),
    SAME("\ud83d\ude10", "Same"),
    BETTER("\ud83d\ude42", "Better"),
    MUCH_BETTER("\ud83d\ude01", "Much better"),
}
