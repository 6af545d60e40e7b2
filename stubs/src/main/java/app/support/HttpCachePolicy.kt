// Stand-in for the Buy SDK (served by no registry), under the renamed package the app names:
// an HTTP cache policy.
package app.support

/**
 * A request's cache policy: kind 1 cache only, 2 network only, 3 cache first, 4 network first
 * (GraphQlCallFactory sends it as the fetch-strategy header).
 */
class HttpCachePolicy(val kind: Int)
