/*
 * A VideoView that takes no input, starts a URL through VideoPreparedListener, and sizes itself
 * 9:16 from the screen height.
 */
package app.story

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView

@SuppressLint("ViewConstructor")
class VideoPlayerView(context: Context) : VideoView(context, null, 0, 0) {
    fun playVideo(url: String?, preparedCallback: (MediaPlayer) -> Unit) {
        // With clicks, focus and the media controller off, the view only shows video.
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        setMediaController(null)
        setOnPreparedListener(VideoPreparedListener(preparedCallback, this))
        setVideoURI(Uri.parse(url))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getContext().resources.displayMetrics.heightPixels.let {
            // A display height of 1920 pixels gives 1080 by 1920, replacing whatever size was
            // measured.
            setMeasuredDimension(9 * it / 16, it)
        }
    }
}
