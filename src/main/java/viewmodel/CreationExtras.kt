/*
 * Names the lifecycle library's view model creation extras types here.
 */
package viewmodel

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras

typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
