package app.api

/** The back end's REST service under the name the store-info lookup uses (made by the app's Retrofit). */
typealias ShopApiServiceImpl = app.network.serial.ShopApiService
