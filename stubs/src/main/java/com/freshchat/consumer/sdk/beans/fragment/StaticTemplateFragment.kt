// Stand-in for the Freshchat SDK (served by no registry): one FAQ entry of a bot message, as BotFaqAdapter lists it.
package com.freshchat.consumer.sdk.beans.fragment

open class StaticTemplateFragment(val label: String? = null)
