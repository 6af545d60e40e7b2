/*
 * Top-level helpers with no shared state. Many append their arguments to a StringBuilder in a
 * fixed order and return the builder or its text. Others fill a HashMap, fold a hashCode into a
 * running hash, add an annotated parameter to a JavaPoet method, hand a map value to a writer,
 * name an int code, or build SurveyUiColors through a reflective constructor. Null arguments to
 * append or to string concatenation appear as the text "null".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.dorravex.model.config

import Y.t_2
import di.AppComponent
import app.core2.SwitchingProvider2
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.ClassName
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.MethodSpec
import io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet.ParameterSpec
import io.channel.org.threeten.bp.temporal.TemporalField
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.w_2
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import dagger.internal.Provider
import io.sentry.ILogger
import kotlin.reflect.KProperty1

/**
 * The annotation is added to the passed parameter builder itself, so that builder keeps it; the
 * built parameter goes onto the method builder, which is returned for chaining.
 */
fun addAnnotatedParameter(
    builder: ParameterSpec.Builder,
    annotationClass: ClassName,
    methodBuilder: MethodSpec.Builder,
): MethodSpec.Builder =
    methodBuilder.addParameter(
        builder.addAnnotation(annotationClass).build(),
    )

/**
 * Declared Nothing, so it never returns: the joined message goes to k0.d_2.a0, and if that call
 * comes back, a NullPointerException is thrown.
 */
fun appendAndFail(
    messageBuilder: StringBuilder,
    changedCount: Int,
    tagLabel: String?,
    fromLabel: String?,
    toLabel: String?,
): Nothing {
    messageBuilder.append(changedCount)
    messageBuilder.append(tagLabel)
    messageBuilder.append(fromLabel)
    messageBuilder.append(toLabel)
    k0.d_2.a0(messageBuilder.toString())
    throw NullPointerException()
}

/**
 * keyOne receives size and keyTwo receives valueOne; when both keys are equal, the second put
 * overwrites the first.
 */
fun putTwoEntries(
    size: Int,
    map: HashMap<String, Int>,
    keyOne: String,
    valueOne: Int,
    keyTwo: String,
) {
    map.put(keyOne, size)
    map.put(keyTwo, valueOne)
}

/**
 * Null second or third parts are appended as "null", and the builder is returned open for more
 * appends.
 */
fun builderOfThree(
    first: String,
    second: String?,
    third: String?,
): StringBuilder =
    StringBuilder(first)
        .append(second)
        .append(third)

/**
 * Throws when value is null, naming expression in the message; otherwise the result is a new,
 * empty builder, because value is only checked and never appended.
 */
fun checkedNewBuilder(
    value: String?,
    expression: String,
): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}

fun appendConfigPair(
    builder: StringBuilder,
    firstConfig: ColorConfig?,
    separator: String?,
    secondConfig: ColorConfig?,
    suffix: String?,
) {
    builder.append(firstConfig)
    builder.append(separator)
    builder.append(secondConfig)
    builder.append(suffix)
}

fun appendFourValues(
    builder: StringBuilder,
    index: Int,
    presentationName: String?,
    buildId: String?,
    info: String?,
) {
    builder.append(index);
    builder.append(presentationName);
    builder.append(buildId);
    builder.append(info);
}

fun createPropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    factory: K_2,
): KProperty1<*, *> =
    factory.e(w_2(name, flags, signature, owner))

/**
 * Adds before multiplying, so a hashCode of 7 with offset 3 and multiplier 31 gives (7 + 3) * 31 =
 * 310; Int overflow wraps silently.
 */
fun paddingHashStep(
    padding: Padding,
    offset: Int,
    multiplier: Int,
): Int =
    (padding.hashCode() + offset) * multiplier

/**
 * Same fold as paddingHashStep, applied to the ColorConfig's hashCode.
 */
fun colorConfigHashStep(
    config: ColorConfig,
    offset: Int,
    multiplier: Int,
): Int =
    (config.hashCode() + offset) * multiplier

// Wraps a switching provider for the given binding id in a caching provider.
fun cachedSwitchingProvider(
    component: AppComponent,
    id: Int,
): Provider<Any> =
    yg.a_2.c(SwitchingProvider2(component, id))

@Throws(IOException::class)
fun writeMapEntry(
    map: HashMap<*, *>,
    key: String,
    writer: t_2,
    name: String,
    logger: ILogger?,
) {
    // A missing key yields null, which is still passed on as the entry; the name goes to the
    // writer before the value.
    val entry = map.get(key)

    writer.B(name)
    writer.M(logger, entry)
}

@Throws(IOException::class)
fun writeConcurrentMapEntry(
    map: ConcurrentHashMap<*, *>,
    key: String,
    writer: t_2,
    name: String,
    logger: ILogger?,
) {
    // Same order as writeMapEntry, and an absent key likewise gives a null entry.
    val entry = map.get(key)

    writer.B(name)
    writer.M(logger, entry)
}

/**
 * Returns the builder's whole text, not just the two appended parts; the builder keeps them, so
 * repeated calls accumulate.
 */
fun appendStringAndChar(
    builder: StringBuilder,
    text: String?,
    suffix: Char,
): String {
    builder.append(text);
    builder.append(suffix);
    return builder.toString()
}

fun appendListAndChar(
    builder: StringBuilder,
    list: List<*>?,
    suffix: Char,
): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Offset 1 gives the last element, and size 5 with offset 2 reads index 3; an offset of 0 or
 * below, or above size, gives an index outside the list.
 */
fun listElementFromEnd(
    offsetFromEnd: Int,
    list: List<*>,
): Any? =
    list.get(list.size - offsetFromEnd)

fun appendIntAndString(
    builder: StringBuilder,
    number: Int,
    text: String?,
): String {
    builder.append(number);
    builder.append(text)
    return builder.toString()
}

/**
 * firstValue may be null and is then stored as a null value rather than skipped.
 */
fun putIntegerAndInt(
    map: HashMap<String, Int?>,
    firstKey: String,
    firstValue: Int?,
    secondValue: Int,
    secondKey: String,
) {
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
}

// Invokes the generated defaults constructor, so the mask decides which arguments fall back to their defaults.
fun createSurveyUiColors(
    first: String?,
    second: String?,
    defaultsMask: Int,
    marker: DefaultConstructorMarker?,
): SurveyUiColors =
    SurveyCustomization::class.java
        .getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.java,
            DefaultConstructorMarker::class.java,
        )
        .newInstance(first, second, defaultsMask, marker)
        .toSurveyUiColors()

fun startBuilder(
    text: String?,
): StringBuilder =
    StringBuilder()
        .append(text)

/**
 * Codes 1 to 5 map to fixed names, so 3 gives FROM_NUMBER_WITHOUT_PLUS_SIGN; any other code,
 * including 0, returns the text "null", not a null reference.
 */
fun countrySourceName(
    elem: Int,
): String =
    when (elem) {
        1 -> {
        "FROM_NUMBER_WITH_PLUS_SIGN"
        }
        2 -> {
        "FROM_NUMBER_WITH_IDD"
        }
        3 -> {
        "FROM_NUMBER_WITHOUT_PLUS_SIGN"
        }
        4 -> {
        "FROM_DEFAULT_COUNTRY"
        }
        5 -> {
        "UNSPECIFIED"
        }
else-> {
        "null"
        }
    }

fun concatWithField(
    m: String,
    type: TemporalField?,
): String =
    StringBuilder(
        m,
    )
        .append(type)
        .toString()

fun concatThree(
    viewModelClass: String,
    dropDownsViewModelClass: String?,
    verticalId: String?,
): String =
    StringBuilder(
        viewModelClass,
    )
        .append(dropDownsViewModelClass)
        .append(verticalId)
        .toString()

/**
 * Appends the digits and then the char, so 3 and 'y' add "3y"; the returned text also includes
 * whatever the builder already held.
 */
fun appendIntAndChar(
    builder: StringBuilder,
    addedYears: Int,
    lineVersion: Char,
): String =
    builder
        .append(addedYears)
        .append(lineVersion)
        .toString()

/**
 * The flag is written as "true" or "false" before the suffix, so false and "x" add "falsex".
 */
fun appendBooleanThenString(
    suffix: String?,
    builder: StringBuilder,
    flag: Boolean,
): String {
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

/**
 * String concatenation on nullable values turns each null into "null", so four nulls give
 * "nullnullnullnull" instead of failing.
 */
fun concatFour(
    themeLayoutMesgView: String?,
    themeViewBorderView: String?,
    defaultBorderWidth: String?,
    w: String?,
): String =
    themeLayoutMesgView +
        themeViewBorderView +
        defaultBorderWidth +
        w
