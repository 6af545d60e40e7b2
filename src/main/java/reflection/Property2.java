package reflection;

/** Written gap: a read-only property with 2 receiver(s). */
public class Property2 extends PropertyEntry {
    public Property2(DeclarationContainer container, descriptorimpl.PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
