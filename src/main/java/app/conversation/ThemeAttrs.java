/*
 * Holds a fixed array of four integer resource attribute ids, kept in this order.
 */
package app.conversation;

public abstract class ThemeAttrs {
    public static final int[] themeAttrIds = {2130969109, 2130970031, 2130970032, 2130970363};
}
