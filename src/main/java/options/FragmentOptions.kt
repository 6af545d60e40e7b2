package options

/** A fragment's options sheet that its close icon dismisses. */
fun interface FragmentOptions {
    fun dismiss()
}

/** A tap on a [FragmentOptions]' close icon (kind 0). */
class FragmentOptionsClick(private val options: FragmentOptions, private val kind: Int) : () -> Unit {
    override fun invoke() = options.dismiss()
}
