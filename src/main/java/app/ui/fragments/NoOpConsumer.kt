package app.ui.fragments

import app.image.ImageRequestBuilder

/**
 * Image request consumer that leaves the builder unchanged.
 */
object NoOpConsumer : (ImageRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: ImageRequestBuilder) {}
}
