/*
 * An action named "show_banner" that carries the Banner to display.
 */
package app.conversation;

public final class ShowBannerAction extends Action {
    public final Banner banner;

    public ShowBannerAction(Banner banner) {
        super("show_banner");
        this.banner = banner;
    }
}
