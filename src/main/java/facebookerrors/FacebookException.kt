/*
 * Names the Facebook SDK's FacebookException in this package.
 */
package facebookerrors

typealias FacebookException = com.facebook.FacebookException
