// Stand-in for the Channel.io plugin (served by no registry): the booted user as the plugin's public API gives it.
package com.dordavel.channel.plugin.android.open.model

class User(val id: String, val memberId: String?, val name: String?)
