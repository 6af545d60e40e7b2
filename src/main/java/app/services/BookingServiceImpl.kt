package app.services

/** The back end's client under the name the store-info lookup uses. */
typealias BookingServiceImpl = service.BookingService
