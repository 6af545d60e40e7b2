package com.dordavel.channel.plugin.android.view.text_field

import com.dorravex.android.application.MainApplication
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import storage.VennSharedPreferencesImpl

/** Listeners the app passes to Play-services tasks, picked by kind (15: store the FCM registration token fetched at start). */
class a_2(private val application: MainApplication, private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        (application.vennSharedPreferences as VennSharedPreferencesImpl).preferences.edit()
            .putString("fcmToken", task.result).apply()
    }
}
