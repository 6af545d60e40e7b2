// Stand-in for the Channel.io plugin (served by no registry): what happened to a store's item.
package com.dordavel.channel.plugin.android.enumerate

enum class ActionType { CREATE, UPDATE, DELETE, CLEAR }
