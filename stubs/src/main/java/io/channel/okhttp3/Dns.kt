// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the shaded okhttp's host lookup; its system lookup (a) is okhttp's (served).
package io.channel.okhttp3

import java.net.InetAddress

fun interface Dns {
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        @JvmStatic
        fun a(hostname: String): List<InetAddress> = okhttp3.Dns.SYSTEM.lookup(hostname)
    }
}
