package app.repository

import app.prefs.LocaleStore
import service.BookingService

/**
 * Written gap: the store's local repository that the country detection works on: the locale store,
 * where a detected country goes, and the back end's client, which gives the store's info.
 */
class ShopLocalRepository(val localeStore: LocaleStore, val bookingService: BookingService)
