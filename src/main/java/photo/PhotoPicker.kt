package photo

import android.app.Dialog
import android.content.Context
import android.net.Uri

/** What a screen does with a photo that the user takes from the photo picker. */
fun interface PhotoPickerAction {
    fun onTakePhotoClicked(photoUri: Uri)
}

/** The photo picker's dialog (take a photo or pick one); the take-photo choice hands the photo's address on and closes it. */
open class PhotoPickerDialog(context: Context) : Dialog(context)
