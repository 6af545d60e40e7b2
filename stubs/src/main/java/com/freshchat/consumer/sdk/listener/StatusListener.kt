// Stand-in for the Freshchat SDK (served by no registry): where a status row's retry is reported.
package com.freshchat.consumer.sdk.listener

interface StatusListener
