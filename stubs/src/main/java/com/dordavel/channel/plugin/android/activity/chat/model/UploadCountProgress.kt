// Stand-in for the Channel.io plugin (served by no registry): how many of a message's files are uploaded.
package com.dordavel.channel.plugin.android.activity.chat.model

class UploadCountProgress(val uploaded: Int, val total: Int)
