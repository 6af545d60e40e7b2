// Stand-in for the Channel.io plugin (served by no registry): the messenger's appearance setting.
package io.channel.plugin.android.open.model

enum class Appearance { SYSTEM, LIGHT, DARK }
