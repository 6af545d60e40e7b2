package provider

/** A provider of instances. */
typealias Provider<T> = javax.inject.Provider<T>
