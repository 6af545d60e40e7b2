package Rc

// The code check's state (Rc.s): a the wait view, b the error, as the lowered OTP screen reads them.

val s.a: Boolean get() = showWaitView

val s.b: Boolean get() = canShowError
