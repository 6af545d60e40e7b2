package app.images

/** Coil's image request, its listener and its results, under the names the files import. */
typealias ImageRequest = coil.request.ImageRequest

typealias ErrorResult = coil.request.ErrorResult

typealias SuccessResult = coil.request.SuccessResult
