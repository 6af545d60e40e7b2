package androidx.appcompat.widget;

/** Written gap: the toolbar's menu item click listener under its obfuscated name. */
public interface A1_2 extends Toolbar.OnMenuItemClickListener {
}
