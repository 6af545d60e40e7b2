// Stand-in for the Channel.io plugin's internals (served by no registry): the chat socket's state.
package com.dordavel.channel.plugin.android.enumerate

enum class SocketStatus { CONNECTED, CONNECTING, RECONNECTING, DISCONNECTED, ERROR }
