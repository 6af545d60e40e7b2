package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a banner that ShowBannerAction carries; no member is called.
 */
public class Banner {
}
