package app.product.cell6

import app.ui.fragments.DimenUtils

/** A cell theme's (fractional) elevation, in dp as given. */
@Suppress("UnusedReceiverParameter")
fun DimenUtils.toDp(value: Float): Float = value
