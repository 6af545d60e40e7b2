package reflection;

/** Written gap: a read-only property with 1 receiver(s). */
public class Property1 extends PropertyEntry {
    public Property1(DeclarationContainer container, descriptorimpl.PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
