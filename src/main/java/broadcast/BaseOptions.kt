package broadcast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

typealias BaseOptions = LocalBroadcastManager
