package platformfeatures;

import java.util.Collections;

/** Written gap: the settings used without JVM built-in settings: no additional parts, every declaration visible. */
public final class PlatformDefaults {
    public static final ClassPartsProvider DEFAULT_PARTS_PROVIDER = new ClassPartsProvider() {
        @Override
        public java.util.List<Object> additionalParts(Object classDescriptor) {
            return Collections.emptyList();
        }

        @Override
        public boolean isVisible(Object declaration) {
            return true;
        }
    };

    public static final DeclarationFilter DEFAULT_DECLARATION_FILTER = declaration -> true;

    private PlatformDefaults() {
    }
}
