// Stand-in for the MoEngage push module (served by no registry): its push broadcast receiver, with the
// log tag its messages start with. The app registers no such receiver.
package com.moengage.pushbase.internal

class MoEPushReceiver {
    val tag: String = "PushBase_8.3.0_MoEPushReceiver"
}
