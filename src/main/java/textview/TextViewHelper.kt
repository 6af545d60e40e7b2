package textview

import android.widget.TextView

/** Helps a text view with what the platform view lacks; holds the view it helps. */
class TextViewHelper(@JvmField val view: TextView)
