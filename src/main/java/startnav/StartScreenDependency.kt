package startnav

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. The start screen's host: where its three buttons lead. */
interface StartScreenDependency {
    fun isGuestAllowed(): Boolean
}
