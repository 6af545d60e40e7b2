package app.processing

import androidx.emoji2.text.EmojiCompat

/** EmojiCompat's init callback under the names its subclasses override. */
abstract class ProcessorCallback : EmojiCompat.InitCallback() {
    open fun onLoaded() {}

    open fun onLoadFailed() {}

    override fun onInitialized() = onLoaded()

    override fun onFailed(throwable: Throwable?) = onLoadFailed()
}
