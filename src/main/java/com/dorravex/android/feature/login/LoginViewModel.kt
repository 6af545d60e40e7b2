/*
 * Keeps the state of the login and sign-up form in one LoginUiState flow, builds the list of input
 * fields for the configured screen style, checks the fields and starts the matching login or
 * sign-up request. The UI shapes and fills the form through onSetPrefsForLogin,
 * togglePasswordMode, updateUserTextField and updateCheckboxState. Then onLoginColdFlow or
 * onSignUpUnregisteredCustomer first rewrite each field's isValid and errorMessage, then read the
 * updated state back to decide whether and how to send a request. Results come back through the
 * result callback, through loginEvents, or through the lambda objects that are handed this view
 * model. Every method writes to _screenConfigurationState with update, so the validation step must
 * run before the read that gates the request.
 */
package com.dorravex.android.feature.login

import app.analytics.VennAnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.error.AuthenticationClient
import app.auth.multipass.Auth0Login
import com.google.firebase.auth.internal.b_2
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.basket.CheckBoxType
import com.dorravex.model.theme.login.LoginTheme
import com.dordavel.channel.plugin.android.util.message.d_2
import app.core2.AppConstants
import app.customer.AccountSessionManager
import app.qrcode.render.DispatcherProvider
import com.shopify.buy3.Storefront
import io.sentry.android.sqlite.a_2
import app.graph.GraphClientProvider
import app.support2.getOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.AuthFlowType
import login.InputErrorType
import login.NormalError
import login.ShopifyGraphCallState
import com.dorravex.model.theme.login.LoginPreference
import login.LoginUiState
import login.UserInputData2
import login.phoneSignupStartCoroutine
import login.UserInputType
import app.bridge.ReportingHelper
import app.login.LoginPlugins
import app.navigation.SignupResultLambda
import login.LoginTokenLambda
import app.prefs.EncryptedCustomerStore
import pricing.VennConfig
import pricing.VennSharedPreferences
import timber.log.Timber
import app.ui4.hasNonZeroStart
import app.ui4.isValidEmail

/**
 * The constructor takes the collaborators used below: the account manager for customer lookups,
 * the config and theme source, the login plugin list, the analytics tracker, the dispatcher
 * provider and the services whose calls start the requests.
 */
class LoginViewModel(
    val customerRepositoryImpl: AccountSessionManager,
    val loyaltyService: AuthenticationClient,
    val customerRepository: AccountSessionManager,
    val vennSharedPreferences: VennSharedPreferences,
    val dispatcherProvider: DispatcherProvider,
    val loginPlugins: LoginPlugins,
    val analyticsRepository: VennAnalyticsTracker,
    val vennConfig: VennConfig,
    val shopifySharedPreferences: EncryptedCustomerStore,
    val shopifyAccountService: a_2,
    val supportNotificationService: b_2,
    val appConstants: AppConstants,
    val loyaltyLionRequestFactory: ReportingHelper
) : ViewModel() {

    // the internal state that allows the managing of the login
    val _screenConfigurationState = MutableStateFlow(
        LoginUiState(
            isLoginLoading = false,
            isSignupLoading = false,
            preferences = LoginPreference.Login,
            checkboxList = emptyList(),
            userInputInfo = initList(LoginPreference.Login)
        )
    )
    /**
     * This is the read-only view the UI collects. The initial value is in Login mode with no
     * checkboxes, and its fields come from initList(Login), which already reads vennConfig while
     * the object is being built.
     */
    val screenConfigurationState: StateFlow<LoginUiState> = _screenConfigurationState.asStateFlow()

    /**
     * It has no replay, so an event emitted while nothing collects is not kept for later
     * collectors. It is typed Any, so collectors must check the type of each event, for example
     * ShopifyGraphCallState.
     */
    val _loginEvents = MutableSharedFlow<Any>()
    val loginEvents: SharedFlow<Any> = _loginEvents.asSharedFlow()

    // returns true when no customer record is needed or the customer record was fetched
    suspend fun fetchCustomerIfRequired(email: String, password: String): Boolean {
        // The lookup is skipped only when all three settings are off. For example, with
        // accountRequired false and profileV2 false but a Profile screen configured, the customer
        // is still fetched.
        if (!vennConfig.config.accountRequired && !vennConfig.config.profileV2
            && !vennConfig.config.screenConfigurations.containsKey(ScreenConfigurations.Profile)
        ) {
            Timber.i("Account is not required - not fetching customer record")
            return true
        }
        Timber.i("Account is required - fetching customer record")
        // The lookup uses only the email. A result that getOrNull reduces to null makes this
        // method return false.
        val customer = customerRepositoryImpl.fetchCustomerByEmail(email).getOrNull()
        if (customer != null) {
            // A login is tracked only when a customer record is found. The early return above
            // reports success without tracking.
            analyticsRepository.trackLogin()
            return true
        }
        return false
    }

    /**
     * The field list depends on the login screen's style from config. The preference argument only
     * changes the result for Fare and Olinda. Every field starts with an empty value, and any
     * unlisted style gives an empty list, which onSetPrefsForLogin treats as "keep the current
     * fields".
     */
    fun initList(preference: LoginPreference): List<UserInputData2> {
        val res1 = when (VennStyles.getStyle(
            vennConfig.config,
            ScreenConfigurations.LoginScreen
        )) {
            VennStyles.Cardano -> {
                // The Cardano sign-up theme may have no entry. In that case only the four base
                // fields are returned, whatever the preference.
                val theme = vennConfig.theme.signupTheme[VennStyles.Cardano]
                val res =
                    arrayListOf<UserInputData2>(
                        UserInputData2(inputType = UserInputType.FIRSTNAME, value = ""),
                        UserInputData2(inputType = UserInputType.LASTNAME, value = ""),
                        UserInputData2(inputType = UserInputType.EMAIL, value = ""),
                        UserInputData2(inputType = UserInputType.PASSWORD, value = ""),
                    ).apply {
                        // Optional fields are added after the base four, in the order phone, date
                        // of birth, nationality. For example, with phoneNumber and nationality
                        // enabled but dob off, the list is FIRSTNAME, LASTNAME, EMAIL, PASSWORD,
                        // PHONE_NUMBER, NATIONALITY.
                        if (theme?.actualEnabledTextfields != null) {
                            theme.actualEnabledTextfields?.apply {
                                if (this.phoneNumber) {
                                    add(UserInputData2(UserInputType.PHONE_NUMBER, ""))
                                }
                                if (this.dob) {
                                    add(UserInputData2(UserInputType.DOB, ""))
                                }
                                if (this.nationality) {
                                    add(UserInputData2(UserInputType.NATIONALITY, ""))
                                }
                            }
                        }
                    }
                res
            }

            VennStyles.Fare -> {
                // Only Signup gets the name fields. Any other preference, BusinessSignup included,
                // gets just EMAIL and PASSWORD.
                if (preference == LoginPreference.Signup) {
                    listOf(
                        UserInputData2(inputType = UserInputType.FIRSTNAME, value = ""),
                        UserInputData2(inputType = UserInputType.LASTNAME, value = ""),
                        UserInputData2(inputType = UserInputType.EMAIL, value = ""),
                        UserInputData2(inputType = UserInputType.PASSWORD, value = ""),
                    )
                } else {
                    listOf(
                        UserInputData2(inputType = UserInputType.EMAIL, value = ""),
                        UserInputData2(inputType = UserInputType.PASSWORD, value = ""),
                    )
                }

            }

            // Fred always returns all fourteen fields. The business fields are still only required
            // when onSignUpUnregisteredCustomer runs with the BusinessSignup preference.
            VennStyles.Fred -> {
                listOf(
                    UserInputData2(inputType = UserInputType.FIRSTNAME, value = ""),
                    UserInputData2(inputType = UserInputType.LASTNAME, value = ""),
                    UserInputData2(inputType = UserInputType.EMAIL, value = ""),
                    UserInputData2(inputType = UserInputType.PASSWORD, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_NAME, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_ADDRESS_1, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_ADDRESS_2, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_CITY, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_COUNTRY, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_POST_CODE, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_PHONE_NUMBER, value = ""),
                    UserInputData2(inputType = UserInputType.PHONE_NUMBER, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_WEBSITE, value = ""),
                    UserInputData2(inputType = UserInputType.BUS_STATUS, value = ""),
                )
            }

            // Olinda follows the same Signup versus other split as Fare.
            VennStyles.Olinda -> {
                if (preference == LoginPreference.Signup) {
                    listOf(
                        UserInputData2(inputType = UserInputType.FIRSTNAME, value = ""),
                        UserInputData2(inputType = UserInputType.LASTNAME, value = ""),
                        UserInputData2(inputType = UserInputType.EMAIL, value = ""),
                        UserInputData2(inputType = UserInputType.PASSWORD, value = ""),
                    )
                } else {
                    listOf(
                        UserInputData2(inputType = UserInputType.EMAIL, value = ""),
                        UserInputData2(inputType = UserInputType.PASSWORD, value = ""),
                    )
                }
            }

            else -> {
                emptyList<UserInputData2>()
            }
        }
        return res1
    }

    /**
     * Only marks a bad EMAIL as invalid. It never marks a field valid, so an earlier error stays
     * until updateUserTextField resets it. If the email passes, it starts the service call for it.
     */
    fun onEmailColdFlow() {
        // validate the email format
        this._screenConfigurationState.update {
            it.copy(
                userInputInfo = it.userInputInfo.map { userInputData2 ->
                    if (userInputData2.inputType == UserInputType.EMAIL && !isValidEmail(
                            userInputData2.value
                        )
                    ) {
                        return@map userInputData2.copy(
                            isValid = false,
                            errorMessage = "Format field is required"
                        )
                    }
                    userInputData2
                }
            )
        }
        // The read after update sees the list that was just written. If there is no EMAIL field,
        // or the EMAIL field is invalid, nothing is sent.
        _screenConfigurationState.value.userInputInfo.firstOrNull {
            it.inputType == UserInputType.EMAIL && it.isValid
        }?.let { email ->
            val value = email.value
            if (!value.isNullOrEmpty()) {
                // The callback given to b is not a coroutine, so it launches one in viewModelScope
                // because emit is a suspend function. Each value it receives is forwarded to
                // loginEvents.
                shopifyAccountService.k(value).b {
                    viewModelScope.launch {
                        _loginEvents.emit(it)
                    }
                }
                supportNotificationService.p()
            }
        }
    }

    // login cold flow
    fun onLoginColdFlow(
        result: (Boolean) -> Unit
    ) {
        // validate all login fields
        _screenConfigurationState.update { current ->
            val hasPassword =
                current.userInputInfo.isNotEmpty() && current.userInputInfo.any { it.inputType == UserInputType.PASSWORD }

            // Which check runs depends on whether a PASSWORD field exists, and togglePasswordMode
            // can remove it. With a password, only EMAIL and PASSWORD are checked. Without one,
            // only PHONE_NUMBER is checked, and EMAIL keeps whatever validity it had before.
            if (hasPassword) {
                val updatedList =
                    current.userInputInfo.map { field: UserInputData2 ->
                        val field: UserInputData2 = when (field.inputType) {
                            UserInputType.PHONE_NUMBER -> field
                            UserInputType.EMAIL -> {
                                // For example, "user@" fails isValidEmail and gets the format
                                // message. A valid address also clears an earlier false flag to
                                // true.
                                if (!isValidEmail(field.value)) {
                                    field.copy(
                                        isValid = false,
                                        errorMessage = "Format field is required"
                                    )
                                } else {
                                    field.copy(isValid = true)
                                }
                            }

                            UserInputType.PASSWORD -> {
                                if (field.value.isEmpty()) {
                                    field.copy(
                                        isValid = false,
                                        errorMessage = "This field is required"
                                    )
                                } else {
                                    field.copy(isValid = true)
                                }
                            }

                            else -> {
                                field
                            }
                        }
                        // The inner val shadows the lambda parameter, so the map returns the
                        // checked copy and not the original field.
                        field
                    }
                current.copy(
                    userInputInfo = updatedList
                )
            } else {
                val updatedList =
                    current.userInputInfo.map { field: UserInputData2 ->
                        when (field.inputType) {
                            UserInputType.PASSWORD -> {
                                field
                            }

                            UserInputType.EMAIL -> {
                                field
                            }

                            UserInputType.FIRSTNAME -> {
                                field
                            }

                            UserInputType.LASTNAME -> {
                                field
                            }

                            UserInputType.PHONE_NUMBER -> {
                                val field: UserInputData2 =
                                    if (vennConfig.config.phoneCountryCode != null) {
                                        val countryCode =
                                            vennConfig.config.phoneCountryCode
                                        // The field is rejected unless hasNonZeroStart accepts
                                        // the value for the configured country code. Login reports
                                        // PHONE_NUMBER_FORMAT, while sign-up reports
                                        // PHONE_NUMBER_LENGTH for the same check.
                                        if (!hasNonZeroStart(
                                                field.value,
                                                countryCode!!
                                            )
                                        ) {
                                            field.copy(
                                                isValid = false,
                                                errorMessage = "Format field is required",
                                                errorType = InputErrorType.PHONE_NUMBER_FORMAT
                                            )
                                        } else {
                                            field.copy(isValid = true)
                                        }
                                    } else {
                                        // With no phoneCountryCode set, any phone value, including
                                        // an empty one, is accepted.
                                        field.copy(isValid = true)
                                    }

                                field
                            }

                            UserInputType.DOB -> {
                                field
                            }

                            UserInputType.NATIONALITY -> {
                                field
                            }

                            UserInputType.BUS_NAME -> {
                                field
                            }

                            UserInputType.BUS_ADDRESS_1 -> {
                                field
                            }

                            UserInputType.BUS_ADDRESS_2 -> {
                                field
                            }

                            UserInputType.BUS_CITY -> {
                                field
                            }

                            UserInputType.BUS_COUNTRY -> {
                                field
                            }

                            UserInputType.BUS_POST_CODE -> {
                                field
                            }

                            UserInputType.BUS_PHONE_NUMBER -> {
                                field
                            }

                            UserInputType.BUS_WEBSITE -> {
                                field
                            }

                            UserInputType.BUS_STATUS -> {
                                field
                            }
                        }
                    }
                current.copy(
                    userInputInfo = updatedList
                )
            }
        }
        // The state is read again after the update so that the gate below sees the new isValid
        // flags.
        val items = _screenConfigurationState.value.userInputInfo
        val userLoginList =
            items.filter { it.inputType == UserInputType.EMAIL || it.inputType == UserInputType.PASSWORD }
        // first login plugin that has both a domain and an audience configured
        val res1 = loginPlugins.plugins
            .firstOrNull { it.domain.isNotEmpty() && it.audience.isNotEmpty() }
        // Both lookups search only the EMAIL and PASSWORD entries and take the first match. In
        // password-less mode, password is null here.
        val email =
            userLoginList.find { it.inputType == UserInputType.EMAIL }
        val password =
            userLoginList.find { it.inputType == UserInputType.PASSWORD }

        // EMAIL and PASSWORD validity gates the request, and without a PASSWORD field the phone
        // check set above gates it too. An empty list with no phone error lets the call through.
        if (
            (userLoginList.any { it.isValid == false }
            && userLoginList.isNotEmpty())
            || (password == null && items.any { it.inputType == UserInputType.PHONE_NUMBER && !it.isValid })
        ) {
            // Returning here leaves isLoginLoading false and never calls result. The UI only sees
            // the updated error fields.
            return
        }
        // The loading flag is set before either request path. This method never clears it on
        // either path.
        _screenConfigurationState.update {
            it.copy(isLoginLoading = true)
        }
        // The direct access-token mutation is used only when no plugin has both a domain and an
        // audience and a PASSWORD field exists. Otherwise, including password-less mode, the
        // customer lookup path runs.
        if (res1 == null && (password != null)) {
            // The !! throws if the list has PASSWORD but no EMAIL. Every initList layout that
            // contains PASSWORD also contains EMAIL.
            val emailValue = email?.value!!
            val passwordValue = password.value
            val temp = Storefront.CustomerAccessTokenCreateInput(emailValue, passwordValue)
            // builds the "mutation { ... }" request around the access token input
            val query = StringBuilder("mutation")
            query.append(" {")
            // MutationQuery writes its fields into the same StringBuilder. The steps must run in
            // order: opening brace, then the accessTokenCreate field, then the closing brace
            // appended after it.
            val mutation = Storefront.MutationQuery(query)
            mutation.accessTokenCreate(temp, d_2(26))
            query.append('}')
            (shopifyAccountService.a as GraphClientProvider).get()
                .mutateGraph(mutation)
                .enqueue { response -> LoginTokenLambda(this, emailValue, passwordValue).invoke(response) }
            // The response goes to LoginTokenLambda together with this view model and the
            // credentials. The result callback is not called on this path, and the return stops
            // the lookup path below from running as well.
            return
        }
        // The result callback is called from the coroutine started on dispatcherProvider.io, not
        // from the thread that called this method.
        viewModelScope.launch(dispatcherProvider.io) {
            // In password-less mode an empty string is passed as the password. It does not change
            // the lookup, which uses only the email.
            val loggedIn = fetchCustomerIfRequired(email?.value.orEmpty(), password?.value.orEmpty())
            result(loggedIn)
        }
    }

    /**
     * Checks every field, stops if any field is invalid or if the terms checkbox exists and is
     * unchecked, then starts exactly one of three sign-up paths, or none of them.
     */
    fun onSignUpUnregisteredCustomer(style: VennStyles, source: String?) {
        // validate all sign up fields
        _screenConfigurationState.update { state ->
            state.copy(
                userInputInfo = state.userInputInfo.map { field ->
                    when (field.inputType) {
                        // These fields only need to be non-empty. For example, a FIRSTNAME of ""
                        // becomes invalid with the message "Field is not Correct".
                        UserInputType.FIRSTNAME,
                        UserInputType.LASTNAME,
                        UserInputType.PASSWORD,
                        UserInputType.DOB,
                        UserInputType.NATIONALITY -> {
                            if (field.value.isEmpty()) {
                                field.copy(isValid = false, errorMessage = "Field is not Correct")
                            } else {
                                field.copy(isValid = true)
                            }
                        }

                        UserInputType.EMAIL -> {
                            if (!isValidEmail(field.value)) {
                                field.copy(
                                    isValid = false,
                                    errorMessage = "Field is not Correct",
                                    errorType = InputErrorType.EMAIL_FORMAT
                                )
                            } else {
                                field.copy(isValid = true)
                            }
                        }

                        UserInputType.PHONE_NUMBER -> {
                            // The phone is only checked for the Cardano style. Any other style
                            // accepts it as valid. For Cardano, the !! on phoneCountryCode throws
                            // when no country code is configured.
                            if (style == VennStyles.Cardano) {
                                // This looks the phone field up in the published state, not in the
                                // state passed to update.
                                val phoneNumberField = screenConfigurationState.value.userInputInfo
                                    .firstOrNull { it.inputType == UserInputType.PHONE_NUMBER }
                                if (phoneNumberField != null) {
                                    val countryCode = vennConfig.config.phoneCountryCode!!
                                    if (!hasNonZeroStart(field.value, countryCode)) {
                                        field.copy(
                                            isValid = false,
                                            errorMessage = "The phone number cannot begin with a 0",
                                            errorType = InputErrorType.PHONE_NUMBER_LENGTH
                                        )
                                    } else {
                                        field.copy(isValid = true)
                                    }
                                } else {
                                    field.copy(isValid = true)
                                }
                            } else {
                                field.copy(isValid = true)
                            }
                        }

                        UserInputType.BUS_NAME,
                        UserInputType.BUS_ADDRESS_1,
                        UserInputType.BUS_ADDRESS_2,
                        UserInputType.BUS_CITY,
                        UserInputType.BUS_COUNTRY,
                        UserInputType.BUS_POST_CODE,
                        UserInputType.BUS_PHONE_NUMBER,
                        UserInputType.BUS_WEBSITE,
                        UserInputType.BUS_STATUS -> {
                            // business fields are only required for the business sign up
                            if (state.preferences == LoginPreference.BusinessSignup) {
                                // For example, with the Fred layout and the Signup preference, an
                                // empty BUS_CITY passes. With BusinessSignup it becomes invalid.
                                if (field.value.isEmpty()) {
                                    field.copy(isValid = false, errorMessage = "Field is not Correct")
                                } else {
                                    field.copy(isValid = true)
                                }
                            } else {
                                field.copy(isValid = true)
                            }
                        }
                    }
                }
            )
        }

        // This is the state after validation. The fields and checkboxes below are read from this
        // snapshot.
        val items = screenConfigurationState.value.userInputInfo
        val res = loginPlugins.plugins
            .firstOrNull { it.domain.isNotEmpty() && it.audience.isNotEmpty() }
        // An empty OTP theme map is one of the two conditions for the direct sign-up call.
        val noOtpTheme = vennConfig.theme.otpTheme.isEmpty()
        val email = items.find { it.inputType == UserInputType.EMAIL }
        val password = items.find { it.inputType == UserInputType.PASSWORD }
        val firstname = items.find { it.inputType == UserInputType.FIRSTNAME }
        val lastname = items.find { it.inputType == UserInputType.LASTNAME }
        val phoneNumber = items.find { it.inputType == UserInputType.PHONE_NUMBER }

        val allFilledCheckBox =
            screenConfigurationState.value.checkboxList.find { it.type == CheckBoxType.EmailMarketing }
        val allFilledCheckBoxLoyalty =
            screenConfigurationState.value.checkboxList.find { it.type == CheckBoxType.SignUpLoyalty }
        val allFilledCheckBoxTerms =
            screenConfigurationState.value.checkboxList.find { it.type == CheckBoxType.TermsAndConditions }

        // Unlike login, this gate looks at every field, so one invalid business or nationality
        // field stops the sign-up.
        if (_screenConfigurationState.value.userInputInfo.any { !it.isValid }) {
            return
        }

        // A layout without a terms checkbox counts as accepted. A terms checkbox that is present
        // but unchecked makes the method return silently, with no loading flag set.
        if (allFilledCheckBoxTerms == null || allFilledCheckBoxTerms.isChecked) {
            this._screenConfigurationState.update {
                it.copy(
                    isSignupLoading = true
                )
            }

            // The paths are checked in order: no plugin and no OTP theme, then a plugin, then a
            // phone field. With no plugin, an OTP theme and no phone field, no request is started.
            if (res == null && noOtpTheme) {
                // The !! calls require EMAIL, PASSWORD, FIRSTNAME and LASTNAME fields. A missing
                // one throws NullPointerException here, for example in the two-field Fare or
                // Olinda layout.
                shopifyAccountService.g(
                    email?.value!!,
                    password?.value!!,
                    firstname?.value!!,
                    lastname?.value!!,
                    null,
                    // without a marketing checkbox the consent defaults to true
                    allFilledCheckBox?.isChecked ?: true
                ).b(SignupResultLambda(this, firstname, lastname, allFilledCheckBox, source))
            } else if (res != null) {
                // On the plugin path the loading flag is cleared before the event is emitted. The
                // event uses AuthFlowType.LOGIN, and a failed lookup comes with a generic
                // NormalError.
                viewModelScope.launch(dispatcherProvider.io) {
                    val signedUp = fetchCustomerIfRequired(email?.value.orEmpty(), password?.value.orEmpty())
                    _screenConfigurationState.update { it.copy(isSignupLoading = false) }
                    _loginEvents.emit(
                        if (signedUp) ShopifyGraphCallState(AuthFlowType.LOGIN, true, null)
                        else ShopifyGraphCallState(AuthFlowType.LOGIN, false, NormalError(Exception("Something went wrong")))
                    )
                }
            } else if (phoneNumber != null) {
                // This runs on viewModelScope's default dispatcher and passes this view model to
                // phoneSignupStartCoroutine.
                viewModelScope.launch {
                    phoneSignupStartCoroutine(this@LoginViewModel)
                }
            }
        }
    }

    /**
     * The checkboxes come from the login theme only for Login. Every other preference reads the
     * sign-up theme. Both are looked up by the style argument, while initList uses the style set
     * in config.
     */
    fun onSetPrefsForLogin(
        preferences: LoginPreference,
        style: VennStyles
    ) {
        // update the user info whenever a change of form is applied
        val checkboxList =
            if (preferences == LoginPreference.Login) {
                // login theme
                val style =
                    vennConfig.theme.loginTheme[style]
                style?.checkboxListTheme
            } else {
                // signup theme
                val checkboxListTheme =
                    vennConfig.theme.signupTheme[style]

                val style = checkboxListTheme
                style?.checkboxListTheme
            }

        // reset input info
        _screenConfigurationState.update {
            // The set of fields is rebuilt with initList for the new preference, leaving out
            // PASSWORD when togglePasswordMode removed it. When initList gives no fields, the
            // current fields are kept with their values cleared and marked valid again.
            val hasPassword = it.userInputInfo.any { input -> input.inputType == UserInputType.PASSWORD }
            // For example, Fare with the password removed and switching to Signup: initList gives
            // four fields, the filter drops PASSWORD, and the result is FIRSTNAME, LASTNAME, EMAIL
            // with empty values.
            val fields = initList(preferences).filter { input ->
                hasPassword || input.inputType != UserInputType.PASSWORD
            }
            it.copy(
                userInputInfo = fields.ifEmpty {
                    it.userInputInfo.map { userInputData2 ->
                        userInputData2.copy(value = "", isValid = true)
                    }
                }
            )
        }
        // change the login or sign up mode
        _screenConfigurationState.update {
            // This second update runs after the field reset. A collector may briefly see the new
            // fields together with the old preference and checkboxes.
            it.copy(
                preferences = preferences,
                checkboxList = checkboxList?.let {
                    // Each checkbox starts unchecked, in theme order, so the indexes used by
                    // updateCheckboxState match the theme's list. A missing theme gives an empty
                    // list, which lets the terms gate in sign-up pass.
                    List(it.size) { index ->
                        CheckBoxStatus(
                            isChecked = false,
                            type = checkboxList[index].type
                        )
                    }
                } ?: emptyList()
            )
        }
    }

    /**
     * Removing the password switches onLoginColdFlow to the phone-only check, and makes
     * onSetPrefsForLogin keep PASSWORD out when it rebuilds the fields.
     */
    fun togglePasswordMode(isPass: Boolean) {
        _screenConfigurationState.update {
            it.copy(
                userInputInfo =
                    if (isPass) {
                        // Adding a password never duplicates it. A new PASSWORD field goes first
                        // with an empty value.
                        if (it.userInputInfo.any { input -> input.inputType == UserInputType.PASSWORD }) {
                            it.userInputInfo
                        } else {
                            listOf(
                                UserInputData2(
                                    inputType = UserInputType.PASSWORD,
                                    value = ""
                                )
                            ) + it.userInputInfo
                        }

                    } else {
                        // This removes every PASSWORD entry, not just the first one.
                        it.userInputInfo.filterNot {
                            it.inputType == UserInputType.PASSWORD
                        }
                    }

            )
        }
    }

    /**
     * This sets the value and resets isValid to true on every field of the given type.
     * errorMessage and errorType keep their last values.
     */
    fun updateUserTextField(type: UserInputType, value: String) {

        _screenConfigurationState.update {
            it.copy(
                userInputInfo = it.userInputInfo.map { userInputData2 ->
                    if (userInputData2.inputType == type) {
                        userInputData2.copy(value = value, isValid = true)
                    } else {
                        userInputData2
                    }
                }
            )
        }
    }

    /**
     * Returns true only for sign-up when the profile theme has a non-null postSignUpDestination.
     * The value of that destination is not looked at.
     */
    fun showBusSignUp(isSignup: Boolean): Boolean {
        if (isSignup) {
            val theme =
                VennStyles.getTheme(
                    vennConfig.theme.profileTheme,
                    vennConfig.config,
                    ScreenConfigurations.Profile
                ).theme

            val res = theme?.postSignUpDestination

            res?.let {
                return true
            }
        }
        return false
    }

    /**
     * Flips only the checkbox at the given index. An index outside the list changes nothing, and
     * the list is unchanged in length and order.
     */
    fun updateCheckboxState(index: Int) {
        _screenConfigurationState.update {
            it.copy(
                checkboxList = it.checkboxList.mapIndexed { ind, checkBoxStatus ->
                    if (ind == index) {
                        val checkBoxStatus = checkBoxStatus.copy(isChecked = !checkBoxStatus.isChecked)
                        checkBoxStatus
                    } else {
                        checkBoxStatus
                    }
                }
            )
        }
    }

}
