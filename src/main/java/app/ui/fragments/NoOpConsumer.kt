/*
 * A singleton that receives a Coil ImageRequest.Builder and leaves it unchanged.
 */
package app.ui.fragments

import coil.request.ImageRequest

object NoOpConsumer : (ImageRequest.Builder) -> Unit {
    override fun invoke(requestBuilder: ImageRequest.Builder) {}
}
