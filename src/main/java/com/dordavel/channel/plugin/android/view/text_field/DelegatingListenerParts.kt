package com.dordavel.channel.plugin.android.view.text_field

import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import io.intercom.android.sdk.activities.IntercomSheetActivity

/** The store locator's permission result, as DelegatingListener kind 18 sets it (the view model's live value). */
val StoreLocatorViewModel.locationPermissionGranted: MutableLiveData<Boolean>
    get() = _locationPermissionGranted

/**
 * IntercomSheetActivity.f0 of another build: the sheet's file-picker result callback, which intercom 17.4.7 keeps
 * as the private lambda$onCreate$1; called by reflection.
 */
object IntercomSheetActivity_ {
    @JvmStatic
    fun f0(activity: IntercomSheetActivity, result: ActivityResult) {
        IntercomSheetActivity::class.java.getDeclaredMethod("lambda\$onCreate\$1", ActivityResult::class.java)
            .apply { isAccessible = true }
            .invoke(activity, result)
    }
}
