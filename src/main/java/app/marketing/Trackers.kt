package app.marketing

/** The marketing SDK helpers under the names the account screen's loyalty tap gives them. */
typealias AdjustTracker = AdjustEventFactory
typealias FirebaseTracker = FirebaseEvents
typealias MoEngageTracker = MoEngageHelper
