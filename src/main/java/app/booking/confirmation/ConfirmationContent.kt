/*
 * Shows the booking confirmation: an optional header image under a close icon, a block of booking
 * details, and a DONE button pushed to the bottom. Each themed section appears only when its theme
 * entry is non-null, so with a null theme only the close icon and the empty spacer remain. The
 * selected store id, date, time of day and duration are only read here, never written. Both
 * tappable elements get a BookingClickAction built from bookingFragment, each with its own number.
 */
package app.booking.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.booking.BookingClickAction
import app.booking.BookingFragment
import app.booking.CalendarState
import app.navbar.ThemedImage
import app.ui.support.TextBlock
import com.dorravex.model.theme.booking.BookingTheme
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun ConfirmationContent(
    innerPadding: PaddingValues,
    theme: BookingTheme?,
    bookingFragment: BookingFragment,
    selectedDate: MutableState<CalendarState>,
    selectedStoreId: MutableState<String?>,
    selectedTimeOfDay: MutableState<String?>,
    durationMinutes: MutableState<String?>,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
    ) {
        // The Box stacks the close icon on top of the header image, and
        // Modifier.align(Alignment.TopEnd) is only available inside this BoxScope.
        Box {
            // The header image appears only when the theme has a doneImage, and a null url is
            // passed on as an empty string.
            theme?.doneImage?.let {
                ThemedImage(
                    modifier = Modifier.fillMaxWidth(1f),
                    imageUrl = it.url ?: "",
                    theme = it,
                )
            }

            // Close button in the top end corner
            Image(
                painter = painterResource(R.drawable.done_icon),
                contentDescription = null,
                modifier =
                    io.sentry.config.a_2.M(
                        Modifier.align(Alignment.TopEnd),
                        BookingClickAction(bookingFragment, 3),
                    ).padding(top = 8.dp, end = 8.dp),
            )
        }

        Column(modifier = Modifier.padding(8.dp)) {
            // One thankYouText theme both gates and styles every detail line, so without it none
            // of the lines below, up to the spacer, are drawn.
            theme?.thankYouText?.let { thankYouText ->
                TextBlock(
                    text = stringResource(id = R.string.consultation_details),
                    theme = thankYouText,
                )
                TextBlock(
                    text = stringResource(R.string.booking_confirmed),
                    theme = thankYouText,
                )

                // The equal 24dp gaps on either side of the divider set the headings apart from
                // the booking details.
                Spacer(modifier = Modifier.height(24.dp))
                Divider(
                    modifier = Modifier.fillMaxWidth(1f),
                    color = Color.Black,
                )
                Spacer(modifier = Modifier.height(24.dp))

                // The store name is found by matching each store's id against the selected id, and
                // if nothing matches the line shows an empty string.
                TextBlock(
                    text =
                        (bookingFragment.vennConfig.appConfig.stores.firstOrNull {
                            it.id == selectedStoreId.value
                        }?.name ?: ""),
                    theme = thankYouText,
                )
                // The weekday name is spelled out in the device's default locale, so it shows in
                // the user's language.
                val dayOfWeek =
                    selectedDate
                        .value
                        .selectedDate
                        .dayOfWeek
                        .getDisplayName(TextStyle.FULL, Locale.getDefault())
                // Lowercasing lets the time of day read mid-sentence, so a value such as "Morning"
                // prints as "morning".
                val timeOfDay = selectedTimeOfDay.value?.lowercase()
                // The "MMM dd" pattern gives the short month name and a zero-padded day, so day 5
                // prints as "05".
                val dateText =
                    selectedDate.value.selectedDate.format(DateTimeFormatter.ofPattern("MMM dd"))
                // These parts join as weekday, time of day, a comma, then the date, giving "Monday
                // morning, " followed by the month and day.
                TextBlock(
                    text = "$dayOfWeek $timeOfDay, $dateText",
                    theme = thankYouText,
                )

                // The duration string is printed as given with " Minutes" added, so "30" shows as
                // "30 Minutes".
                TextBlock(
                    text = "${durationMinutes.value} Minutes",
                    theme = thankYouText,
                )
            }

            // The weighted spacer takes whatever height the Column has left over and pushes the
            // DONE button below it.
            Spacer(modifier = Modifier.weight(1f))

            // The DONE label is a fixed string rather than a string resource, and the button
            // appears only when the theme has a bookButton.
            theme?.bookButton?.let {
                TextBlock(
                    text = "DONE",
                    theme = it,
                    modifier =
                        io.sentry.config.a_2.M(
                            Modifier,
                            BookingClickAction(bookingFragment, 4),
                        ),
                )
            }
        }
    }
}
