// Stand-in for MoEngage SDK internals (served by no registry): the inbox module's handler type. The
// inbox module itself is not part of the app, so no implementation is ever found.
package com.moengage.core.internal.inbox

interface InboxHandler
