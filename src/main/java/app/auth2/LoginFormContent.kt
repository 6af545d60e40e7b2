/*
 * Emits either a login-form column or a dropdown item list through the low-level Composer API,
 * depending on which constructor filled the shared fields. In case 0 it opens one layout node. For
 * each field type it looks up the first matching input, remembers a MutableState<TextFieldValue>,
 * resolves labels and theme values, remembers a change handler and calls TextFieldBase, then
 * closes the node. Date of birth, nationality and phone need a non-null theme whose flags allow
 * them; first and last name need only their inputs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.auth2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import app.support.TextFieldBase
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.login.LoginTheme
import dialogs.DateFieldClickHandler
import dropdown.DropdownItemClickHandler
import handlers.PhoneNumberChangeHandler
import locals.LocalConfigProvider
import login.InputErrorType
import login.LoginFieldHandler
import login.LoginRegisterState
import login.UserInputData2
import menus.DropdownItemContent
import pickers.NationalityFieldClickHandler
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import pricing.VennConfig
import androidx.compose.ui.focus.FocusManager

/**
 * Composable content shared by two lambdas: with [case] 0 it draws the sign-up fields
 * (first name, last name, date of birth, nationality, phone number) in a column,
 * otherwise it draws the items of a dropdown menu, leaving out the one at [index].
 */
class LoginFormContent : Lambda<Unit>, Function3<Any?, Composer, Int, Unit>
{
    /**
     * Selects the branch of invoke: the form constructor sets 0 and the dropdown constructor sets
     * 1.
     */
    @JvmField val case: Int
    /**
     * The meaning depends on case: the LoginRegisterState in case 0, the item list in case 1. The
     * same holds for core, msisdn, context and email, which invoke casts back to the type its
     * branch expects.
     */
    @JvmField val first: Any?
    @JvmField val core: Any?
    @JvmField val msisdn: Any?
    @JvmField val context: Any?
    @JvmField val index: Int
    /**
     * In case 0 this is the caller's phone field state, passed to PhoneNumberChangeHandler rather
     * than remembered here; in case 1 it is the expanded state handed to each
     * DropdownItemClickHandler.
     */
    @JvmField val email: MutableState<*>

    /**
     * The arity 3 given to Lambda matches the receiver, composer and changed parameters of invoke;
     * both constructors pass it.
     */
    constructor(formState: LoginRegisterState, theme: LoginTheme?, onFieldChanged: LoginFieldHandler,
        focusTarget: FocusManager, index: Int, phoneState: MutableState<*>) : super(3)
    {
        this.case = 0
        this.first = formState
        this.core = theme
        this.msisdn = onFieldChanged
        this.context = focusTarget
        this.index = index
        this.email = phoneState
    }

    /**
     * Stores onItemSelected in core, itemText in msisdn and the theme in context, so in this case
     * the field names do not describe their contents.
     */
    constructor(items: List<*>, index: Int, onItemSelected: Function1<*, *>, expandedState: MutableState<*>,
        itemText: Function1<*, *>, theme: DropdownTheme) : super(3)
    {
        this.case = 1
        this.first = items
        this.index = index
        this.core = onItemSelected
        this.email = expandedState
        this.msisdn = itemText
        this.context = theme
    }

    /**
     * receiver is never read; changed is used only by the dropdown branch, so the form branch
     * never calls skipToGroupEnd.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int)
    {
        // Any case other than 0 takes the dropdown branch.
        when (case)
        {
            0 ->
            {
                // column node that holds the form fields
                val verticalArrangement = N.m.i(LoginFormDimens.fieldSpacing, x0.b_2.k)
                val measurePolicy = N.z_2.a(verticalArrangement, x0.b_2.m, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = x0.a_2.d(composer, Modifier)
                val factory = W0.j_2.b
                // Paired with endNode at the close of this branch, so every text field emitted in
                // between becomes a child of this node; while inserting, the node is created from
                // factory, and otherwise the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting)
                {
                    composer.createNode(factory)
                }else
                {
                    composer.useNode()
                }
                k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                k0.d_2.X(composer, localMap, W0.j_2.e)
                val setCompositeKeyHash = W0.j_2.g
                // J1.c_2.s is called only on first insertion or when the remembered slot no longer
                // holds the current compound key hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash)
                {
                    J1.c_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                k0.d_2.X(composer, modifier, W0.j_2.d)

                // This state is remembered before the FIRSTNAME lookup, so it takes a slot even
                // when no such input exists. The last-name, date and nationality states are
                // remembered only inside their presence checks.
                composer.startReplaceGroup(1453949970)
                var rememberedFirstName = composer.rememberedValue()
                if (rememberedFirstName === Composer.Empty)
                {
                    rememberedFirstName = mutableStateOf(TextFieldValue(""))
                    composer.updateRememberedValue(rememberedFirstName)
                }
                val firstNameState = rememberedFirstName as MutableState<TextFieldValue>
                composer.endReplaceGroup()

                val formState = first as LoginRegisterState
                // If inputs has no entry of this type, the field is skipped; with duplicates only
                // the first is used. Each field sits in its own replace group, so adding or
                // removing one keeps the slots of the following fields aligned.
                val firstName = formState.inputs.firstOrNull { it.type == UserInputData2.FIRSTNAME }
                composer.startReplaceGroup(1453956034)
                val onFieldChanged = msisdn as LoginFieldHandler
                val theme = core as LoginTheme?
                val focusTarget = context as FocusManager
                if (firstName != null)
                {
                    val value = firstNameState.value
                    val textFieldTheme = theme?.generateTextFieldTheme()
                    val label = D7.a_2.g0(composer, 2131952285)
                    // The same number 2131953353 is passed to D7.a_2.g0 for the placeholder of
                    // every field, except the phone field when it has one of its two handled error
                    // types.
                    val placeholder = D7.a_2.g0(composer, 2131953353)
                    val enabled = !firstName.isValid
                    val keyboardOptions = W.b0_2(0, 1, 6, 113)
                    // One KeyboardActionHandler instance, given the FocusManager and the number 1,
                    // fills all six arguments of W.a0_2. Last name follows the same pattern with
                    // 2, and phone with 0.
                    val keyboardAction = KeyboardActionHandler(focusTarget, 1)
                    val keyboardActions = W.a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction,
                        keyboardAction, keyboardAction)
                    val hintLabelTheme = theme?.generateHintLabelTheme()
                    // With a null theme the first and last name fields still render, with null
                    // text-field and hint themes and no icon.
                    val useIcon = if (theme != null) theme.useIconInTextField else false
                    composer.startReplaceGroup(2046986310)
                    // The handler is rebuilt only on first composition or when onFieldChanged
                    // differs from the previous composition. Because firstNameState is remembered,
                    // a rebuilt handler still receives the same state object.
                    val handlerChanged = composer.changed(onFieldChanged)
                    var onValueChange = composer.rememberedValue()
                    if (handlerChanged || onValueChange === Composer.Empty)
                    {
                        onValueChange = FieldValueChangeHandler(onFieldChanged, firstNameState, 0)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceGroup()
                    TextFieldBase(null, false, value, keyboardOptions, keyboardActions, hintLabelTheme, enabled, label,
                        placeholder, textFieldTheme, null, useIcon, LoginFormSingletons.firstNameContent,
                        onValueChange as Function1<*, *>, composer, 1074003968, 384, 1027)
                }
                composer.endReplaceGroup()

                val lastName = formState.inputs.firstOrNull { it.type == UserInputData2.LASTNAME }
                composer.startReplaceGroup(1454016135)
                if (lastName != null)
                {
                    composer.startReplaceGroup(2047040721)
                    var rememberedLastName = composer.rememberedValue()
                    if (rememberedLastName === Composer.Empty)
                    {
                        rememberedLastName = mutableStateOf(TextFieldValue(""))
                        composer.updateRememberedValue(rememberedLastName)
                    }
                    val lastNameState = rememberedLastName as MutableState<TextFieldValue>
                    composer.endReplaceGroup()
                    val value = lastNameState.value
                    val textFieldTheme = theme?.generateTextFieldTheme()
                    val label = D7.a_2.g0(composer, 2131952986)
                    val placeholder = D7.a_2.g0(composer, 2131953353)
                    val enabled = !lastName.isValid
                    val keyboardOptions = W.b0_2(0, null, 1, 6, null, 115)
                    val keyboardAction = KeyboardActionHandler(focusTarget, 2)
                    val keyboardActions = W.a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction,
                        keyboardAction, keyboardAction)
                    val hintLabelTheme = theme?.generateHintLabelTheme()
                    val useIcon = if (theme != null) theme.useIconInTextField else false
                    composer.startReplaceGroup(2047049700)
                    val handlerChanged = composer.changed(onFieldChanged)
                    var onValueChange = composer.rememberedValue()
                    if (handlerChanged || onValueChange === Composer.Empty)
                    {
                        onValueChange = FieldValueChangeHandler(onFieldChanged, lastNameState, 1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceGroup()
                    TextFieldBase(null, false, value, keyboardOptions, keyboardActions, hintLabelTheme, enabled, label,
                        placeholder, textFieldTheme, null, useIcon, LoginFormSingletons.lastNameContent,
                        onValueChange as Function1<*, *>, composer, 1074003968, 384, 1027)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1454075167)
                // The date of birth, nationality and phone sections each re-read
                // actualEnabledTextfields. Each needs a non-null theme, a non-null flags object
                // with its own flag set, and a matching input.
                if (theme != null)
                {
                    val enabledTextFields = theme.actualEnabledTextfields
                    if (enabledTextFields != null && enabledTextFields.dob)
                    {
                        val dob = formState.inputs.firstOrNull { it.type == UserInputData2.DOB }
                        if (dob != null)
                        {
                            composer.startReplaceGroup(2047102449)
                            var rememberedDob = composer.rememberedValue()
                            if (rememberedDob === Composer.Empty)
                            {
                                rememberedDob = mutableStateOf(TextFieldValue(""))
                                composer.updateRememberedValue(rememberedDob)
                            }
                            val dobState = rememberedDob as MutableState<TextFieldValue>
                            composer.endReplaceGroup()
                            // The calendar and its en-GB locale are built anew on every
                            // composition, whatever the device locale, and both go to
                            // DateFieldClickHandler.
                            val locale = Locale("en", "GB")
                            val calendar = Calendar.getInstance(locale)
                            // consume reads LocalContext from the composition at this point.
                            val localContext: Context = composer.consume(LocalContext)
                            // tapping the field opens the date picker
                            val clickModifier = io.sentry.config.a_2.M(Modifier,
                                DateFieldClickHandler(localContext, calendar, locale, onFieldChanged, dobState, 2))
                            val value = dobState.value
                            val textFieldTheme = theme.generateTextFieldTheme()
                            val label = D7.a_2.g0(composer, 2131952168)
                            val placeholder = D7.a_2.g0(composer, 2131953353)
                            val enabled = !dob.isValid
                            val keyboardOptions = W.b0_2(0, null, 1, 6, null, 115)
                            // Date of birth uses shared callbacks from FixedFieldCallbacks rather
                            // than a remembered handler; dobState is passed only to
                            // DateFieldClickHandler, not to the field's change callback.
                            val keyboardAction = FixedFieldCallbacks.dobKeyboardAction
                            TextFieldBase(clickModifier, false, value, keyboardOptions,
                                W.a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction,
                                    keyboardAction),
                                theme.generateHintLabelTheme(), enabled, label, placeholder, textFieldTheme, null,
                                theme.useIconInTextField, LoginFormSingletons.dobContent,
                                FixedFieldCallbacks.dobValueChange, composer, 1074004016, 3456, 1024)
                        }
                    }
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1454191397)
                if (theme != null)
                {
                    val enabledTextFields = theme.actualEnabledTextfields
                    if (enabledTextFields != null && enabledTextFields.nationality)
                    {
                        val nationality = formState.inputs.firstOrNull { it.type == UserInputData2.NATIONALITY }
                        if (nationality != null)
                        {
                            composer.startReplaceGroup(2047220529)
                            var rememberedNationality = composer.rememberedValue()
                            if (rememberedNationality === Composer.Empty)
                            {
                                rememberedNationality = mutableStateOf(TextFieldValue(""))
                                composer.updateRememberedValue(rememberedNationality)
                            }
                            val nationalityState = rememberedNationality as MutableState<TextFieldValue>
                            composer.endReplaceGroup()
                            // The remembered slot is used as is unless it holds Composer.Empty, in
                            // which case H.j_2.c builds a value from EmptyCoroutineContext. Either
                            // way the result is cast to k0.w_2, and its field a goes to
                            // NationalityFieldClickHandler.
                            val rememberedScope = composer.rememberedValue()
                            val coroutineScope = ((if (rememberedScope === Composer.Empty)
                                H.j_2.c(k0.d_2.A(EmptyCoroutineContext, composer), composer)
                            else rememberedScope) as k0.w_2).a
                            val localContext: Context = composer.consume(LocalContext)
                            // tapping the field opens the nationality picker
                            val clickModifier = io.sentry.config.a_2.M(Modifier,
                                NationalityFieldClickHandler(coroutineScope, localContext, onFieldChanged,
                                    nationalityState, 6))
                            val value = nationalityState.value
                            val textFieldTheme = theme.generateTextFieldTheme()
                            val label = D7.a_2.g0(composer, 2131953200)
                            val placeholder = D7.a_2.g0(composer, 2131953353)
                            val enabled = !nationality.isValid
                            val keyboardOptions = W.b0_2(0, null, 1, 6, null, 115)
                            // As with the date field, text changes go to the shared
                            // FixedFieldCallbacks.nationalityValueChange, which is not given
                            // nationalityState.
                            val keyboardAction = FixedFieldCallbacks.nationalityKeyboardAction
                            TextFieldBase(clickModifier, false, value, keyboardOptions,
                                W.a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction,
                                    keyboardAction),
                                theme.generateHintLabelTheme(), enabled, label, placeholder, textFieldTheme, null,
                                theme.useIconInTextField, LoginFormSingletons.nationalityContent,
                                FixedFieldCallbacks.nationalityValueChange, composer, 1074004016, 3456, 1024)
                        }
                    }
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1454276818)
                if (theme != null)
                {
                    val enabledTextFields = theme.actualEnabledTextfields
                    if (enabledTextFields != null && enabledTextFields.phoneNumber)
                    {
                        val phoneNumber = formState.inputs.firstOrNull { it.type == UserInputData2.PHONE_NUMBER }
                        if (phoneNumber != null)
                        {
                            // This cast throws if LocalConfigProvider supplies anything other than
                            // a VennConfig.
                            val phoneCountryCode = composer.consume(LocalConfigProvider)
                                .getConfiguration().phoneCountryCode
                            // The phone field reuses the caller's state held in email instead of
                            // remembering its own, so its value is shared with the code that built
                            // this lambda.
                            val phoneState = email
                            // The cast throws ClassCastException if that state holds anything
                            // other than a TextFieldValue.
                            val value = phoneState.value as TextFieldValue
                            val textFieldTheme = theme.generateTextFieldTheme()
                            val label = D7.a_2.g0(composer, 2131953277)
                            // COUNTRY_CODE and INVALID_NUMBER each pick their own text, and any
                            // other error type gets the common placeholder. Each branch has its
                            // own replace group, so a change of error type swaps groups instead of
                            // misreading slots.
                            val placeholder = when (phoneNumber.errorType)
                            {
                                InputErrorType.COUNTRY_CODE ->
                                {
                                    composer.startReplaceGroup(2047415927)
                                    val text = D7.a_2.g0(composer, 2131952204)
                                    composer.endReplaceGroup()
                                    text
                                }
                                InputErrorType.INVALID_NUMBER ->
                                {
                                    composer.startReplaceGroup(2047420149)
                                    val text = D7.a_2.g0(composer, 2131952969)
                                    composer.endReplaceGroup()
                                    text
                                }
                                else ->
                                {
                                    composer.startReplaceGroup(2047423214)
                                    val text = D7.a_2.g0(composer, 2131953353)
                                    composer.endReplaceGroup()
                                    text
                                }
                            }
                            val enabled = !phoneNumber.isValid
                            val keyboardOptions = W.b0_2(0, null, 3, 6, null, 115)
                            val keyboardAction = KeyboardActionHandler(focusTarget, 0)
                            val keyboardActions = W.a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction,
                                keyboardAction, keyboardAction)
                            val hintLabelTheme = theme.generateHintLabelTheme()
                            val useIconInTextField = theme.useIconInTextField
                            composer.startReplaceGroup(2047315236)
                            // The non-short-circuit or makes every composer.changed call run on
                            // each composition; each call records its argument in a slot, so
                            // skipping one would shift the slots that follow. Example: if only
                            // index changes from 0 to 2, anyChanged is true and a new
                            // PhoneNumberChangeHandler gets 2.
                            val inputsChanged = composer.changed(phoneCountryCode) or composer.changed(onFieldChanged)
                            val selectedIndex = this.index
                            val anyChanged = inputsChanged or composer.changed(selectedIndex)
                            var onValueChange = composer.rememberedValue()
                            if (anyChanged || onValueChange === Composer.Empty)
                            {
                                onValueChange = PhoneNumberChangeHandler(phoneCountryCode, onFieldChanged, selectedIndex,
                                    phoneState, 3)
                                composer.updateRememberedValue(onValueChange)
                            }
                            composer.endReplaceGroup()
                            TextFieldBase(null, false, value, keyboardOptions, keyboardActions, hintLabelTheme, enabled,
                                label, placeholder, textFieldTheme, null, useIconInTextField,
                                LoginFormSingletons.phoneNumberContent, onValueChange as Function1<*, *>, composer,
                                1074003968, 384, 1027)
                        }
                    }
                }
                composer.endReplaceGroup()
                // Closes the node opened by startReusableNode; on every path, all replace groups
                // above are ended before this call.
                composer.endNode()
            }
            else ->
            {
                // When changed masked with 0x51 equals 16 and the composer reports skipping, the
                // whole list is skipped and the previously emitted entries stay.
                if ((changed and 0x51) == 16 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }else
                {
                    // Example: items ["A", "B", "C"] with index 1 leaves ["A", "C"]; an index
                    // outside the list, such as -1, removes nothing.
                    val items = (first as List<String>).filterIndexed { i, _ -> i != index }
                    for (item in items)
                    {
                        // Every item opens a replace group with the same key, so remembered
                        // handlers are matched to items by their position in the filtered list.
                        composer.startReplaceGroup(-182007791)
                        val onItemSelected = core as Function1<*, *>
                        // The click handler is rebuilt when the callback or the item at this
                        // position changes; a change in email alone does not rebuild it.
                        val itemChanged = composer.changed(onItemSelected) or composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (itemChanged || onClick === Composer.Empty)
                        {
                            onClick = DropdownItemClickHandler(onItemSelected, item, email, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        val theme = context as DropdownTheme
                        val itemText = msisdn as Function1<*, *>
                        // Each remaining item gets one Sj.b_2.H call with its remembered click
                        // handler and with content from s0.b_2.c wrapping a DropdownItemContent
                        // for that item.
                        Sj.b_2.H(onClick as Function0<*>, null, false, null, null,
                            s0.b_2.c(-415961374, DropdownItemContent(itemText, item, theme, 16), composer), composer,
                            196608)
                    }
                }
            }
        }
    }
}
