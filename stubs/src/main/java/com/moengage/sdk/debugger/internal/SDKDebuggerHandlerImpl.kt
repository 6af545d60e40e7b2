// Stand-in for MoEngage's debugger module handler (served by no registry): the app's handler loader
// creates it by its no-argument constructor; no member is called.
package com.moengage.sdk.debugger.internal

class SDKDebuggerHandlerImpl
