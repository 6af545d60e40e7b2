package app.blog.ui

import androidx.compose.runtime.Composer
import com.dorravex.android.R
import productcell.style.ResourceProvider

/** The top bar's button clicks (kind 1 filter sheet, 2 sort order), as the actions row names them. */
typealias BlogClickHandler = BlogListFragmentLambda

/** The filter button's drawable, shown while the theme gives no filter image. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ResourceProvider.resolve(selected: Boolean, composer: Composer): Int? = R.drawable.ic_filter
