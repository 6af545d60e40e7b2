// Stand-in for the MoEngage push module (served by no registry): the rich notification module's handler
// type. That module itself is not part of the app, so no implementation is ever found.
package com.moengage.pushbase.internal.richnotification

interface RichNotificationHandler
