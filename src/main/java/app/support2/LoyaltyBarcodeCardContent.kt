/*
 * Draws a loyalty card inside a constraint layout: a themed background image, the points title and
 * value, the loyalty ID title and value, and, when the cart summary has QR content, a CODE_128
 * barcode of that content. The six references are created after the scope is reset, and each text
 * is placed relative to an earlier one: the points and ID titles hang from the background, each
 * value hangs from its title, and the barcode hangs from the points value. Each anchor lambda is
 * remembered and rebuilt only when its anchor reference changes. The scope's helpers hash is read
 * before the reset and compared at the end, and `callback` is handed on when it differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support2

import android.graphics.Bitmap
import android.support.v4.media.session.BackgroundModifiers
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navbar.ImageComposables
import app.qrcode.render.BitMatrixRowFunction
import app.ui.support.TextBlock
import barcodes.BarcodeFormat
import barcodes.EncodeHintType
import barcodes.WriterException
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import androidx.constraintlayout.compose.ConstraintLayoutScope
import loyalty.constrainAs
import app.ui.util.formatPlaceholders
import graphics.Shapes
import java.util.stream.IntStream
import loyalty.ConstraintLambda
import loyalty.LoyaltyConstraints
import loyalty.ui.CartState
import modifiers.PaddingModifiers
import runtime.MutableState
import writers.BarcodeWriter
import k0.*

/**
 * The loyalty barcode card's content inside its constraint layout (moved out of the LoyaltyCardLambda
 * hub, where it was kind 2): the background image, the points title and value, the loyalty ID title
 * and value, and the barcode of the summary's QR content.
 */
@Suppress("UNCHECKED_CAST")
class LoyaltyBarcodeCardContent(
    val state: Any?,
    val target: Any?,
    val callback: Any?,
    val item: Any?,
    val data: Any?,
    val content: Any?,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
            val composer = p1
            // When the low two bits of `p2` equal 2 and the composer reports skipping, the whole
            // group is skipped and nothing below runs.
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (state as MutableState<Unit>).value = Unit
                val scope = target as ConstraintLayoutScope
                // Captured before `reset()` so the check at the end can tell whether this pass
                // changed the scope's helpers.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val composerImpl = composer
                // Opened here and closed just before the helpers check, so every reference and
                // child below lives in this one group.
                composerImpl.startReplaceGroup(1380313197)
                val refs = scope
                val pointsTitleRef = refs.createRef()
                val pointsValueRef = refs.createRef()
                val idTitleRef = refs.createRef()
                val idValueRef = refs.createRef()
                val barcodeRef = refs.createRef()
                val backgroundRef = refs.createRef()
                val backgroundModifier = refs.constrainAs(
                    Modifier.fillMaxWidth(1.0f),
                    backgroundRef,
                    LoyaltyConstraints.background,
                )
                val card = item as VLoyaltyBarcodeCard
                // With no background image the URL is the empty string, but the themed image is
                // still emitted.
                val backgroundUrl = card.backgroundImage?.url ?: ""
                ImageComposables.ThemedImage(
                    backgroundModifier, backgroundUrl, card.backgroundImage,
                    false, null, false, null, null, composerImpl, 512, 248,
                )
                val defaultHeight = 200
                val size = data as Int?
                val barcodeWidth = if (size != null) (size * 2.0f).toInt() else 200
                val barcodeHeight = if (size != null) (size * 0.5f).toInt() else defaultHeight
                val cardState = content as CartState
                // The barcode is drawn only when this is non-null, and the ID value further down
                // shows the same content.
                val qrContent = cardState.summary.qrContent
                val bitmap: Bitmap?
                if (qrContent != null) {
                    val writer = BarcodeWriter(5)
                    bitmap = try {
                        // Encodes the trimmed content with a zero margin, so the bars reach the
                        // bitmap's edges. The ID value text uses the untrimmed content.
                        val matrix = writer.encode(
                            qrContent.trim(),
                            BarcodeFormat.CODE_128,
                            barcodeWidth,
                            barcodeHeight,
                            mapOf(EncodeHintType.MARGIN to 0),
                        )
                        // Each row index from 0 to height − 1 is turned into a stream of pixel
                        // ints by `BitMatrixRowFunction`. The rows are joined top to bottom into
                        // one array, which fills the bitmap row by row.
                        Bitmap.createBitmap(
                            IntStream.range(0, barcodeHeight)
                                .flatMap(BitMatrixRowFunction(barcodeWidth, matrix))
                                .toArray(),
                            barcodeWidth,
                            barcodeHeight,
                            Bitmap.Config.ARGB_8888,
                        )
                    } catch (e: WriterException) {
                        // A `WriterException` still leaves a bitmap of the same size, with no
                        // pixels set, so the barcode slot keeps its place. Other exceptions are
                        // not caught here.
                        e.printStackTrace()
                        Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_8888)
                    }
                } else {
                    bitmap = null
                }
                composerImpl.startReplaceGroup(2122759926)
                val empty = k0.l.a
                // True only when the summary has QR content, since both encode outcomes give a
                // bitmap.
                if (bitmap != null) {
                    composerImpl.startReplaceGroup(1629148441)
                    val barcodeRefChanged = composerImpl.changed(pointsValueRef)
                    var barcodeConstraints = composerImpl.rememberedValue()
                    // The anchor lambda is rebuilt when `pointsValueRef` changed or when the
                    // remembered slot holds the same object as `empty`. Otherwise the remembered
                    // lambda is reused.
                    if (barcodeRefChanged || barcodeConstraints === empty) {
                        barcodeConstraints = ConstraintLambda(pointsValueRef, 8)
                        composerImpl.updateRememberedValue(barcodeConstraints)
                    }
                    composerImpl.endReplaceGroup()
                    // The bitmap's pixel width and height are reused as dp for the constrained
                    // size, and 16 is added on each side as horizontal padding.
                    val barcodeModifier = ee.b_2.a(
                        PaddingModifiers.themePadding(
                            refs.constrainAs(
                                Modifier,
                                barcodeRef,
                                barcodeConstraints as Function1<Any?, Unit>,
                            ).width(barcodeWidth.dp).height(barcodeHeight.dp),
                            Padding(right = 16, left = 16),
                        ).fillMaxSize(1.0f),
                        card.border,
                    )
                    val border = card.border
                    // The clip uses the border's corner radius, or 0 when the card has no border.
                    val clippedModifier = O0.c_2.p(
                        barcodeModifier,
                        V.i_2.b(if (border != null) border.cornerRadius.toFloat() else 0f),
                    )
                    val border1 = card.border
                    // The border colour fills the clipped area as a rectangle behind the bitmap,
                    // so any rounding comes from the clip.
                    ImageComposables.BitmapImage(
                        BackgroundModifiers.background(clippedModifier, border1?.color, Shapes.Rectangle),
                        bitmap, false, null, composerImpl, 64,
                    )
                }
                composerImpl.endReplaceGroup()

                composerImpl.startReplaceGroup(2122784217)
                val backgroundRefChanged = composerImpl.changed(backgroundRef)
                var pointsTitleConstraints = composerImpl.rememberedValue()
                // Anchored to the background reference, the same reference as the ID title.
                if (backgroundRefChanged || pointsTitleConstraints === empty) {
                    pointsTitleConstraints = ConstraintLambda(backgroundRef, 9)
                    composerImpl.updateRememberedValue(pointsTitleConstraints)
                }
                composerImpl.endReplaceGroup()
                val pointsTitleModifier = PaddingModifiers.themePadding(
                    refs.constrainAs(
                        Modifier, pointsTitleRef, pointsTitleConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(top = 16, left = 16),
                )
                // Falls back to "Current Points" when the card has no points title label or its
                // text is null.
                val pointsTitleText = card.pointsTitleLabel?.text ?: "Current Points"
                TextBlock(
                    pointsTitleModifier, null, 0, 0, pointsTitleText, card.pointsTitleLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )

                composerImpl.startReplaceGroup(2122796478)
                val pointsTitleRefChanged = composerImpl.changed(pointsTitleRef)
                var pointsValueConstraints = composerImpl.rememberedValue()
                if (pointsTitleRefChanged || pointsValueConstraints === empty) {
                    // The points value hangs from the points title, and the barcode in turn hangs
                    // from the points value.
                    pointsValueConstraints = ConstraintLambda(pointsTitleRef, 10)
                    composerImpl.updateRememberedValue(pointsValueConstraints)
                }
                composerImpl.endReplaceGroup()
                val pointsValueModifier = PaddingModifiers.themePadding(
                    refs.constrainAs(
                        Modifier, pointsValueRef, pointsValueConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(left = 16),
                )
                val pointsValueLabel = card.pointsValueLabel
                val summary = cardState.summary
                // A label's text gets the current points filled into its placeholders. With no
                // label text, the points number itself is shown, for example 1250 becomes "1250".
                val pointsValueText = pointsValueLabel?.text
                    ?.let { it.formatPlaceholders(summary.currentPoints) }
                    ?: summary.currentPoints.toString()
                TextBlock(
                    pointsValueModifier, null, 0, 0, pointsValueText, card.pointsValueLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )

                composerImpl.startReplaceGroup(2122811159)
                val backgroundRefChanged1 = composerImpl.changed(backgroundRef)
                var idTitleConstraints = composerImpl.rememberedValue()
                if (backgroundRefChanged1 || idTitleConstraints === empty) {
                    // Anchored to the background, mirroring the points title, with right padding
                    // in place of left.
                    idTitleConstraints = ConstraintLambda(backgroundRef, 11)
                    composerImpl.updateRememberedValue(idTitleConstraints)
                }
                composerImpl.endReplaceGroup()
                val idTitleModifier = PaddingModifiers.themePadding(
                    refs.constrainAs(
                        Modifier, idTitleRef, idTitleConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(top = 16, right = 16),
                )
                // Falls back to "Loyalty ID" when the card has no ID title label or its text is
                // null.
                val idTitleText = card.idTitleLabel?.text ?: "Loyalty ID"
                TextBlock(
                    idTitleModifier, null, 0, 0, idTitleText, card.idTitleLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )

                composerImpl.startReplaceGroup(2122823864)
                val idTitleRefChanged = composerImpl.changed(idTitleRef)
                var idValueConstraints = composerImpl.rememberedValue()
                if (idTitleRefChanged || idValueConstraints === empty) {
                    idValueConstraints = ConstraintLambda(idTitleRef, 12)
                    composerImpl.updateRememberedValue(idValueConstraints)
                }
                composerImpl.endReplaceGroup()
                val idValueModifier = PaddingModifiers.themePadding(
                    refs.constrainAs(
                        Modifier, idValueRef, idValueConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(right = 16),
                )
                val idValueLabel = card.idValueLabel
                // Label text is formatted with the QR content, or with "" when there is none.
                // Without label text, the raw QR content is shown, or "" when that is null too, so
                // the text is never null.
                val idValueText = idValueLabel?.text
                    ?.let { it.formatPlaceholders(summary.qrContent ?: "") }
                    ?: summary.qrContent
                    ?: ""
                TextBlock(
                    idValueModifier, null, 0, 0, idValueText, card.idValueLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )
                // Closes the group opened before the references were created.
                composerImpl.endReplaceGroup()
                // The callback is handed on only when the helpers hash differs from the value read
                // before `reset()`.
                if (scope.helpersHashCode != helpersHashCode) {
                    k0.d_2.h(callback as Function0<Unit>, composerImpl)
                }
            }
            Unit
        }
    }
