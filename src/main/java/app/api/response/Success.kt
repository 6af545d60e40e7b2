/*
 * The success variant of ApiResult; its data payload may still be null.
 */
package app.api.response

data class Success<out T : Any>(
  val data: T?,
) : app.api.response.ApiResult<T>()
