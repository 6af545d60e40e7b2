package app.support2

import app.api.response.ApiResult
import app.api.response.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The result of a call that has been made, as a flow of that one result. */
fun <T : Any> ApiResult<T>.toFlow(): Flow<ApiResult<T>> = flowOf(this)

/** The data of a successful result, else null. */
fun <T : Any> ApiResult<T>.getOrNull(): T? = (this as? Success<T>)?.data

/** A value already fetched, as a flow of that one value. */
fun <T> T.wrapInFlow(): Flow<T> = flowOf(this)
