package app.otp

/** OtpFragment's injector marker: HiltFragmentBase.inject casts the fragment's component (ApplicationComponentImpl) to it. */
interface OtpFragment_GeneratedInjector
