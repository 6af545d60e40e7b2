// Stand-in for the Channel.io plugin (served by no registry): a message's content area.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.widget.FrameLayout

open class MessageContentView(context: Context) : FrameLayout(context)
