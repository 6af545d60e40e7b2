package app.compose.util

import android.content.Context
import android.os.Bundle
import app.util.AppHelpers
import core.ControllerProvider
import core.DiscountCodeState
import model.UserAttribute

/** Argument bundles for fragments: androidx.core's bundleOf. */
object BundleUtils {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** Sets a MoEngage user attribute on the default SDK instance (nothing while MoEngage is off). */
    fun setUserAttribute(context: Context, name: String, value: Any?) {
        val sdk = DiscountCodeState.sdkInstance ?: return
        ControllerProvider.controllerFor(sdk).track(context, UserAttribute(name, value, AppHelpers.getAttributeCategory(value)))
    }
}
