// Stand-in for the Channel.io plugin's bundled YouTube player UI (served by no registry): the player's controls,
// whose YouTube button opens the playing video in YouTube.
package io.channel.libs.youtube.ui

import android.content.Intent
import android.net.Uri
import android.view.View

open class DefaultPlayerUiController

/** The controls' listener of the player's state (it keeps the playing video's id for the YouTube button). */
open class `DefaultPlayerUiController$youTubePlayerStateListener$1` {
    companion object {
        /** A tap on the YouTube button: opens video [videoId] in YouTube. */
        @JvmStatic
        fun a(videoId: String?, controller: DefaultPlayerUiController?, listener: `DefaultPlayerUiController$youTubePlayerStateListener$1`?, clicked: View) {
            if (videoId == null) return
            clicked.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
