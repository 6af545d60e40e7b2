// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the interceptors a request goes through: authorization (a_2 with an authorization handler: kind 0 adds the
// token, 1 refreshes it on an unauthorized answer; with an authority handler: checks the host), the request's
// logging (b_2), and encryption (c_2: kind 1 encrypts the body, 2 adds the headers, 0 decrypts the answer).
package ib

class a_2(@JvmField val handler: Any, @JvmField val kind: Int) {
    constructor(authority: gb.b_2) : this(authority, -1)
}

class b_2

class c_2(@JvmField val kind: Int)
