package platformfeatures;

import java.util.List;

/** Written gap: platform settings: additional class parts, and (as a DeclarationFilter) declaration visibility. */
public interface ClassPartsProvider extends DeclarationFilter {
    List<Object> additionalParts(Object classDescriptor);
}
