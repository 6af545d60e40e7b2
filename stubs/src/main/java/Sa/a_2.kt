// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's shared preferences store (a).
package Sa

import android.content.SharedPreferences

class a_2(@JvmField val a: SharedPreferences)
