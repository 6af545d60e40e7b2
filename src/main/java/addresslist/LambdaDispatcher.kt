/*
 * Routes many zero-argument callbacks through one class. Each instance pairs a target object with
 * a case number, and invoke casts the target to the type that case expects and runs its body. The
 * cases resolve ViewModelStoreOwners, build reflection getters, run a network request and map its
 * outcome to errors, save market and settings choices before launching state coroutines, build a
 * product card adapter and wrap payloads as BatchData. If the target does not match its case, the
 * cast throws ClassCastException. Any index outside 0..28 falls through to the auth error message
 * case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package addresslist

import actions.ActionRunner
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.e0
import androidx.lifecycle.viewModelScope
import androidx.room.SharedSQLiteStatement
import app.settings.SettingValue
import auth.AuthErrorHolder
import app.auth.error.ErrorResponseParser
import com.auth0.android.request.internal.c_2
import com.google.gson.TypeAdapter
import app.settings.SettingsLoader
import com.dorravex.android.feature.profile.settings.SettingsState
import app.settings.SettingsSupplier
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.auth0.android.request.RequestOptions as TaggedHolder
import app.core2.ConfigProvider
import currency.CurrencyHandler
import app.discover.ShopActionHandler
import androidx.fragment.app.Fragment
import androidx.compose.ui.unit.Dp
import com.auth0.android.request.NetworkingClient
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import json.encodeToJson
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import logging.BatchData
import feature.profile.marketsconfig.EmitConfigStateCoroutine
import feature.profile.marketsconfig.EmitSelectionCoroutine
import feature.profile.marketsconfig.FetchMarketsConfigCoroutine
import feature.profile.marketsconfig.MarketsConfigState
import org.json.JSONObject
import parser.ConfigParserHolder
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist2.NoOpProductStateConsumer
import app.productlist2.NoOpStateIndexAction
import app.productlist2.ProductCardAdapter
import ui.product.card.ProductCardHost as ProductCardFactory
import app.product.list.ProductListOptionsProvider
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import reflection.ScreenUtils
import reflection.ScreenWrapper
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import com.auth0.android.request.internal.BaseRequest
import rest.ResponseFailure
import rest.ResponseSuccess
import androidx.compose.runtime.State
import state.StateHolder
import state.StateKey
import storage.putString
import ui.ActionHolder
import ui.Toggleable
import app.util2.AppHelpers

/**
 * Function0 shared by several call sites; [caseIndex] selects which body runs
 * against [target].
 */
class LambdaDispatcher(val target: Any?, val caseIndex: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Returns Any?, so each caller must cast the result to the type its case produces; the cases
     * that only cause side effects return Unit.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Cases 0, 3, 7 and 17 share this body. The target must be a function that returns a
            // ViewModelStoreOwner, or the cast throws.
            0 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            1 -> { (target as ShopActionHandler).invoke(false); Unit }
            // Reads the State's current value and returns a new Dp holding the same number.
            2 -> Dp(((target as State<*>).value as Dp).value)
            3 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            4 -> e0.i(target as ViewModelStoreOwner)
            5 -> SharedSQLiteStatement_.`access$createNewStatement`(target as SharedSQLiteStatement)
            6 -> (target as StateHolder).stateFlow.lookup(StateKey.TARGET)
            7 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            // Delegates to another dispatcher, so owner lookups can be chained through any case
            // that returns a ViewModelStoreOwner.
            8 -> (target as LambdaDispatcher).invoke() as ViewModelStoreOwner
            9 -> (target as Fragment).requireActivity()
            10 -> ScreenUtils.resolve((target as ScreenWrapper).value)
            11 -> KProperty0Impl.Getter<Any?>(target as KProperty0Impl<Any?>)
            12 -> KProperty1Impl.Getter<Any?, Any?>(target as KProperty1Impl<Any?, Any?>)
            13 -> KProperty2Impl.Getter<Any?, Any?, Any?>(target as KProperty2Impl<Any?, Any?, Any?>)
            // Wraps each upper bound of the type parameter in a KTypeImpl with a null second
            // argument, keeping the order of the bounds.
            14 -> (target as KTypeParameterImpl).upper.upperBounds.map { KTypeImpl(it, null) }
            15 -> (target as SettingsSupplier).invoke() as ViewModelStoreOwner
            16 -> (target as SettingsSupplier).invoke() as ViewModelStoreOwner
            17 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            18 -> {
                val state = target as BaseRequest<*, *>
                val parser = state.errorAdapter as ErrorResponseParser
                // An IOException thrown while the request runs is rethrown as the parser's
                // unexpected error, so callers only ever see that error type.
                val response = try {
                    (state.client as NetworkingClient).execute(state.url as String, state.options as TaggedHolder)
                } catch (ex: IOException) {
                    throw ErrorResponseParser.unexpectedError(ex)
                }
                // The reader closes the response body on every path, whether the request succeeds
                // or throws.
                InputStreamReader(response.body, Charsets.UTF_8).use { reader ->
                    if (response.code !in 200..299) {
                        val error = try {
                            if (response.isJson()) {
                                parser.parse(reader)
                            } else {
                                ErrorResponseParser.fromResponseBody(reader.readText(), response.headers)
                            }
                        } catch (e: Exception) {
                            ErrorResponseParser.unexpectedError(e)
                        }
                        throw error
                    }
                    // A 2xx body is deserialized through the result adapter, and any
                    // deserialization failure is rethrown as an unexpected error.
                    try {
                        (state.resultAdapter as c_2).a.fromJson(reader)
                    } catch (e: Exception) {
                        throw ErrorResponseParser.unexpectedError(e)
                    }
                }
            }
            // Wraps the JSON text as a one-element BatchData list tagged "BatchData".
            19 -> listOf(BatchData("BatchData", (target as JSONObject).toString()))
            20 -> {
                // Only checks the target's type, then returns a fixed log prefix.
                target as ConfigParserHolder
                "Core_ResponseParser parseConfigApiResponse() : "
            }
            21 -> {
                val vm = target as MarketsConfigViewModel
                val displayConfig = vm.uiState.value.displayMarketConfig
                // The store counts as changed when the displayed market's store key differs from
                // the key in the current config.
                val changeCountry = displayConfig.storeKey != ((vm.vennConfig as ConfigProvider).getConfig().storeKey)
                val accountDeleteModalEnabled = vm.currencyHandler
                val appPreferences = vm.vennSharedPreferences
                val string = vm.localeSharedPreferences
                val languages = displayConfig.languageCodes
                val currency = displayConfig.currencyCode
                val countryCode = displayConfig.countryCode
                var needsEmit = true
                // On a store change the code saves the store override, the detected country, the
                // currency and the first language, which is null for an empty list. It then calls
                // the currency handler and fetches the markets config again, and needsEmit stays
                // true.
                if (changeCountry) {
                    val prefs = string as LocaleStore
                    prefs.setStoreKeyOverride(displayConfig.storeKey)
                    prefs.setCountryDetected(countryCode)
                    (appPreferences as AppPreferences).setCurrencyCodeSelected(currency)
                    prefs.sharedPreferences.putString("languageSelected", languages.firstOrNull())
                    accountDeleteModalEnabled.invoke(vm.vennConfig)
                    vm.viewModelScope.launch(block = FetchMarketsConfigCoroutine(vm, null))
                } else {
                    // On the same store, each value is written only if it differs, and any write
                    // sets needsEmit. For example, if only the currency differs, the code saves
                    // it, calls the handler and emits the config state.
                    needsEmit = false
                    if (languages.firstOrNull() != vm.getSelectedCountryCode()) {
                        (string as LocaleStore).sharedPreferences.putString("languageSelected", languages.firstOrNull())
                        needsEmit = true
                    }
                    if (countryCode != vm.getLowercaseCountryCodes()) {
                        (string as LocaleStore).setCountryDetected(countryCode)
                        needsEmit = true
                    }
                    if (currency != vm.getCountryLanguageNames()) {
                        (appPreferences as AppPreferences).setCurrencyCodeSelected(currency)
                        accountDeleteModalEnabled.invoke(vm.vennConfig)
                        needsEmit = true
                    }
                }
                // A change emits the full config state; with no change, only the selection is
                // emitted.
                if (needsEmit) vm.viewModelScope.launch(block = EmitConfigStateCoroutine(vm, null))
                else vm.viewModelScope.launch(block = EmitSelectionCoroutine(vm, null))
                Unit
            }
            22 -> {
                val vm = target as SettingsViewModel
                val stateFlow = vm.settingsState
                // The currency is saved only when the state is a Show; any other variant leaves
                // the preference untouched.
                val appPreferences = (stateFlow.value.currency as? app.settings.Show)?.value
                if (appPreferences != null) {
                    (vm.vennSharedPreferences as AppPreferences).setCurrencyCodeSelected(appPreferences)
                }
                // The language state must be a Show, or the cast throws.
                val dataOptionValues = (stateFlow.value.language as app.settings.Show)
                // An index of -1 means the value is not in possibleValues, and getOrNull then
                // returns null for the lookups below.
                val resolvedLanguage = dataOptionValues.possibleValues.indexOf(dataOptionValues.value)
                val config = vm.vennConfig as ConfigProvider
                // When countryLanguages exists, the language comes from the selected country's
                // list, keyed by its lowercase code, at the same index; otherwise it comes from
                // enabledLanguages. For example, possibleValues [en, fr] with value fr gives index
                // 1.
                if (config.getConfig().countryLanguages != null) {
                    val countryLanguages = config.getConfig().countryLanguages
                    if (countryLanguages != null) {
                        (countryLanguages.get(((stateFlow.value.country as? app.settings.Show)?.value)?.lowercase(Locale.ROOT)))?.getOrNull(resolvedLanguage)
                    } else {
                        null
                    }
                } else {
                    config.getConfig().enabledLanguages.getOrNull(resolvedLanguage)
                }.let {
                    (vm.localeSharedPreferences as LocaleStore).sharedPreferences.putString("languageSelected", it)
                }
                // Reloads the settings only after the language has been written, so the loader
                // reads the new values.
                vm.viewModelScope.launch(block = SettingsLoader(vm, null))
                Unit
            }
            23 -> (target as ProductListOptionsProvider).invoke() as ViewModelStoreOwner
            24 -> {
                val fragment = target as ProductCardFactory
                val cardProvider = fragment.productCardProvider
                // Styles come from the ProductGridCell screen configuration, and the cell options
                // use the vertical orientation.
                val styles = VennStyles.Companion.getStyle((fragment.vennConfig as ConfigProvider).getConfig(), ScreenConfigurations.ProductGridCell)
                val displayVendor = AppHelpers.getProductCellOptions(fragment.vennConfig, ProductCardOrientation.VERTICAL)
                // The value -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both sides. Tapping a
                // card routes through goToProduct, and the state callbacks are no-ops.
                ProductCardAdapter(cardProvider, ProductCardOrientation.VERTICAL, styles, ViewGroup.MarginLayoutParams(-2, -2), displayVendor, fragment.router::goToProduct, NoOpProductStateConsumer.NO_OP_FIRST, NoOpProductStateConsumer.NO_OP_SECOND, NoOpProductStateConsumer.NO_OP_THIRD, NoOpStateIndexAction)
            }
            // Cases 25 and 26 encode the response with its serializer and tag the single BatchData
            // with the class name.
            25 -> listOf(BatchData("ResponseSuccess", encodeToJson(ResponseSuccess.serializer(), target as ResponseSuccess)))
            26 -> listOf(BatchData("ResponseFailure", encodeToJson(ResponseFailure.serializer(), target as ResponseFailure)))
            // Flips the flow's boolean; the cast throws if the value is not a Boolean.
            27 -> { val x = target as Toggleable; x.flow.value = !(x.flow.value as Boolean); Unit }
            28 -> { ActionRunner.run(target as ActionHolder); Unit }
            else -> "${(target as AuthErrorHolder).name} execute(): "
        }
    }
}
