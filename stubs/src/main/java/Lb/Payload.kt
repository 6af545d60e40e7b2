// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a push notification's payload (b_2: its bundle and its add-on features i) and the add-on features
// (a_2: f whether the notification is dismissed after a click).
package Lb

import android.os.Bundle

class a_2(@JvmField val f: Boolean)

class b_2(@JvmField val payload: Bundle, @JvmField val i: a_2)
