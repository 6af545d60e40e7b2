package viewutils

import android.view.View
import app.support2.AppSupportUtils

/** Shows the view, or takes it out of the layout (the hub AppSupportUtils' own helper). */
fun View.setVisibleOrGone(visible: Boolean) = AppSupportUtils.run { (this@setVisibleOrGone as View?).setVisibleOrGone(visible) }
