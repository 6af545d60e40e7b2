// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// what an interceptor of the REST client hands back: the response so far.
package result

import rest.NetworkResponse

class InterceptorResult(val response: NetworkResponse)
