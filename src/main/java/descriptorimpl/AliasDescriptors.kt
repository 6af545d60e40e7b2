package descriptorimpl

import descriptors.Modality
import types.Substitutor

// A type alias's constructors as the store locator hub (app.storelocator.SwitchThunk kind 15) builds them: the
// declarations of another build's kotlin-reflect (whose constructor forms this kotlin-reflect does not hold), written
// as the plain declarations the kind reads.

/** A declaration with its source element. */
interface SourcedDeclaration {
    val source: Any?
}

/** A receiver parameter (dispatch or context) that a substitution maps to another. */
interface ReceiverDeclaration {
    fun substitute(substitutor: Substitutor): ReceiverDeclaration?
}

/** A function declaration: its kind and receivers, initialized once its signature is known. */
interface FunctionImpl {
    val kind: Any?
    val dispatchReceiverParameter: ReceiverDeclaration?
    val contextReceiverParameters: List<ReceiverDeclaration>
    fun initialize(
        extensionReceiver: ReceiverDeclaration?, dispatchReceiver: ReceiverDeclaration?, contextReceivers: List<ReceiverDeclaration?>,
        typeParameters: List<Any?>, valueParameters: List<Any?>, returnType: Any, modality: Modality, visibility: Any?,
    ): FunctionImpl
}

/** A class constructor. */
interface ConstructorDeclaration : FunctionImpl

/** A type alias with its declared type parameters and visibility. */
interface TypeAliasImpl {
    fun getDeclaredTypeParameters(): List<Any?>
    val visibility: Any?
}

/** A type alias's constructor: the class constructor [underlyingConstructor] seen through [typeAlias]. */
class AliasConstructor(
    val storageManager: Any?,
    val typeAlias: Any?,
    val underlyingConstructor: ConstructorDeclaration,
    val original: AliasConstructor?,
    val annotations: Any?,
    override val kind: Any?,
    override val source: Any?,
) : FunctionImpl, SourcedDeclaration {
    override var dispatchReceiverParameter: ReceiverDeclaration? = null
    override var contextReceiverParameters: List<ReceiverDeclaration> = emptyList()
    var typeParameters: List<Any?> = emptyList()
    var valueParameters: List<Any?> = emptyList()
    var returnType: Any? = null
    var modality: Modality? = null
    var visibility: Any? = null

    override fun initialize(
        extensionReceiver: ReceiverDeclaration?, dispatchReceiver: ReceiverDeclaration?, contextReceivers: List<ReceiverDeclaration?>,
        typeParameters: List<Any?>, valueParameters: List<Any?>, returnType: Any, modality: Modality, visibility: Any?,
    ): FunctionImpl {
        dispatchReceiverParameter = dispatchReceiver
        contextReceiverParameters = contextReceivers.filterNotNull()
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }
}
