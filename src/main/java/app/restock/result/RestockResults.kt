package app.restock.result

/** A restock call's result, under the names the remove-all collector gives it. */
typealias RestockResult = app.api.response.ApiResult<*>

typealias RestockSuccess = app.api.response.Success<*>
