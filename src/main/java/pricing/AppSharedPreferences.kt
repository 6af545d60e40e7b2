package pricing

/** The app preference store under the name some callers give it. */
typealias AppSharedPreferences = VennSharedPreferences
