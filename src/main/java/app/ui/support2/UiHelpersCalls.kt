@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.support2

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.PinnableContainer
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import components.AddToBasketButton
import productcard.ProductCard
import productcell.VerticalProductCard
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

// The calls of the hub UiHelpers in the forms it writes them: the product card and basket button objects called
// as composables, the pinnable item's states, and kotlin-reflect's descriptor members under their obfuscated names.

/**
 * The card as ProductCellContent calls it: the vertical card of [state] with [options] (that caller turns its
 * picker and basket button off); it offers no restock action.
 */
@Composable
operator fun ProductCard.invoke(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) = VerticalProductCard(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked) {}

/** The cell's add-to-basket button as ProductCellContent calls this object: a tap hands [state] on. */
@Composable
operator fun AddToBasketButton.invoke(state: ProductState, theme: ProductCellTheme?, onAddToBasketClicked: (ProductState) -> Unit) =
    app.ui.basket.AddToBasketButton(productState = state, theme = theme, onClick = onAddToBasketClicked)

// The pinnable item's private states (Q.F_2, read by reflection): c its index, d its pin count, e the parent's pin
// handle, f the parent container; b() ends it.
@Suppress("UNCHECKED_CAST")
private fun <T> PinnableContainer.state(name: String): T =
    LazyLayoutPinnableItem::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
val PinnableContainer.c: MutableIntState get() = state("index\$delegate")
val PinnableContainer.d: MutableIntState get() = state("pinsCount\$delegate")
val PinnableContainer.e: MutableState<PinnableContainer.PinnedHandle?> get() = state("parentHandle\$delegate")
val PinnableContainer.f: MutableState<PinnableContainer?> get() = state("_parentPinnableContainer\$delegate")
fun PinnableContainer.b() = (this as LazyLayoutPinnableItem).onDisposed()

// kotlin-reflect's descriptors: receivers, owner, default type, value class representation, static scope.
fun CallableDescriptor.R(): ReceiverParameterDescriptor? = extensionReceiverParameter
fun CallableDescriptor.O(): ReceiverParameterDescriptor? = dispatchReceiverParameter
fun CallableDescriptor.w0(): List<ReceiverParameterDescriptor> = contextReceiverParameters
fun CallableDescriptor.J(): List<ValueParameterDescriptor> = valueParameters
fun DeclarationDescriptor.g_3(): DeclarationDescriptor? = containingDeclaration
fun ClassDescriptor.j(): SimpleType = defaultType
fun ClassDescriptor.Y(): ValueClassRepresentation<SimpleType>? = valueClassRepresentation
fun ClassDescriptor.n0(): MemberScope = staticScope
val MultiFieldValueClassRepresentation<SimpleType>.a: List<Pair<Name, SimpleType>> get() = underlyingPropertyNamesToTypes
fun Name.c(): String = asString()

// A type's constructor, and the constructor's classifier and supertypes.
fun KotlinType.r(): TypeConstructor = constructor
fun TypeConstructor.f(): ClassifierDescriptor? = declarationDescriptor
fun TypeConstructor.g(): Collection<KotlinType> = supertypes

// A module's built-ins and an array type's element type.
fun ModuleDescriptor.e(): KotlinBuiltIns = builtIns
fun KotlinBuiltIns.f(arrayType: KotlinType): KotlinType = getArrayElementType(arrayType)

// A value parameter's vararg element type, index, default value, crossinline and noinline flags and source.
val ValueParameterDescriptorImpl.k: KotlinType? get() = varargElementType
val ValueParameterDescriptorImpl.g: Int get() = index
fun ValueParameterDescriptorImpl.d1(): Boolean = declaresDefaultValue()
val ValueParameterDescriptorImpl.i: Boolean get() = isCrossinline
val ValueParameterDescriptorImpl.j: Boolean get() = isNoinline
fun ValueParameterDescriptorImpl.c(): SourceElement = source

// Sentry's hub: the current transaction and span, and a span's child of an operation.
fun io.sentry.IHub.q(): io.sentry.ISpan? = transaction
fun io.sentry.IHub.a(): io.sentry.ISpan? = span
fun io.sentry.ISpan.h(operation: String): io.sentry.ISpan = startChild(operation)
