// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's key-value store over its shared preferences.
package app.storage

import android.content.SharedPreferences

class PreferenceStore(val preferences: SharedPreferences)
