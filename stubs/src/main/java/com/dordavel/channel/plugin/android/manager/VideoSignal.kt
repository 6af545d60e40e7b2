// Stand-in for the Channel.io plugin (served by no registry): what the video manager tells a playing video.
package com.dordavel.channel.plugin.android.manager

enum class VideoSignal { PLAY, PAUSE }
