package reflection;

/** Written gap: a reflected property of a container, with its receiver count and mutability. */
public class PropertyEntry {
    public final DeclarationContainer container;

    public final descriptorimpl.PropertyDescriptor descriptor;

    public PropertyEntry(DeclarationContainer container, descriptorimpl.PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
