package loyalty.ui

/** The loyalty screen's lambdas that read its fragment arguments (the names the lowered code casts to). */
typealias FragmentArgumentsLambda = () -> Any?

typealias LoyaltyArgumentsSupplier = () -> Any?
