/*
 * Draws the appointments list as two white sections, upcoming and previous, on a grey column
 * inside the Scaffold's padding. The untyped arguments are cast to the appointment theme, the
 * appointments state and the booking fragment. A null theme or state leaves out headings, rows or
 * the book button rather than failing. Each upcoming row looks up its store in the fragment's
 * store config to list that store's links. The private extensions at the end hand a link to the
 * fragment's tracker and a booking request to its router.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.booking.BookingFragment as AppointmentsFragment
import app.booking.AppointmentsState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.booking.AppointmentTheme
import app.ui.support.LabelText as ThemedLabel
import common.parseColorOrDefault

/**
 * The appointments screen's list (ScreenSectionLambda's kind 21, moved out): the Scaffold content of
 * AppointmentsScreen. [receiver] the appointment theme, [state] the appointments, [callback] the
 * fragment (the booking fragment opened for its appointments).
 */
@Composable
fun AppointmentsSection(receiver: Any?, state: Any?, callback: Any?, paddingValues: PaddingValues) {
    // A null theme or state is allowed, but callback must be a non-null booking fragment; anything
    // else throws ClassCastException here.
    val theme = receiver as AppointmentTheme?
    val appointments = state as AppointmentsState?
    val fragment = callback as AppointmentsFragment
    // The grey background comes from parsing "#F3F3F3"; the first argument is only the fallback if
    // that string cannot be read.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(paddingValues)
            .background(Color(parseColorOrDefault(-16777216, "#F3F3F3")), RectangleShape),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Spacer(Modifier.fillMaxWidth())
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The heading needs the theme's label theme, so with no theme the section has no
            // heading.
            theme?.label?.let { ThemedLabel(text = "UPCOMING", theme = it) }
            val upcoming = appointments?.upcoming
            if (upcoming != null) {
                upcoming.forEachIndexed { index, appointment ->
                    Spacer(Modifier.size(8.dp))
                    // The location name, then on a second line the date, time and duration in
                    // minutes, separated by a middle dot.
                    ThemedLabel(
                        text = "${appointment.locationName} \n${appointment.date} \u30fb ${appointment.time} \u30fb ${appointment.duration} MIN",
                        theme = theme?.text,
                    )
                    // Matches the store by id: with no match the row gets no links, and if two
                    // stores share an id the first one wins.
                    val store = fragment.vennConfig.appConfig().stores.firstOrNull { it.id == appointment.locationId }
                    store?.links?.let { links ->
                        for (link in links) {
                            ThemedLabel(
                                modifier = io.sentry.config.a_2.M(Modifier) { fragment.openLink(link) },
                                text = "\u25b6  ${link.title}",
                                theme = theme?.linkTheme,
                            )
                        }
                    }
                    Spacer(Modifier.size(8.dp))
                    // Dividers go only between rows: with three appointments, indexes 0 and 1 get
                    // one and index 2 (lastIndex) gets none.
                    if (index != upcoming.lastIndex) {
                        Divider(Modifier.fillMaxWidth(), color = Color.DarkGray)
                    }
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            theme?.label?.let { ThemedLabel(text = "PREVIOUS", theme = it) }
            val previous = appointments?.past
            if (previous != null) {
                // Previous rows show only the location and time, with no store links.
                previous.forEachIndexed { index, appointment ->
                    Spacer(Modifier.size(8.dp))
                    ThemedLabel(
                        text = "${appointment.locationName} \n${appointment.date} \u30fb ${appointment.time} \u30fb ${appointment.duration} MIN",
                        theme = theme?.text,
                    )
                    Spacer(Modifier.size(8.dp))
                    if (index != previous.lastIndex) {
                        Divider(Modifier.fillMaxWidth(), color = Color.DarkGray)
                    }
                }
            }
            // Takes whatever height the column leaves over, placing it between the last previous
            // row and the book button.
            Spacer(Modifier.weight(1f))
            // The book button needs the theme's button theme, so a null theme also removes the
            // only way to book from here.
            theme?.button?.let {
                ThemedLabel(
                    modifier = io.sentry.config.a_2.M(Modifier) { fragment.bookAppointment() },
                    text = "BOOK NEW APPOINTMENT",
                    theme = it,
                )
            }
            Spacer(Modifier.size(16.dp))
        }
    }
}

/** A store link's tap: the fragment's link handler opens it. */
private fun AppointmentsFragment.openLink(link: LinkConfig) = tracker.openLink(link)

/** The book button's tap: the router opens the booking form. */
private fun AppointmentsFragment.bookAppointment() = router.showBooking(false)
