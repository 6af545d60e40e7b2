package Hb

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.support2.AppSupportUtils
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Kind 2: the proxy notification set-up that AppSupportUtils.initProxyNotification runs on Android Q and later.
 * Where proxying is supported, Google Play services becomes (or stops being) the notification delegate as [enabled]
 * says; the stored flag then marks the set-up as done, and [done] completes.
 */
class b_2(
    private val context: Context,
    private val enabled: Boolean,
    private val done: TaskCompletionSource<Void>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        try {
            if (Build.VERSION.SDK_INT >= 29 && AppSupportUtils.isProxyingSupported(context)) {
                context.getSystemService(NotificationManager::class.java)
                    ?.setNotificationDelegate(if (enabled) "com.google.android.gms" else null)
            }
            context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                .putBoolean("proxy_notification_initialized", true).apply()
        } finally {
            done.trySetResult(null)
        }
    }
}
