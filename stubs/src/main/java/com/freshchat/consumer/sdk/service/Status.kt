// Stand-in for the Freshchat SDK (served by no registry): the state of a list's load, which the adapters pass
// on to their status rows.
package com.freshchat.consumer.sdk.service

class Status
