/*
 * The failure variant of ApiResult, holding an Error; Nothing lets it fit any result type.
 */
package app.api.response

data class Failure(
  val error: Error,
) : app.api.response.ApiResult<Nothing>()
