package addressactions

import com.dorravex.model.theme.account.Address

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
typealias AddressCallback = (Address) -> Unit
