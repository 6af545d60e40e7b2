package app.blog.bottomsheet

import addresslist.AccountAddressesFragment
import com.dorravex.model.theme.account.Address

/** An address row's edit (kind 11): the address form for the address at [index] of [addresses], to edit it. */
@Suppress("UNUSED_PARAMETER")
fun BranchLambda(fragment: AccountAddressesFragment, addresses: List<*>, index: Int, kind: Int): () -> Unit = {
    fragment.navigator.showAddOrEditAddress((addresses[index] as Address).id, true)
}
