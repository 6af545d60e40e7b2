// Stand-in for the Channel.io plugin (served by no registry): how a boot ended.
package com.dordavel.channel.plugin.android.open.enumerate

enum class BootStatus { SUCCESS, NOT_INITIALIZED, NETWORK_TIMEOUT, NOT_AVAILABLE_VERSION, SERVICE_UNDER_CONSTRUCTION, REQUIRE_PAYMENT, ACCESS_DENIED, UNKNOWN_ERROR }
