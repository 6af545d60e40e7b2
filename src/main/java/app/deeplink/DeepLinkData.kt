/*
 * Carries one deep link target: its destination type and a single string parameter.
 */
package app.deeplink

data class DeepLinkData (val destination: DestinationType , val param:String )
