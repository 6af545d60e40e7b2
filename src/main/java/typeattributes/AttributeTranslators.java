package typeattributes;

import java.util.List;

/** Written gap: the translators of type attributes. */
public class AttributeTranslators {
    public final List translators;

    public AttributeTranslators(List translators) {
        this.translators = translators;
    }
}
