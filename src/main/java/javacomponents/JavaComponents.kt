package javacomponents

import resolvecontext.ResolverContext

// A Java class's resolution parts as the store locator hub (app.storelocator.SwitchThunk kind 6) copies them: another
// build's kotlin-reflect (22 components, where this kotlin-reflect's resolver takes 24), written as the plain holders
// the kind reads.

/** The Java resolver's components. */
class JavaComponents(
    val storageManager: Any?, val finder: Any?, val classFinder: Any?, val descriptorResolver: Any?, val resolverCache: Any?,
    val reporter: Any?, val secondaryCache: Any?, val evaluator: Any?, val secondaryReporter: Any?, val sourceFactory: Any?,
    val moduleResolver: Any?, val partProvider: Any?, val loopChecker: Any?, val module: Any?, val reflectionTypes: Any?,
    val qualifierResolver: Any?, val enhancement: Any?, val classesTracker: Any?, val settings: Any?, val typeChecker: Any?,
    val enhancementState: Any?, val extraResolver: Any?,
)

/** Resolves a Java class's type parameters. */
interface TypeParameterResolver

/** A Java class's descriptor: its resolution context, the declaration holding it, its source class and outer class. */
class JavaClassDescriptor(
    val context: ResolverContext,
    val containingDeclaration: Any?,
    val sourceClass: Any?,
    val outerClass: Any?,
)
