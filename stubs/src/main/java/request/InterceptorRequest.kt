// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the request an interceptor of the REST client is handed, with the response an earlier interceptor got.
package request

import rest.NetworkResponse
import rest.RestRequest

class InterceptorRequest(val request: RestRequest, val response: NetworkResponse? = null)
