// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push module's notification click handler, which the app only hands on (its dismiss log names it).
package Cb

class e_2
