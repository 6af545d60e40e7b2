package appdelegate;

/** Written gap: a toolbar action bar whose menu items go to its delegate's window callback. */
public class ToolbarMenuHost {
    public final ActivityDelegate delegate;

    public ToolbarMenuHost(ActivityDelegate delegate) {
        this.delegate = delegate;
    }
}
