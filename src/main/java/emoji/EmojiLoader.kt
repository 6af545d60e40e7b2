/*
 * Names app.processing.TextProcessor EmojiLoader here; both names mean one type.
 */
package emoji

typealias EmojiLoader = app.processing.TextProcessor
