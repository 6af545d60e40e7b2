// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one step of the REST client's interceptor chain.
package network.interceptors

import chain.InterceptorChain
import result.InterceptorResult

interface Interceptor {
    fun intercept(chain: InterceptorChain): InterceptorResult
}
