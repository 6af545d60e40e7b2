package http

// Retrofit's call types under the names the lowered callbacks give them.
typealias Call = retrofit2.Call<Any?>
typealias Callback = retrofit2.Callback<Any?>
typealias Response = retrofit2.Response<Any?>
typealias HttpException = retrofit2.HttpException
typealias Invocation = retrofit2.Invocation
