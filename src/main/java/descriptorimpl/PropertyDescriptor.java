package descriptorimpl;

/** Written gap: a property declaration: its receivers (null when absent) and whether it is a var. */
public class PropertyDescriptor {
    public Object dispatchReceiver;

    public Object extensionReceiver;

    public boolean isVar;
}
