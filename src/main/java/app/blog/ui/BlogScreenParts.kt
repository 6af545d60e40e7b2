package app.blog.ui

import androidx.compose.runtime.Composer
import com.dorravex.android.R
import productcell.style.ResourceProvider

/** The filter button's drawable, shown while the theme gives no filter image. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ResourceProvider.resolve(selected: Boolean, composer: Composer): Int? = R.drawable.ic_filter
