// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the REST client's interceptor chain, holding the request it passes along.
package chain

import request.InterceptorRequest

class InterceptorChain(val interceptorRequest: InterceptorRequest)
