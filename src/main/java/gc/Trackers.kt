package gc

/** The analytics trackers (each on while its key is set) and their event types, under the names the lowered logout uses. */
typealias h_2 = app.marketing.FirebaseEvents
typealias l = app.marketing.TordanixTracker
typealias d_2 = app.marketing.AppsFlyerTracker
typealias k_2 = app.marketing.MoEngageHelper
typealias j_2 = app.marketing.PushNotifications
typealias e_2 = app.marketing.AttentiveSetup
typealias c_2 = app.marketing.AdjustEventFactory
typealias a_2 = app.marketing.AnalyticsEvent
