package textinput

import android.view.inputmethod.InputConnection

/**
 * An input connection handed to the IME, that forwards to [delegate] until its session is disposed (the session
 * holds it weakly and closes the delegate then).
 */
class ConnectionWrapper(@JvmField var delegate: InputConnection?) {
    /** Closes the connection that this wrapper forwards to. */
    fun closeDelegate(delegate: InputConnection) {
        delegate.closeConnection()
    }
}
