/*
 * Groups a module's deserialization components into one object with sixteen public final fields,
 * which the constructor fills in a single pass. The class does no work or checking of its own:
 * each reference, including the two raw lists, is stored as passed. A null argument, or a later
 * change made to a passed list, is therefore what readers of the fields see. Several components
 * are typed only as Object, so readers must cast them to use them.
 */
package deserialization;

import java.util.List;

/** Written gap: the deserialization components of a module, as variant 28 of the merged adapter assembles them. */
public final class ComponentSet {
    public final Object storageManager;
    public final descriptorimpl.ModuleInfo moduleDescriptor;
    public final Object classDataFinder;
    public final annotations.AnnotationLoader annotationLoader;
    public final packages.PackageFragmentProvider packageFragmentProvider;
    public final errors.ErrorReporter errorReporter;
    public final resolution.DefaultResolver resolver;
    /**
     * A raw List, so the element type is never checked and readers cast each element themselves.
     */
    public final List classDescriptorFactories;
    public final support.SharedHolder notFoundClasses;
    public final platformfeatures.ClassPartsProvider partsProvider;
    public final platformfeatures.DeclarationFilter declarationFilter;
    public final extensions.ExtensionRegistry extensionRegistry;
    public final typechecking.TypeChecker typeChecker;
    public final resolvers.StorageResolver storageResolver;
    public final List translators;
    /**
     * Typed as DeserializationComponent, so a caller can pass one of that class's named constants
     * such as FALLBACK.
     */
    public final DeserializationComponent fallback;

    /**
     * Parameters come in the same order as the fields. Several are Object or raw List, so two such
     * arguments swapped by mistake still compile and are stored in the wrong fields.
     */
    public ComponentSet(Object storageManager, descriptorimpl.ModuleInfo moduleDescriptor, Object classDataFinder,
            annotations.AnnotationLoader annotationLoader, packages.PackageFragmentProvider packageFragmentProvider,
            errors.ErrorReporter errorReporter, resolution.DefaultResolver resolver, List classDescriptorFactories,
            support.SharedHolder notFoundClasses, platformfeatures.ClassPartsProvider partsProvider,
            platformfeatures.DeclarationFilter declarationFilter, extensions.ExtensionRegistry extensionRegistry,
            typechecking.TypeChecker typeChecker, resolvers.StorageResolver storageResolver, List translators,
            DeserializationComponent fallback) {
        this.storageManager = storageManager;
        this.moduleDescriptor = moduleDescriptor;
        this.classDataFinder = classDataFinder;
        this.annotationLoader = annotationLoader;
        this.packageFragmentProvider = packageFragmentProvider;
        this.errorReporter = errorReporter;
        this.resolver = resolver;
        this.classDescriptorFactories = classDescriptorFactories;
        this.notFoundClasses = notFoundClasses;
        this.partsProvider = partsProvider;
        this.declarationFilter = declarationFilter;
        this.extensionRegistry = extensionRegistry;
        this.typeChecker = typeChecker;
        this.storageResolver = storageResolver;
        this.translators = translators;
        this.fallback = fallback;
    }
}
