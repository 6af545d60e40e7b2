// Stand-in for the Channel.io plugin (served by no registry): the plugin's progress bar.
package io.channel.plugin.android.view.base

import android.content.Context
import android.widget.ProgressBar

open class ChProgressBar(context: Context) : ProgressBar(context)
