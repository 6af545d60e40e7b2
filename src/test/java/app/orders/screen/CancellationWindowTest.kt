package app.orders.screen

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order screen's cancellation window (isWithinMinutes): minutes since the UTC order date, inclusive; never a future date. */
class CancellationWindowTest {
    private fun minutesAgo(minutes: Long) =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(LocalDateTime.now(ZoneOffset.UTC).minusMinutes(minutes))

    @Test
    fun inside() = assertTrue(isWithinMinutes(90, minutesAgo(30)))

    @Test
    fun outside() = assertFalse(isWithinMinutes(90, minutesAgo(120)))

    @Test
    fun future() = assertFalse(isWithinMinutes(90, minutesAgo(-10)))
}
