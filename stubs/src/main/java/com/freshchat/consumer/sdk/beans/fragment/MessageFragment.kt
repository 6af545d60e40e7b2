// Stand-in for the Freshchat SDK (served by no registry): one part of a chat message.
package com.freshchat.consumer.sdk.beans.fragment

open class MessageFragment
