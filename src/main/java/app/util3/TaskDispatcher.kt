/*
 * Adapts one object to many single-method callback interfaces, with the constructor's kind
 * choosing the branch in each method that switches on it; methods that don't switch ignore kind.
 * Most branches cast the untyped argument and hand it to a static helper or getter, so an argument
 * of the wrong type, or null where a non-null cast is used, throws at the cast. Two branches carry
 * real logic. Kind 6 of apply reads transport contexts from SQLite into built objects, and adjust
 * updates a text selection while a handle is dragged. The only state is kind, so calls may come in
 * any order.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Pair
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder
import com.dordavel.channel.plugin.android.antlr.TextBlockLexer
import com.dordavel.channel.plugin.android.antlr.TextBlockParser
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Reaction
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.util.AlarmCenter
import com.dordavel.channel.plugin.android.util.ParseUtils
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.okhttp3.MediaType
import com.dordavel.org.antlr.v4.runtime.CommonTokenStream
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Func1
import com.dordavel.rx.functions.Func2
import com.dordavel.rx.functions.Func3
import app.ui.lambda.ListContentRenderer
import helpers.AddToBasketButton
import io.channel.plugin.android.model.entity.Entity
import keys.KeyProvider
import kotlin.jvm.internal.E_2
import layout.SelectionState
import marker.Marker
import transport.ContextBuilder as ActivityMeta
import paragraph.Paragraph
import pipeline.Payload
import pipeline.Sink
import pipeline.Writer
import priority.PriorityCodec
import selection.Adjuster
import selection.Anchor
import selection.Defaults
import selection.Selection
import androidx.compose.ui.text.TextLayoutResult
import text.annotatedText
import java.util.ArrayList

// Shared callback implementation; [kind] selects which behaviour each method runs.
class TaskDispatcher(@JvmField val kind: Int) : Predicate<Any?>, Adjuster, Writer, KeyProvider,
        LibraryVersionComponent.VersionExtractor<Any?>, Deferred.DeferredHandler<Any?>, Marker,
        Function<Any?, Any?>, Func2<Any?, Any?, Any?>, Consumer<Any?>, Func1<LoungeRepo?, Any?>,
        Func3<Any?, Any?, Any?, Any?>, MapStateCallback<Any?, Any?>, Action1<Any?> {

    /**
     * Ignores kind; the result is whatever Api.e returns for the repo.
     */
    override fun call(loungeRepo: LoungeRepo?): Any? {
        return Api.e(loungeRepo)
    }

    /**
     * Kind 12 boxes two integers into an android.util.Pair, so (3, 5) gives Pair(3, 5). Every
     * other kind casts both arguments to repositories.
     */
    override fun call(first: Any?, second: Any?): Any? {
        return when (kind) {
            12 -> Pair(first as Int?, second as Int?)
            else -> Api.h(first as LoungeRepo?, second as UserChatsRepo?)
        }
    }

    /**
     * Ignores kind; each argument is cast to its repository type before the call.
     */
    override fun call(loungeRepo: Any?, viewModel: Any?, viewModel2: Any?): Any? {
        return Api.g(loungeRepo as LoungeRepo?, viewModel as UserChatsRepo?, viewModel2 as UserChatRepo?)
    }

    /**
     * The cast is to non-null Int, so a null channel id fails before AlarmCenter is reached.
     */
    override fun call(channelId: Any?) {
        AlarmCenter.a(channelId as Int)
    }

    /**
     * Kind 16 treats the value as a message content view; every other kind treats it as a message.
     */
    override fun accept(t: Any?) {
        when (kind) {
            16 -> BaseMessageHolder.b(t as MessageContentView?)
            else -> MessagesRepo.a(t as Message?)
        }
    }

    /**
     * Each listed kind casts the argument to its own type; any unlisted kind falls through to
     * reading the text of an escape context. The nullable casts (Intent?, Reaction?, String?) pass
     * null on, while the non-null casts such as User fail on null.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            6 -> {
                // The join keeps only contexts that have at least one event, and distinct
                // collapses the repeats that arise when one context has several events. Column
                // indexes follow the select list, so _id at index 0 is never read.
                val cursor = (t as SQLiteDatabase)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                arrayOf<String>())
                // The finally block closes the cursor even if decoding or building a row throws.
                try {
                    val list = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                        val meta: ActivityMeta = FragmentOptions.builder()
                        meta.setBackendName(cursor.getString(1))
                        // The priority is stored as an integer and mapped back through
                        // PriorityCodec.
                        meta.priority = PriorityCodec.fromValue(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A null
                        // column leaves extras null instead of decoding.
                        meta.extras = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(meta.build())
                    }
                    // With no matching rows this is an empty list.
                    list
                } finally {
                    cursor.close()
                }
            }
            9 -> (t as MessagingClientEventExtension).toByteArray()
            10 -> (t as User).getPopUpChatId()
            11 -> ChatActivity.n0(t as Intent?)
            13 -> ChatActivity.F0(t as Intent?)
            14 -> ReactionsDialog.h(t as Reaction?)
            15 -> (t as SupportBotButton).getText()
            17 -> (t as Message).getWebPage()
            22 -> MediaType.parse(t as String?)
            23 -> (t as User).getId()
            26 -> ParseUtils.a(t)
            // Wraps the lexer in the token stream form that an ANTLR parser reads.
            28 -> CommonTokenStream(t as TextBlockLexer?)
            else -> (t as TextBlockParser.EscapeContext).getText()
        }
    }

    /**
     * Kind 4 sends the payload; every other kind finishes the sink without sending anything.
     */
    override fun write(sink: Sink, payload: Payload, shouldAck: Boolean) {
        when (kind) {
            4 -> sink.send(payload)
            else -> sink.finish()
        }
    }

    /**
     * Kind 2 selects a whole paragraph. Other kinds move only the handle being dragged, then widen
     * the result if it would cover no characters.
     */
    override fun adjust(selectionState: SelectionState): Selection {
        when (kind) {
            2 -> {
                val layoutResult = selectionState.layoutInfo as Paragraph
                // Both anchors come from the paragraph's own start and end offsets; the selection
                // counts as crossed only when crossStatus is 1.
                return Selection(layoutResult.anchorForOffset(layoutResult.startOffset), layoutResult.anchorForOffset(layoutResult.endOffset), selectionState.crossStatus() == 1)
            }
            else -> {
                var currentSelection = selectionState.selection
                if (currentSelection == null) {
                    // With no selection yet, one is built from the default boundary, and drag
                    // handling is skipped.
                    currentSelection = AddToBasketButton.adjustToBoundary(selectionState, Defaults.boundary)
                } else {
                    val layoutResult = selectionState.layoutInfo as Paragraph
                    val isStartHandleDragging = selectionState.isStartHandleDragging
                    val previousStart = currentSelection.start
                    val previousEnd = currentSelection.end
                    val newAnchor: Anchor
                    val previousAnchor: Anchor
                    val startAnchor: Anchor
                    val endAnchor: Anchor
                    // Only the dragged handle's anchor is re-resolved and the other end keeps its
                    // old anchor. The old anchor of the dragged end is kept so the code can tell
                    // whether it moved.
                    if (isStartHandleDragging) {
                        newAnchor = AddToBasketButton.resolveAnchor(selectionState, layoutResult, previousStart)
                        previousAnchor = previousStart
                        startAnchor = newAnchor
                        endAnchor = previousEnd
                    } else {
                        newAnchor = AddToBasketButton.resolveAnchor(selectionState, layoutResult, previousEnd)
                        previousAnchor = previousEnd
                        startAnchor = previousStart
                        endAnchor = newAnchor
                    }

                    // Only a moved handle produces a new selection.
                    if (newAnchor != previousAnchor) {
                        // && binds tighter than ||, so status 1 is always crossed, while status 3
                        // is crossed only when start lies after end. For example, status 3 with
                        // start offset 8 and end offset 3 is crossed.
                        val handlesCrossed = selectionState.crossStatus() == 1 || selectionState.crossStatus() == 3 && startAnchor.offset > endAnchor.offset
                        var adjustedSelection = Selection(startAnchor, endAnchor, handlesCrossed)
                        val info = selectionState.layoutInfo
                        val start = adjustedSelection.start
                        val end = adjustedSelection.end

                        // A collapsed selection covers no characters.
                        val isCollapsed = if (start.selectableId == end.selectableId) {
                            // Within one selectable, the selection is collapsed when both offsets
                            // are equal.
                            start.offset == end.offset
                        } else {
                            val crossed = adjustedSelection.handlesCrossed
                            // Across selectables, the selection is collapsed only when the later
                            // end sits at offset 0 and the earlier end sits at this paragraph's
                            // text length. For example, when not crossed, start at 12 of a
                            // 12-character text and end at 0 of the next gives an empty span.
                            if ((if (crossed) start else end).offset != 0) {
                                false
                            } else if (info.textLayoutResult.layoutInput.annotatedText.text.length != (if (crossed) end else start).offset) {
                                false
                            } else {
                                E_2(0).a = true
                                true
                            }
                        }

                        // Widen a collapsed selection so it keeps at least one character.
                        if (isCollapsed) {
                            val textValue = info.textLayoutResult.layoutInput.annotatedText.text
                            val initialSelection = selectionState.selection
                            // No widening happens without a prior selection or on empty text.
                            if (initialSelection != null && textValue.length != 0) {
                                val textLength = textValue.length
                                val isStartHandle = selectionState.isStartHandleDragging
                                val offset = info.startOffset
                                adjustedSelection = when (offset) {
                                    // At offset 0 the handle can only move forward, to the
                                    // following break. A start handle moved this way ends up after
                                    // the end, so the selection is marked crossed.
                                    0 -> {
                                        val next = ListContentRenderer.followingBreak(0, textValue)
                                        if (isStartHandle) adjustedSelection.copy(start = AddToBasketButton.moveAnchor(adjustedSelection.start, info, next), handlesCrossed = true)
                                        else adjustedSelection.copy(end = AddToBasketButton.moveAnchor(adjustedSelection.end, info, next), handlesCrossed = false)
                                    }
                                    // At the text end the handle can only move back, to the
                                    // preceding break. Here it is the end handle that becomes
                                    // crossed.
                                    textLength -> {
                                        val previous = ListContentRenderer.precedingBreak(textLength, textValue)
                                        if (isStartHandle) adjustedSelection.copy(start = AddToBasketButton.moveAnchor(adjustedSelection.start, info, previous), handlesCrossed = false)
                                        else adjustedSelection.copy(end = AddToBasketButton.moveAnchor(adjustedSelection.end, info, previous), handlesCrossed = true)
                                    }
                                    else -> {
                                        val crossed = initialSelection.handlesCrossed
                                        // The xor picks the direction. A start handle that is not
                                        // crossed moves back, an end handle that is not crossed
                                        // moves forward, and a crossed selection swaps both
                                        // directions.
                                        val adjustedOffset = if (isStartHandle xor crossed) {
                                            ListContentRenderer.precedingBreak(offset, textValue)
                                        } else {
                                            ListContentRenderer.followingBreak(offset, textValue)
                                        }
                                        if (isStartHandle) adjustedSelection.copy(start = AddToBasketButton.moveAnchor(adjustedSelection.start, info, adjustedOffset), handlesCrossed = crossed)
                                        else adjustedSelection.copy(end = AddToBasketButton.moveAnchor(adjustedSelection.end, info, adjustedOffset), handlesCrossed = crossed)
                                    }
                                }
                            }
                        }
                        // If the anchor did not move, this is skipped and the earlier selection is
                        // returned unchanged.
                        currentSelection = adjustedSelection
                    }
                }
                return currentSelection
            }
        }
    }

    /**
     * Ignores kind; the argument must be a Context or null.
     */
    override fun extract(context: Any?): String {
        return FirebaseCommonRegistrar_.d(context as Context?)
    }

    /**
     * The key is the entity's id; a non-Entity argument fails the cast.
     */
    override fun getKey(entity: Any?): Any? {
        return (entity as Entity).getId()
    }

    override fun handle(provider: Provider<Any?>) {
    }

    /**
     * Kind 1 tests whether the file is a video; every other kind casts to a non-null Int for
     * ParseUtils.b.
     */
    override fun test(t: Any?): Boolean {
        return when (kind) {
            1 -> (t as File).isVideo()
            else -> ParseUtils.b(t as Int)
        }
    }
}
