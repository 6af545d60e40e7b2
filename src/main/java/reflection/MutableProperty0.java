package reflection;

/** Written gap: a mutable property with 0 receiver(s). */
public class MutableProperty0 extends Property0 {
    public MutableProperty0(DeclarationContainer container, descriptorimpl.PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
