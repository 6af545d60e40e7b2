package gmsclient

import android.content.Context

/** The context a client is built from. */
typealias ContextHolder = app.conversation.ContextHolder

/** The options a service client is built with. */
open class ServiceOptions

/** A client of a Play services API, for one context and its options. */
class ServiceClient(val context: Context, val options: ServiceOptions)
