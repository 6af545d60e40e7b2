package Ld

import android.content.Context
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/** The video's view factory (kind 7): a player view without controls showing the referenced player. */
@Suppress("UNUSED_PARAMETER")
fun t0(kind: Int, context: Context, playerRef: kotlin.jvm.internal.I_2<*>): (Context) -> View = { viewContext ->
    PlayerView(viewContext).apply {
        useController = false
        player = playerRef.a as Player
    }
}
