package app.account

import com.dorravex.model.theme.base.LinkConfig

/** The account action that a confirm dialog's OK runs (DialogClickListener case 2 invokes it). */
typealias AccountActions = () -> Unit

/** A row of the account settings list, with the link that a tap on it opens. */
class SettingsItem(val link: LinkConfig?)
