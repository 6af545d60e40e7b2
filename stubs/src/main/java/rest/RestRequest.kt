// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one REST request of the SDK: its address and method.
package rest

import android.net.Uri

class RestRequest(val uri: Uri, val requestType: RequestType)

enum class RequestType { GET, POST, PUT, DELETE }
