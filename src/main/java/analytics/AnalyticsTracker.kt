package analytics

/** The analytics repository, under the name the module lambdas give it. */
typealias AnalyticsTracker = AnalyticsRepository
