package accessibility

import android.view.View

/** An action performed on a view (the swipe-dismiss behaviour's dismiss action). */
interface ViewCommand {
    fun perform(child: View): Boolean
}
