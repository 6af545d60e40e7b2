// Stand-in for the MoEngage push module (served by no registry): its notification-permission activity,
// with the log tag (F) its messages start with. The app's manifest names no such activity.
package com.moengage.pushbase.internal.activity

class PermissionActivity {
    val F: String = "PushBase_8.3.0_PermissionActivity"
}
