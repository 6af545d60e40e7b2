package calendar

/**
 * How a day's log rates wellbeing, with the score, emoji and colour that the calendar's day cells
 * (app.ui.util2.CalendarGrid) give that score, for the mood legend.
 */
enum class Mood(val score: Int, val emoji: String, val color: Long, val label: String) {
    MUCH_BETTER(4, "\ud83d\ude01", 0xFFBAD987, "Much better"),
    BETTER(3, "\ud83d\ude42", 0xFFFDEAA5, "Better"),
    SAME(2, "\ud83d\ude10", 0xFFFFA959, "Same"),
    WORSE(1, "\ud83d\ude30", 0xFFFF4D4D, "Worse"),
}
