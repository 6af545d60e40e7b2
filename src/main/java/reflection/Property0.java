package reflection;

/** Written gap: a read-only property with 0 receiver(s). */
public class Property0 extends PropertyEntry {
    public Property0(DeclarationContainer container, descriptorimpl.PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
