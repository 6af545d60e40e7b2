// Stand-in for the MoEngage push module (served by no registry): the app's hook for push callbacks.
// Nothing here overrides a callback, so it carries none.
package com.moengage.pushbase.push

open class PushMessageListener
