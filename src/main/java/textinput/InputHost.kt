package textinput

import android.view.View

/** What a text input service works on: the view that takes the keyboard's input (the store locator hub's kind 17). */
interface InputHost {
    val view: View
}
