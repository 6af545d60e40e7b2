package toggles;

/** Written gap: something switched on or off. */
public interface ToggleTarget {
    void setToggled(boolean toggled);
}
