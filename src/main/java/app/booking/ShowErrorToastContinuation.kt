/*
 * Builds, without showing, a short error toast on the application context; callers call show()
 * themselves.
 */
package app.booking

import android.app.Application
import android.widget.Toast
import com.dorravex.android.ui.BookingViewModel

internal fun BookingViewModel.showErrorToast(): Toast =
    Toast.makeText(
        getApplication<Application>(),
        "Something went wrong, please try again",
        Toast.LENGTH_SHORT
    )
