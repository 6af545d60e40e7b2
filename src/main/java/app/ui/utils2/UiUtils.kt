/*
 * Gathers unrelated static helpers on the companion of an abstract class, plus one abstract
 * font-loading hook on its instances. The helpers cover text-field slicing and ASCII case checks;
 * temp-file, raw-resource and content-URI file handling; Media3 subtitle cue emission; Kotlin
 * metadata lookups for property signatures and sealed subclasses; Sentry gesture-target search;
 * and Compose screens written straight against Composer with explicit groups and node emission.
 * Several helpers form fixed chains: copyRawResourceToFile feeds copyStreamToFile and both close
 * through closeQuietly, emitCuesInRange drives emitCueAtEvent, CategoryGrid lays out through
 * SectionedListLayout, and loadTypeface checks its buffer before delegating to
 * createTypefaceFromBuffer. The only state held here is the three cache fields on the companion.
 * The file-level suppressions let the code reach non-public Compose members such as
 * BoxScopeInstance and maybeCachedBoxMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.utils2

import app.deeplink.DeepLinkHandler
import app.settings.SettingValue
import app.settings.SettingsState
import app.ui.support.LabelText
import app.ui.support.TextBlock
import alignment.AlignmentArrangements
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import com.dorravex.model.config.InfoConfig
import components.AddToBasketButton
import layout.BoxMeasurePolicy.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import layout.RowPolicies.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DefaultTextFieldColors
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.media3.common.C
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import app.cache.FallbackCache
import app.cache.SharedCache
import app.callbacks.CategoryHeader
import app.callbacks.RecommendationHeight
import app.categories.CategoryGridContent
import app.categories.CategorySectionContent
import app.categories.DiscoverMoreContent
import app.channels.ChannelConfig
import app.components.Components
import app.confirm.ConfirmCloneStoreAction
import app.core.AppPreferences
import app.core.DefaultLinkOptions
import app.defaults.SettingsDefaults
import app.dialogs.DismissDialogAction
import app.images.RemoteImages
import app.images.StyleResolver
import app.labels.LabelOffset
import app.layout.ContentMeasurePolicy
import app.prefs.ScreenOrigin
import app.notifications.PermissionChoiceAction
import app.platform.CloneStoreSelection
import app.product.cell2.ProductCellContent
import app.recommendations.FixedHeightModifier
import app.recommendations.RecommendationModifiers
import app.recommendations.RecommendationSlots
import app.sdk.SdkInstance
import app.session.SessionStore
import app.settings.IdentityFormatter
import app.settings.LocaleDisplayFormatter
import app.settings.SaveSettingsAction
import app.settings.SelectSettingAction
import app.shared.SharedUi
import app.sorting.DisplayNameComparator
import app.text.Labels
import app.theme.LocalAppearance
import app.theme.LocalTheme
import app.ui.UiExtensions
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.settings.SettingsLayout
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.vlayout.VProductRecommendations
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.internal.debugmeta.ResourcesDebugMetaLoader
import io.sentry.internal.gestures.UiElement
import io.sentry.util.Objects
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.LinkedList
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.getExtensionOrNull
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlinx.coroutines.flow.asStateFlow
import modifiers.PaddingModifiers
import pricing.ButtonLinker
import views.ListSeparatorView

abstract class UiUtils {

    companion object {
        @JvmStatic
        @Volatile
        var sharedCache: SharedCache? = null

        @JvmStatic
        @Volatile
        var fallbackCache: FallbackCache? = null

        @JvmStatic
        var debugMetaCache: ResourcesDebugMetaLoader? = null

        /**
         * @param scope Scope to search members in
         * @param kindFilter Descriptor filtering by kind of members; the default collects all descriptors.
         */
        @JvmStatic
        fun collectDescriptors(
            scope: ResolutionScope,
            kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
        ): Collection<DeclarationDescriptor> =
            scope.getContributedDescriptors(kindFilter, MemberScope.Companion.ALL_NAME_FILTER)

        /**
         * Builds a ChannelConfig whose first argument is the literal "general" and whose
         * small-icon argument is read from sdkInstance.initConfig.push.meta.smallIcon. Every other
         * argument is a fixed constant, so two calls differ only in that icon.
         */
        @JvmStatic
        fun createGeneralConfig(sdkInstance: SdkInstance): ChannelConfig {
            return ChannelConfig(
                "general",
                false,
                false,
                false,
                false,
                true,
                -1L,
                sdkInstance.initConfig.push.meta.smallIcon,
                "",
                false
            )
        }

        /**
         * Resolves a property's JVM signature from its metadata proto. The JvmProtoBuf
         * property-signature extension acts as a gate: without it the result is null whatever the
         * flags say. With useTypeTable, the field signature is built through the type table and
         * requireHasFieldFlag is passed on. Otherwise, if synthetic methods are requested and the
         * proto records one, that method's signature is returned.
         */
        @JvmStatic
        fun loadPropertySignature(
            proto: ProtoBuf.Property,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            useTypeTable: Boolean,
            readSyntheticMethods: Boolean,
            requireHasFieldFlag: Boolean,
        ): MemberSignature? {
            val propertySignature = proto.getExtensionOrNull(JvmProtoBuf.propertySignature) ?: return null

            return when {
                // useTypeTable is tested first. When it is true, the synthetic-method branch is
                // never reached, even if getJvmFieldSignature yields null.
                useTypeTable -> JvmProtoBufUtil.INSTANCE
                    .getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
                    ?.let { memberSignatures.fromJvmMemberSignature(it) }

                readSyntheticMethods && propertySignature.hasSyntheticMethod() ->
                    memberSignatures.fromMethod(nameResolver, propertySignature.syntheticMethod)

                else -> null
            }
        }

        /**
         * Fixes requireHasFieldFlag to true. With both defaults left false, the call reaches the
         * else branch of loadPropertySignature, so only a true useTypeTable or
         * readSyntheticMethods can give a non-null result.
         */
        @JvmStatic
        fun loadPropertySignatureOrDefault(
            proto: ProtoBuf.Property,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            useTypeTable: Boolean = false,
            readSyntheticMethods: Boolean = false
        ): MemberSignature? {
            return loadPropertySignature(proto, nameResolver, typeTable, useTypeTable, readSyntheticMethods, true)
        }

        /**
         * Returns the resource entry name for the view's id, or throws Resources.NotFoundException
         * for ids that cannot belong to a resource table.
         */
        @JvmStatic
        fun getViewResourceName(view: View): String {
            val id = view.id
            // Rejects View.NO_ID, and also ids whose top byte (the package byte) is zero while
            // lower bits are set. For example, 0x00000005 throws, while 0x7f0a0001 goes on to the
            // lookup. Each mask is compared before && joins the tests, because infix and binds
            // tighter than == here.
            if (id == View.NO_ID ||
                id and -0x1000000 == 0x00000000 && id and 0x00ffffff != 0
            ) {
                throw Resources.NotFoundException()
            }
            // If the context has no Resources, the result is an empty string instead of an
            // exception.
            return view.context.resources?.getResourceEntryName(id).orEmpty()
        }

        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            // selection.min and selection.max order the two ends, so a backwards selection from 7
            // to 3 still yields characters 3 until 7, keeping the styles inside that range. A
            // collapsed cursor yields an empty AnnotatedString.
            return text.subSequence(
                selection.min,
                selection.max
            )
        }

        /**
         * Reserves an empty, uniquely named file in the app cache directory and returns it.
         * Returns null when there is no cache directory or no name could be claimed.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val directory = context.cacheDir ?: return null
            // The process and thread ids make the prefix distinct per thread, so a typical name
            // looks like .font1234-1240-0.
            val prefix = ".font${Process.myPid()}-${Process.myTid()}-"
            for (i in 0..99) {
                val file = File(directory, prefix + i)
                try {
                    // createNewFile creates the file only if it does not exist and reports this
                    // atomically, so two racing callers cannot get the same file. A name that is
                    // already taken just moves the loop to the next suffix.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Ignore, couldn't create the temporary file.
                }
            }
            // Reached after all 100 suffixes, 0 through 99, were taken or failed with an
            // IOException.
            return null
        }

        @JvmStatic
        fun getTextAfterCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            // The end is clamped to the text length. With text "hello world", the cursor at 5 and
            // maxChars 100, the slice runs from 5 to 11 and returns " world". Counting from
            // selection.max keeps any selected text out of the result.
            val end = minOf(selection.max + maxChars, value.annotatedString.text.length)
            return text.subSequence(
                selection.max,
                end
            )
        }

        @JvmStatic
        fun getTextBeforeCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            // The start is clamped at 0, so a cursor at 3 with maxChars 10 gives the slice 0 until
            // 3. Measuring from selection.min leaves any selected text out of the result.
            val start = maxOf(0, selection.min - maxChars)
            return text.subSequence(
                start,
                selection.min
            )
        }

        /**
         * Only the ASCII letters A to Z count, so an accented capital returns false. An index
         * outside the string throws StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun isUpperCaseAt(index: Int, text: String): Boolean {
            val charAt = text[index]
            return charAt in 'A'..'Z'
        }

        /**
         * Acquires and releases SessionStore.lock twice in a row. The call therefore blocks while
         * another thread holds the lock, and it returns holding nothing.
         */
        @JvmStatic
        fun pulseLock(url: Uri) {
            val lock = SessionStore.lock
            lock.lock()
            lock.unlock()
            lock.lock()
            lock.unlock()
        }

        /**
         * Maps the whole content behind uri into memory, read-only. The descriptor, stream and
         * channel are all closed by their use blocks before the caller gets the buffer. The buffer
         * stays valid because a FileChannel mapping outlives the channel that made it.
         */
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            try {
                context.contentResolver
                    .openFileDescriptor(uri, "r", null)
                    ?.use { parcelFileDescriptor ->
                        FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                            fileInputStream.channel.use { fileChannel ->
                                val fileSize = fileChannel.size()
                                return fileChannel.map(
                                    FileChannel.MapMode.READ_ONLY,
                                    0,
                                    fileSize
                                )
                            }
                        }
                    }
                // Reached when the resolver returns a null descriptor, so nothing was opened.
                return null
            } catch (e: IOException) {
                // Any IOException while opening, sizing or mapping becomes null instead of
                // propagating. Other exception types are not caught.
                return null
            }
        }

        /**
         * Emits the cues that start at one event and last until the next event. The cue list is
         * read at the event's own time, and the duration is the gap to the following event. For
         * example, events at 1000 and 2500 microseconds give a cue starting at 1000 that lasts
         * 1500.
         */
        @JvmStatic
        fun emitCueAtEvent(subtitle: Subtitle, eventIndex: Int, output: Consumer<CuesWithTiming>) {
            val eventTime = subtitle.getEventTime(eventIndex)
            val cues = subtitle.getCues(eventTime)
            if (cues.isEmpty()) {
                return
            }
            // A non-empty event has no end without a following event, so the last index is
            // rejected with IllegalStateException. Callers that loop over every event therefore
            // need the final event to carry no cues.
            if (eventIndex == subtitle.eventTimeCount - 1) {
                throw IllegalStateException()
            }
            val duration: Long = subtitle.getEventTime(eventIndex + 1) - subtitle.getEventTime(eventIndex)
            // Zero or negative gaps, as with equal timestamps, are dropped instead of producing a
            // cue with no length.
            if (duration > 0) {
                output.accept(CuesWithTiming(cues, eventTime, duration))
            }
        }

        /**
         * The cast requires handler to be a DeepLinkHandler; any other ButtonLinker throws
         * ClassCastException. DefaultLinkOptions is always passed as the options.
         */
        @JvmStatic
        fun applyLinkConfig(handler: ButtonLinker, config: LinkConfig) {
            (handler as DeepLinkHandler).handleLink(config, DefaultLinkOptions)
        }

        /**
         * Emits cues from startTimeUs onward first, then, if outputAllCues is set, the cues before
         * it. Example: events at 0, 1000, 2000 and 3000 us, an empty last event, and startTimeUs
         * 1500. The first index becomes 2, the cues active at 1500 go out as start 1500 for 500,
         * and event 2 goes out as 2000 for 1000. With outputAllCues, event 0 then goes out as 0
         * for 1000, and the cues at 1500 go out again as 1000 for 500.
         */
        @JvmStatic
        fun emitCuesInRange(
            subtitle: Subtitle,
            outputOptions: SubtitleParser.OutputOptions,
            output: Consumer<CuesWithTiming>
        ) {
            val startTimeUs = outputOptions.startTimeUs
            // Index of the first event at or after startTimeUs, or 0 when no start time is set.
            var timeToFirstEventIndex = 0
            if (startTimeUs != C.TIME_UNSET) {
                // Events can occur exactly at startTimeUs.
                timeToFirstEventIndex = subtitle.getNextEventTimeIndex(startTimeUs)
                // -1 means no event comes after startTimeUs. Using eventTimeCount instead makes
                // the forward loop below run zero times.
                if (timeToFirstEventIndex == -1) {
                    timeToFirstEventIndex = subtitle.eventTimeCount
                }
                // getNextEventTimeIndex returns the first event strictly after the given time, so
                // this steps back one to include an event exactly at startTimeUs. With events at
                // 0, 1000 and 2000 and startTimeUs 1000, the lookup gives 2 and this turns it into
                // 1.
                if (timeToFirstEventIndex > 0 && subtitle.getEventTime(
                        timeToFirstEventIndex - 1
                    ) == startTimeUs
                ) {
                    timeToFirstEventIndex--
                }
            }

            // Emit the cues active at startTimeUs up to the next event right away.
            var startCuesEmitted = false
            if (startTimeUs != C.TIME_UNSET && timeToFirstEventIndex < subtitle.eventTimeCount) {
                val startCues = subtitle.getCues(startTimeUs)
                val endEventTimeUs: Long = subtitle.getEventTime(timeToFirstEventIndex)
                // Only a span with real length is emitted. When startTimeUs lands exactly on an
                // event, endEventTimeUs equals startTimeUs, and that event is emitted by the loop
                // instead.
                if (!startCues.isEmpty() && startTimeUs < endEventTimeUs) {
                    output.accept(CuesWithTiming(startCues, startTimeUs, endEventTimeUs - startTimeUs))
                    startCuesEmitted = true
                }
            }
            // Every event from the first index to the end, the last included, goes through
            // emitCueAtEvent, which throws if that last event carries cues.
            for (i in timeToFirstEventIndex until subtitle.eventTimeCount) {
                emitCueAtEvent(subtitle, i, output)
            }
            if (outputOptions.outputAllCues) {
                // When a partial cue went out, stepping back one index makes the event that began
                // before startTimeUs the split point. Events before it are emitted whole, and its
                // cues are emitted below only for the part before startTimeUs, so no stretch is
                // output twice.
                if (startCuesEmitted) {
                    timeToFirstEventIndex--
                }
                for (i in 0 until timeToFirstEventIndex) {
                    emitCueAtEvent(subtitle, i, output)
                }
                if (startCuesEmitted) {
                    // Covers the gap from the preceding event up to startTimeUs, for example 1000
                    // to 1500 as start 1000 for 500. Together with the earlier 1500 for 500, this
                    // rebuilds the full cue.
                    output.accept(
                        CuesWithTiming(
                            subtitle.getCues(startTimeUs),
                            subtitle.getEventTime(timeToFirstEventIndex),
                            startTimeUs - subtitle.getEventTime(timeToFirstEventIndex)
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun toAsciiLowerCase(text: String): String =
            buildString(text.length) {
                for (i in text.indices) {
                    var c = text[i]
                    if (c in 'A'..'Z') {
                        // Only ASCII A to Z change; every other character, non-ASCII capitals
                        // included, is copied as is. Setting bit 0x20 maps 'A' (0x41) to 'a'
                        // (0x61), the fixed ASCII gap between the two cases.
                        c = Char(c.code.or(0x20))
                    }
                    append(c)
                }
            }

        /**
         * Inverse of packIntPair: the upper 32 bits become the width and the lower 32 the height.
         * Both halves are cut back to Int, so a lower half of 0xffffffff returns -1.
         */
        @JvmStatic
        fun fromHighLowBits(packed: Long): IntSize =
            IntSize(
                (packed shr 32).toInt(),
                (packed and 0xffffffffL).toInt()
            )

        /**
         * Emits one column and fills it with the header, then one sectionContent call per row of
         * categories (given the row index and the row), then the discover-more section fed with
         * list1 when the appearance config enables it. edgeToEdge true ignores contentPadding;
         * false applies it around the column. The two branches differ only in padding and group
         * keys, so switching edgeToEdge replaces the column instead of updating it.
         */
        @JvmStatic
        fun SectionedListLayout(
            modifier: Modifier,
            list: List<List<Category>>,
            list1: List<List<Any?>>,
            contentPadding: PaddingValues,
            edgeToEdge: Boolean,
            sectionContent: ComposableLambda,
            discoverMoreContent: ComposableLambda,
            header: Function2<Composer, Int, *>,
            composer: Composer,
            changed: Int
        ) {
            // The restart group lets Compose rerun just this function when state read inside it
            // changes. endRestartGroup at the end registers how to rerun it.
            composer.startRestartGroup(587871306)
            // The appearance CompositionLocal is read once, before the branch, and used by
            // whichever branch runs.
            val appearance = composer.consume(LocalAppearance)
            if (edgeToEdge) {
                composer.startReplaceGroup(-125502166)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Node emission: at a new position the composer creates a UI node through
                // ComposeUiNode.Constructor, while on recomposition useNode reuses the existing
                // one. The Updater calls then write the measure policy, the composition locals and
                // the modifier onto that node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only when the node is new or the remembered
                // hash differs, so it is not reset on every recomposition. Every node emitted in
                // this file follows the same pattern.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // changed packs three bits per parameter above a low force bit. Shifting by 21 and
                // masking with 14 moves header's bits (parameter 7, bits 22 to 24) into the first
                // slot.
                header.invoke(composer, changed shr 21 and 14)
                composer.startReplaceGroup(1451858601)
                // Sections are emitted in list order with no keys, so any remembered state inside
                // a section follows its index, not its content.
                list.forEachIndexed { index, section ->
                    sectionContent.invoke(index, section, composer, changed shr 9 and 896 or 64)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1451862092)
                // The discover-more group is opened even when the section is off, and it is left
                // open here; the shared code after the if/else closes it.
                if (appearance.getConfig().getDiscoverMoreSection()) {
                    UiExtensions.DiscoverMoreSection(
                        discoverMoreContent,
                        list1,
                        composer,
                        changed shr 18 and 14 or 64
                    )
                }
            } else {
                composer.startReplaceGroup(-125125144)
                val layoutDirection = LocalLayoutDirection
                // Start and end padding are read from contentPadding for the current layout
                // direction; top and bottom need no direction.
                val startPadding = contentPadding.calculateStartPadding(composer.consume(layoutDirection))
                val endPadding = contentPadding.calculateEndPadding(composer.consume(layoutDirection))
                val paddedModifier = modifier.padding(
                    startPadding,
                    contentPadding.calculateTopPadding(),
                    endPadding,
                    contentPadding.calculateBottomPadding()
                )
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(paddedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                header.invoke(composer, changed shr 21 and 14)
                composer.startReplaceGroup(1451880901)
                list.forEachIndexed { index, section ->
                    sectionContent.invoke(index, section, composer, changed shr 9 and 896 or 64)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1451884236)
                if (appearance.getConfig().getDiscoverMoreSection()) {
                    UiExtensions.DiscoverMoreSection(
                        discoverMoreContent,
                        list1,
                        composer,
                        changed shr 18 and 14 or 64
                    )
                }
            }
            // Closing order matters: this first closes the discover-more group left open by
            // whichever branch ran, then the column node, then the branch group. Adding or
            // removing a start call in either branch must keep this balance, or the groups no
            // longer match.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            // endRestartGroup returns null when nothing read inside needs tracking. Otherwise the
            // lambda reruns this function with the same arguments, and changed or 1 sets the force
            // bit so the rerun is not skipped.
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                SectionedListLayout(
                    modifier,
                    list,
                    list1,
                    contentPadding,
                    edgeToEdge,
                    sectionContent,
                    discoverMoreContent,
                    header,
                    nextComposer,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        /**
         * Draws content in a box and places each LabelTheme in list over it as its own box. The
         * container and every label report their measured size into remembered state. LabelOffset
         * then computes each label's offset from its theme, the container size and the label's own
         * size. A null or empty list draws only content.
         */
        @JvmStatic
        fun LabelledContainer(
            modifier: Modifier,
            list: List<LabelTheme>?,
            content: ComposableLambda,
            labelContent: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(4184774)
            composer.startReplaceGroup(-269889971)
            // Remembered per position: the first composition stores a MutableState starting at
            // IntSize.Zero, and later compositions get the same object back, so the size survives
            // recomposition.
            var containerSizeState = composer.rememberedValue()
            if (containerSizeState == Composer.Empty) {
                containerSizeState = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
                composer.updateRememberedValue(containerSizeState)
            }
            val containerSize = containerSizeState as MutableState<IntSize>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-269886575)
            // The size callback is remembered too, so the onSizeChanged modifier gets the same
            // lambda every time instead of a new one on each recomposition.
            var onContainerSized = composer.rememberedValue()
            if (onContainerSized == Composer.Empty) {
                onContainerSized = { size: IntSize -> containerSize.value = size }
                composer.updateRememberedValue(onContainerSized)
            }
            val onSized = onContainerSized as (IntSize) -> Unit
            composer.endReplaceGroup()
            val sizedModifier = modifier.onSizeChanged(onSized)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(sizedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // content gets BoxScopeInstance as its receiver. Shifting changed by 3 and masking
            // with 112 moves content's bits (parameter 2) into slot 1, after the scope in slot 0.
            val boxScope = BoxScopeInstance
            val shiftedFlags = changed shr 3
            content.invoke(boxScope, composer, shiftedFlags and 112 or 6)
            composer.startReplaceGroup(-856403531)
            if (!list.isNullOrEmpty()) {
                for (theme in list) {
                    // These groups use the same key on every loop pass, so each label's remembered
                    // size belongs to its position in list, not to the theme at that position.
                    composer.startReplaceGroup(-1019624661)
                    var labelSizeState = composer.rememberedValue()
                    if (labelSizeState == Composer.Empty) {
                        labelSizeState = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
                        composer.updateRememberedValue(labelSizeState)
                    }
                    val labelSize = labelSizeState as MutableState<IntSize>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1019620108)
                    var onLabelSized = composer.rememberedValue()
                    if (onLabelSized == Composer.Empty) {
                        onLabelSized = { size: IntSize -> labelSize.value = size }
                        composer.updateRememberedValue(onLabelSized)
                    }
                    val onLabelSizeChanged = onLabelSized as (IntSize) -> Unit
                    composer.endReplaceGroup()
                    // Until the first layout pass reports sizes, both containerSize and labelSize
                    // still hold IntSize.Zero, so the first offset is computed from zero sizes.
                    val labelModifier = Modifier
                        .onSizeChanged(onLabelSizeChanged)
                        .offset(LabelOffset(theme, containerSize, labelSize, 11))
                    val labelPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val labelKeyHash = composer.compoundKeyHash
                    val labelLocalMap = composer.currentCompositionLocalMap
                    val labelMaterialized = composer.materializeModifier(labelModifier)
                    val labelFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(labelFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(labelPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(labelLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setLabelKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                        composer.updateRememberedValue(labelKeyHash)
                        composer.apply(labelKeyHash, setLabelKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(labelMaterialized, ComposeUiNode.SetModifier)
                    // labelContent receives the scope and the theme, with its own bits (parameter
                    // 3) moved into slot 2.
                    labelContent.invoke(boxScope, theme, composer, shiftedFlags and 896 or 70)
                    // Closes the label's box node. Each pass opens and closes exactly one node
                    // inside the outer box.
                    composer.endNode()
                }
            }
            // Closes the group opened before the null check, whether or not any label ran.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                LabelledContainer(modifier, list, content, labelContent, nextComposer, updateChangedFlags(changed or 1))
            }
        }

        /**
         * Builds a full-screen prompt: a cropped image from theme.image, and over it a column
         * pinned to the bottom holding header text, body text and a row of two equally weighted
         * buttons. Every text falls back to an empty string when theme or the part is null. Both
         * buttons get a PermissionChoiceAction built from vennSharedPreferences and onFinish; the
         * allow button passes 0 and the disallow button 1.
         */
        @JvmStatic
        fun NotificationPermissionScreen(
            theme: NotificationsTheme?,
            vennSharedPreferences: AppPreferences,
            onFinish: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(170800474)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(Modifier.fillMaxSize())
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val boxScope = BoxScopeInstance
            // Emitted first inside the box, so the column that follows is drawn on top of it, as
            // later Box children are.
            RemoteImages.RemoteImage(
                Modifier,
                theme?.image?.url,
                null,
                null,
                false,
                false,
                ContentScale.Crop,
                null,
                false,
                false,
                null,
                null,
                null,
                composer,
                1572870,
                0,
                8124
            )
            // Uses the enclosing box's scope to align the column to the bottom center at full
            // width.
            val contentModifier = boxScope.align(Modifier, Alignment.BottomCenter).fillMaxWidth(1.0f)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            LabelText(
                null, null, 0, 0,
                theme?.headerText?.text ?: "",
                theme?.headerText,
                null, null, null, null, 0, null, false, null,
                composer, 262144, 0, 16335
            )
            LabelText(
                null, null, 0, 0,
                theme?.bodyText?.text ?: "",
                theme?.bodyText,
                null, null, null, null, 0, null, false, null,
                composer, 262144, 0, 16335
            )
            // The row nests inside the column and reuses the node factory and setter references
            // fetched for the box.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val rowScope = RowScopeInstance
            // weight 1 with fill true splits the row's width evenly between the two buttons.
            LabelText(
                rowScope.weight(Modifier, 1.0f, true), null, 0, 0,
                theme?.allowButton?.text ?: "",
                theme?.allowButton,
                null, null,
                PermissionChoiceAction(vennSharedPreferences, onFinish, 0),
                null, 0, null, false, null,
                composer, 262144, 0, 16078
            )
            LabelText(
                rowScope.weight(Modifier, 1.0f, true), null, 0, 0,
                theme?.disallowButton?.text ?: "",
                theme?.disallowButton,
                null, null,
                PermissionChoiceAction(vennSharedPreferences, onFinish, 1),
                null, 0, null, false, null,
                composer, 262144, 0, 16078
            )
            // Three endNode calls close the row, the column and the box, innermost first, matching
            // the three startReusableNode calls.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                NotificationPermissionScreen(
                    theme,
                    vennSharedPreferences,
                    onFinish,
                    nextComposer,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        /**
         * Delegates to AlignmentArrangements.horizontalArrangement; a null alignment is passed
         * through as is.
         */
        @JvmStatic
        fun arrangementFor(alignment: LabelAlignment?): Arrangement.Horizontal = AlignmentArrangements.horizontalArrangement(alignment)

        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long {
            return (high.toLong() shl 32) or
                    (low.toLong() and 0xffffffffL)
        }

        /**
         * Draws only the VERTICAL orientation; any other orientation emits nothing but still keeps
         * its restart group. Shifting changed by 3 realigns the flags of the parameters after
         * orientation, which VerticalProductCell does not take. For example,
         * onAddToWishlistClicked moves from slot 5 to slot 4, mask 57344.
         */
        @JvmStatic
        fun ProductCard(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onSubscribeToRestockNotification: (ProductState) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(426583329)
            if (orientation == ProductCardOrientation.VERTICAL) {
                val shiftedFlags = changed shr 3
                SharedUi.VerticalProductCell(
                    modifier,
                    state,
                    options,
                    theme,
                    onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked,
                    composer,
                    changed and 14 or 4672 or (57344 and shiftedFlags) or (458752 and shiftedFlags) or
                            (shiftedFlags and 3670016)
                )
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                ProductCard(
                    modifier,
                    state,
                    orientation,
                    options,
                    theme,
                    onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked,
                    nextComposer,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        /**
         * Wraps ProductCellContent in a Box with the given alignment and with
         * propagateMinConstraints on, so the content receives the box's minimum size.
         * composableLambda keeps the content under its key, so recomposition updates the stored
         * lambda instead of building a new group.
         */
        @JvmStatic
        fun ProductCellWrapper(
            modifier: Modifier,
            state: ProductState,
            theme: ProductCellTheme?,
            contentAlignment: Alignment,
            screenOrigin: ScreenOrigin,
            options: ProductCellOptions,
            extraContent: Function3<*, *, *, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1219321817)
            Box(
                modifier,
                contentAlignment,
                true,
                composableLambda(
                    composer,
                    657511983,
                    true,
                    ProductCellContent(theme, options, state, screenOrigin, extraContent.boxSlot(), 1)
                ),
                composer,
                changed and 14 or 3456 or (changed shr 6 and 112),
                0
            )
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                ProductCellWrapper(
                    modifier,
                    state,
                    theme,
                    contentAlignment,
                    screenOrigin,
                    options,
                    extraContent,
                    nextComposer,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        /**
         * Draws content in a full-size box with a background of color in a rounded shape, then
         * inner padding. The corner radius comes from style and is 0, giving square corners, when
         * style is null.
         */
        @JvmStatic
        fun BorderedContainer(
            color: String?,
            style: BorderStyle?,
            padding: Padding?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1728430053)
            val cornerRadius = if (style != null) style.cornerRadius.toFloat() else 0f
            val shape = RoundedCornerShape(cornerRadius.dp)
            // Vertical padding is halved and horizontal padding is kept, so top 16 and bottom 8
            // become 8 and 4. A null padding is passed on as null.
            val modifier = PaddingModifiers.applyPadding(
                UiExtensions.background(Modifier.fillMaxSize(), color, shape),
                padding?.copy(
                    top = padding.top / 2,
                    bottom = padding.bottom / 2,
                )
            )
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // content is parameter 3 (bits 10 to 12), so shifting by 9 and masking with 14 puts
            // its bits in slot 0.
            content.invoke(composer, changed shr 9 and 14)
            composer.endNode()
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                BorderedContainer(color, style, padding, content, nextComposer, updateChangedFlags(changed or 1))
            }
        }

        /**
         * Splits categories into rows of columnCount and lays them out through
         * SectionedListLayout. Rows are drawn by CategorySectionContent, discover-more rows by
         * DiscoverMoreContent, and the header by CategoryHeader. default marks parameters the
         * caller omitted: bit 1 for modifier, 64 for headerTappedEnabled, 128 for spacerTheme. An
         * omitted modifier becomes Modifier, an omitted headerTappedEnabled becomes true, and an
         * omitted spacerTheme becomes null.
         */
        @JvmStatic
        fun CategoryGrid(
            modifier: Modifier?,
            listThemeItem: ListTheme?,
            headerTheme: LabelTheme?,
            categories: List<Category>,
            onItemClicked: (Category) -> Unit,
            discoverMoreItems: List<Any?>,
            headerTappedEnabled: Boolean,
            spacerTheme: ListSeparatorTheme?,
            selectedCategory: Category?,
            composer: Composer,
            changed: Int,
            default: Int
        ) {
            composer.startRestartGroup(841174736)
            val gridModifier = if (default and 1 != 0) Modifier else modifier!!
            var edgeToEdge = headerTappedEnabled
            // An omitted headerTappedEnabled defaults to true, which selects the layout that
            // ignores contentPadding.
            if (default and 64 != 0) {
                edgeToEdge = true
            }
            val separatorTheme = if (default and 128 != 0) null else spacerTheme
            val columnCount = if (listThemeItem != null) listThemeItem.columnCount else 1
            // With 5 categories and columnCount 2, sections becomes [[a, b], [c, d], [e]]; the
            // last row may be short. chunked throws IllegalArgumentException when columnCount is 0
            // or less.
            val sections = categories.chunked(columnCount)
            val backgroundModifier = UiExtensions.background(
                gridModifier,
                listThemeItem?.backgroundColor,
                RectangleShape
            )
            // The theme's padding is copied with top forced to 8. No theme means null padding,
            // which goes to Components.toPaddingValues as is.
            val padding = listThemeItem?.padding?.copy(top = 8)
            val contentPadding = Components.toPaddingValues(padding)
            // The resolved edgeToEdge becomes SectionedListLayout's edgeToEdge. changed shr 6 with
            // mask 57344 moves headerTappedEnabled's bits from slot 6 to slot 4 to match.
            SectionedListLayout(
                backgroundModifier,
                sections,
                discoverMoreItems.chunked(columnCount),
                contentPadding,
                edgeToEdge,
                composableLambda(
                    composer,
                    -302440777,
                    true,
                    CategorySectionContent(columnCount, headerTheme, listThemeItem, onItemClicked, separatorTheme, sections)
                ),
                composableLambda(
                    composer,
                    143096534,
                    true,
                    DiscoverMoreContent(columnCount, headerTheme, listThemeItem, sections, onItemClicked)
                ),
                composableLambda(composer, -6087174, true, CategoryHeader(selectedCategory, 28)),
                composer,
                changed shr 6 and 57344 or 14353984
            )
            // The rerun passes the already resolved values with the same default bits. The
            // defaults are therefore applied again, and an omitted parameter keeps its default on
            // every rerun.
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                CategoryGrid(
                    gridModifier,
                    listThemeItem,
                    headerTheme,
                    categories,
                    onItemClicked,
                    discoverMoreItems,
                    edgeToEdge,
                    separatorTheme,
                    selectedCategory,
                    nextComposer,
                    updateChangedFlags(changed or 1),
                    default
                )
            }
        }

        /**
         * Emits one node, laid out by ContentMeasurePolicy, around content, and skips the work
         * when neither argument changed.
         */
        @JvmStatic
        fun ContentBox(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2105228848)
            // When the caller left modifier's slot unset (bits 1 and 2 are zero), composer.changed
            // compares it with the stored value and records 4 for changed or 2 for same.
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // content is compared by instance, recording 32 for a new lambda or 16 for the same
            // one.
            if (changed and 48 == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 32 else 16
            }

            // dirty and 19 keeps the force bit, modifier's same bit and content's same bit. It
            // equals 18 only when neither argument changed and no rerun was forced. Example:
            // changed 0 with an equal modifier and the same content gives dirty 2 or 16, which is
            // 18, so the body is skipped if the composer allows skipping.
            if (dirty and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val measurePolicy = ContentMeasurePolicy
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // After all the shifts and masks, contentFlags shr 6 and 14 equals dirty shr 3 and
                // 14, which is content's bits moved into slot 0. A dirty of 34 (content changed,
                // modifier same) therefore passes 4, meaning changed.
                val contentFlags = (dirty shl 3 and 112 or (dirty shr 3 and 14 or 384)) shl 6 and 896 or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                content.invoke(composer, contentFlags shr 6 and 14)
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                ContentBox(modifier, content, nextComposer, updateChangedFlags(changed or 1))
            }
        }

        /**
         * Draws each map entry whose key uuid equals moduleConfig.uuid as a column: optional body
         * text, then a horizontal list of vertical product cards capped at productLimit.
         * newAttributes must be a VProductRecommendations, or the cast throws ClassCastException.
         * A null or empty map draws nothing. changed comes first in the parameter list, and the
         * rerun keeps that order.
         */
        @JvmStatic
        fun ProductRecommendationsSection(
            changed: Int,
            composer: Composer,
            moduleConfig: ModuleConfig,
            map: Map<ProductRecommendationKey, List<ProductState>>?,
            onProductCardClicked: (ProductState) -> Unit,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit,
            onSubscribeToRestockNotification: (ProductState) -> Unit,
            onQuantityUpdated: (ProductState, Int) -> Unit
        ) {
            composer.startRestartGroup(1279846385)
            val recommendations = moduleConfig.newAttributes as VProductRecommendations

            if (map != null && !map.isEmpty()) {
                for (entry in map.entries) {
                    // Every entry opens a replace group whether it matches or not, so the group
                    // count follows the map size.
                    composer.startReplaceGroup(1614257782)
                    if (entry.key.uuid == moduleConfig.uuid) {
                        val background = recommendations.productRecommendationBackground
                        // The background comes first. The inner call pairs
                        // RecommendationModifiers.whenEmpty with an empty product list, and the
                        // outer one pairs FixedHeightModifier with a set module height. Horizontal
                        // padding of recommendations.padding dp is chained last.
                        val sectionModifier = AddToBasketButton.conditional(
                            AddToBasketButton.conditional(
                                UiExtensions.background(Modifier, background?.color, RectangleShape),
                                entry.value.isEmpty(),
                                null,
                                RecommendationModifiers.whenEmpty
                            ),
                            moduleConfig.height != null,
                            null,
                            FixedHeightModifier(moduleConfig, 11)
                        ).padding(horizontal = recommendations.padding.dp)
                        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(sectionModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            composer.updateRememberedValue(keyHash)
                            composer.apply(keyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        composer.startReplaceGroup(-785959447)
                        // The column is emitted even for an empty product list, so the modifiers
                        // above still apply; only its children are skipped.
                        if (!entry.value.isEmpty()) {
                            val bodyText = recommendations.bodyText
                            composer.startReplaceGroup(-785959430)
                            if (bodyText != null) {
                                LabelText(
                                    Modifier.fillMaxWidth(1.0f),
                                    null,
                                    0,
                                    0,
                                    bodyText,
                                    recommendations.toTextLabel(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    0,
                                    null,
                                    false,
                                    null,
                                    composer,
                                    262150,
                                    0,
                                    16334
                                )
                            }
                            composer.endReplaceGroup()
                            // This is the opposite height test: without a fixed module height, the
                            // list is paired with RecommendationModifiers.autoHeight and a
                            // RecommendationHeight built from the module and the recommendations.
                            val listModifier = AddToBasketButton.conditional(
                                Modifier,
                                moduleConfig.height == null,
                                RecommendationHeight(19, moduleConfig, recommendations),
                                RecommendationModifiers.autoHeight
                            )
                            val styles = StyleResolver.resolve(composer.consume(LocalAppearance))
                            val productLimit = recommendations.productLimit
                            // take keeps the first productLimit items: a limit of 4 on 10 products
                            // shows 4, and a limit above the size shows all. A negative limit
                            // makes take throw IllegalArgumentException.
                            val products = if (productLimit != null) {
                                entry.value.take(recommendations.productLimit!!)
                            } else {
                                entry.value
                            }
                            val shiftedFlags = changed shl 3
                            // Cards are VERTICAL, the list runs horizontally, and ScreenOrigin.PDP
                            // is passed as the origin; the five callbacks are forwarded unchanged.
                            Components.ProductList(
                                false,
                                null,
                                ScreenOrigin.PDP,
                                null,
                                products,
                                ProductCardOrientation.VERTICAL,
                                Orientation.Horizontal,
                                styles,
                                null,
                                null,
                                false,
                                listModifier,
                                null,
                                onProductCardClicked,
                                onAddToWishlistClicked,
                                onAddToBasketClicked,
                                onSubscribeToRestockNotification,
                                onQuantityUpdated,
                                RecommendationSlots.placeholder,
                                null,
                                composer,
                                1805702,
                                shiftedFlags and 7168 or 100663296 or (57344 and shiftedFlags) or
                                        (458752 and shiftedFlags) or (3670016 and shiftedFlags) or
                                        (shiftedFlags and 29360128),
                                530178
                            )
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                }
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                ProductRecommendationsSection(
                    updateChangedFlags(changed or 1),
                    nextComposer,
                    moduleConfig,
                    map,
                    onProductCardClicked,
                    onAddToWishlistClicked,
                    onAddToBasketClicked,
                    onSubscribeToRestockNotification,
                    onQuantityUpdated
                )
            }
        }

        /**
         * Lays items out in a lazy grid with theme.columnCount fixed columns, or 1 when theme is
         * null, and draws each item through CategoryGridContent. GridCells.Fixed requires a
         * positive count, so a columnCount of 0 throws.
         */
        @JvmStatic
        fun GridLayoutSection(
            modifier: Modifier,
            itemModifier: Modifier,
            items: List<Category>,
            theme: ListTheme?,
            labelTheme: LabelTheme?,
            onItemClicked: (Category) -> Unit,
            separatorTheme: ListSeparatorTheme?,
            itemDecoration: Function<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-144469636)
            // changed shl 3 and 112 moves modifier's bits from slot 0 to slot 1, where
            // LazyVerticalGrid takes its modifier.
            LazyVerticalGrid(
                GridCells.Fixed(theme?.columnCount ?: 1),
                modifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                CategoryGridContent(items, itemModifier, labelTheme, theme, separatorTheme, itemDecoration, onItemClicked, 0),
                composer,
                changed shl 3 and 112,
                508
            )
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                GridLayoutSection(
                    modifier,
                    itemModifier,
                    items,
                    theme,
                    labelTheme,
                    onItemClicked,
                    separatorTheme,
                    itemDecoration,
                    nextComposer,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        /**
         * Draws what goes between list cells: a spacer of cellSpacing height when it is set, then
         * the theme's separator when it is set. A null theme draws neither.
         */
        @JvmStatic
        fun ListDecorations(theme: ListTheme?, composer: Composer, changed: Int) {
            composer.startRestartGroup(512863664)
            val cellSpacing: Number? = theme?.cellSpacing

            composer.startReplaceGroup(1885713590)
            if (cellSpacing != null) {
                // toInt truncates, so a cellSpacing of 12.7 gives a 12 dp spacer.
                val spacing = cellSpacing.toInt()
                Spacer(Modifier.height(spacing.dp), composer, 0)
            }
            composer.endReplaceGroup()
            val separator = theme?.separator
            if (separator != null) {
                ListSeparatorView.Separator(null, separator, composer, 64, 1)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                ListDecorations(theme, nextComposer, updateChangedFlags(changed or 1))
            }
        }

        /**
         * Builds the animated border of a text field, with its color from the field's indicator
         * colors and its width from focus. Color priority runs disabled, then isPressed (which
         * picks the error indicator color), then focused, then unfocused. While enabled, color and
         * width both animate over 150 ms; while disabled, they jump straight to the disabled color
         * and unfocusedWidth. colors must be a DefaultTextFieldColors, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun animateSelectionState(
            enabled: Boolean,
            isPressed: Boolean,
            isSelected: InteractionSource,
            colors: TextFieldColors,
            focusedWidth: Float,
            unfocusedWidth: Float,
            composer: Composer,
            changed: Int
        ): State<BorderStroke> {
            // isSelected is parameter 2 (bits 7 to 9); shifting by 6 and masking with 14 puts its
            // bits in slot 0 of collectIsFocusedAsState.
            val focused = collectIsFocusedAsState(isSelected, composer, changed shr 6 and 14)
            val theme = colors as DefaultTextFieldColors
            composer.startReplaceGroup(998675979)
            val indicatorFocused = collectIsFocusedAsState(isSelected, composer, (changed and 8190) shr 6 and 14)
            val indicatorColor: Color = if (!enabled) {
                theme.disabledIndicatorColor
            } else if (isPressed) {
                theme.errorIndicatorColor
            } else if (indicatorFocused.value) {
                theme.focusedIndicatorColor
            } else {
                theme.unfocusedIndicatorColor
            }
            val colorState: State<Color>
            // The enabled and disabled paths use different group keys. Toggling enabled therefore
            // drops the running animation, and on re-enable the animation starts at its target
            // without animating.
            if (enabled) {
                composer.startReplaceGroup(1613846559)
                colorState = animateColorAsState(indicatorColor, tween(durationMillis = 150), null, composer, 48, 12)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1613949417)
                colorState = rememberUpdatedState(indicatorColor, composer)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()

            // focused and indicatorFocused watch the same interaction source, so both report the
            // same focus; width follows focused and color follows indicatorFocused.
            val targetWidth = if (focused.value) focusedWidth else unfocusedWidth
            val widthState: State<Dp>
            if (enabled) {
                composer.startReplaceGroup(772641254)
                widthState = animateDpAsState(Dp(targetWidth), tween(durationMillis = 150), null, composer, 48, 12)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(772737540)
                widthState = rememberUpdatedState(Dp(unfocusedWidth), composer)
                composer.endReplaceGroup()
            }

            // A new BorderStroke is built from the current animated values on every recomposition.
            // rememberUpdatedState returns one State object whose value is replaced in place.
            return rememberUpdatedState(
                BorderStroke(widthState.value, SolidColor(colorState.value)),
                composer
            )
        }

        /**
         * Upper-cases only an ASCII first letter a to z. "élan", "1st" and "" come back unchanged,
         * and the rest of the string is never touched.
         */
        @JvmStatic
        fun capitalize(text: String): String {
            if (text.isEmpty()) return text
            val firstChar = text[0]
            return if (firstChar in 'a'..'z') {
                firstChar.uppercaseChar() + text.substring(1)
            } else text
        }

        /**
         * Closes and swallows only IOException. A null closeable does nothing, and runtime
         * exceptions from close still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {
                    // Ignore close failures.
                }
            }
        }

        /**
         * Walks the classifiers in scope and adds to set each class that directly subclasses
         * sealedClass, recursing into inner-class scopes when collectNested is true. Because set
         * is a LinkedHashSet, results keep discovery order and a class reached twice appears once.
         */
        @JvmStatic
        fun collectNestedClasses(
            sealedClass: ClassDescriptor,
            set: LinkedHashSet<ClassDescriptor>,
            scope: MemberScope,
            collectNested: Boolean,
        ) {
            for (descriptor in collectDescriptors(scope, DescriptorKindFilter.CLASSIFIERS)) {
                if (descriptor is ClassDescriptor) {
                    var classDescriptor: ClassDescriptor? = descriptor
                    // An expect class is replaced by whatever the scope resolves under the same
                    // name: a class is used as is, a type alias is followed to its class, and
                    // anything else drops the entry.
                    if (descriptor.isExpect) {
                        val name = descriptor.name
                        val classifier = scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
                        classDescriptor = if (classifier is ClassDescriptor) {
                            classifier
                        } else if (classifier is TypeAliasDescriptor) {
                            classifier.classDescriptor
                        } else {
                            null
                        }
                    }

                    if (classDescriptor == null) {
                        continue
                    }
                    if (DescriptorUtils.isDirectSubclass(classDescriptor, sealedClass)) {
                        set.add(classDescriptor)
                    }
                    // Recursion runs for every class found, not only for matches, so subclasses
                    // nested inside unrelated classes are also collected.
                    if (collectNested) {
                        val innerScope = classDescriptor.unsubstitutedInnerClassesScope
                        collectNestedClasses(sealedClass, set, innerScope, collectNested)
                    }
                }
            }
        }

        /**
         * All four edges are inclusive. For a rect from (0, 0) to (10, 10), the points (10, 10)
         * and (0, 5) are inside and (10.1, 5) is not.
         */
        @JvmStatic
        fun isPointInBounds(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * Copies a raw resource into file and returns whether the copy succeeded. The input stream
         * is closed in finally even when the copy throws. If openRawResource itself throws,
         * inputStream is still null and the exception propagates.
         */
        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = resources.openRawResource(id)
                return copyStreamToFile(file, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        /**
         * Writes inputStream into file, replacing any previous content. Returns true on success,
         * or false after logging an IOException. inputStream is left open for its caller to close,
         * as copyRawResourceToFile does.
         */
        @JvmStatic
        fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
            // StrictMode allows disk writes on this thread only for the copy; the saved policy is
            // restored in finally whatever happens.
            val old = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies 1024 bytes at a time until read returns -1 at the end of the stream,
                // writing only the bytes actually read.
                while ((inputStream.read(buffer)).also { bytesRead = it } != -1) {
                    out.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                // The output is closed before the policy is restored, so the close also runs while
                // disk writes are allowed.
                closeQuietly(out)
                StrictMode.setThreadPolicy(old)
            }
        }

        /**
         * An empty table maps to the shared VersionRequirementTable.EMPTY instead of a new object.
         */
        @JvmStatic
        fun createRequirementTable(table: ProtoBuf.VersionRequirementTable): VersionRequirementTable {
            return if (table.requirementCount == 0) {
                VersionRequirementTable.EMPTY
            } else VersionRequirementTable(
                table.requirementList
            )
        }

        /**
         * Searches the view tree below root breadth-first for a UI element of targetType at (x,
         * y), asking every locator in options.gestureTargetLocators about every view.
         * Non-clickable types return the first hit. Clickable types keep overwriting bestTarget,
         * so the result is the last hit in breadth-first order. Returns null when no locator
         * matches.
         */
        @JvmStatic
        fun findGestureTarget(
            options: SentryAndroidOptions,
            root: View,
            x: Float,
            y: Float,
            targetType: UiElement.Type
        ): UiElement? {
            val queue = LinkedList<View>()
            queue.add(root)
            var bestTarget: UiElement? = null

            while (queue.size > 0) {
                val removed = queue.poll()
                Objects.requireNonNull(removed, "view is required")
                // Children are queued before the locators run, so the whole subtree is still
                // visited after a view matches.
                if (removed is ViewGroup) {
                    val viewGroup = removed
                    for (i in 0 until viewGroup.childCount) {
                        queue.add(viewGroup.getChildAt(i))
                    }
                }

                // Several locators may match the same view; for clickable targets, the later
                // locator in the list wins.
                for (locator in options.gestureTargetLocators) {
                    val target = locator.locate(removed, x, y, targetType)
                    if (target != null) {
                        // Clickable targets keep the innermost match; other types return the first match.
                        if (targetType == UiElement.Type.CLICKABLE) {
                            bestTarget = target
                        } else {
                            return target
                        }
                    }
                }
            }

            return bestTarget
        }
    }

    abstract fun onFontLoadFailed(reason: Int)

    abstract fun onFontLoaded(typeface: Typeface, fromCache: Boolean)

    /**
     * Checks the input buffer's layout and passes it to createTypefaceFromBuffer. data must be
     * non-null, or !! throws NullPointerException. The ByteBuffer must sit at position 0 and be
     * backed by an array starting at offset 0; any other buffer fails Assertions.checkArgument
     * with IllegalArgumentException.
     */
    fun loadTypeface(inputBuffer: MetadataInputBuffer): Metadata? {
        val byteBuffer = inputBuffer.data!!
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        return createTypefaceFromBuffer(inputBuffer, byteBuffer)
    }

    /**
     * Receives inputBuffer together with its ByteBuffer, which loadTypeface has already checked to
     * start at position 0 of an array with offset 0. Returns a Metadata or null.
     */
    abstract fun createTypefaceFromBuffer(inputBuffer: MetadataInputBuffer, buffer: ByteBuffer): Metadata?
}
