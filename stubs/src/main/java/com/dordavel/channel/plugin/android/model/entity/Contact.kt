// Stand-in for the Channel.io plugin (served by no registry): a messenger contact (an integration's kind and its link).
package com.dordavel.channel.plugin.android.model.entity

data class Contact(val type: String?, val url: String?)
