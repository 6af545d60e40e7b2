package app.image

/** Coil's image request builder, as the image-request consumers name it. */
typealias ImageRequestBuilder = coil.request.ImageRequest.Builder
