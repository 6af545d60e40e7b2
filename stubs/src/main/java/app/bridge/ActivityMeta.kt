// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// what the SDK keeps of a started activity: its class name, the intent's data and extras.
package app.bridge

import android.net.Uri
import android.os.Bundle

class ActivityMeta(val activityName: String, val uri: Uri?, val extras: Bundle?)
