package Ne

import com.dorravex.android.R

/** The styleable attribute arrays the views read (R.styleable, kept here by the decompiled form). */
object OrderReturnLinkLambda {
    /** VennButton's attributes: 0 enabled, 1 loading, 2 text, 3 text size, 4 start icon. */
    @JvmField
    val attrs: IntArray = R.styleable.VennButton
}
