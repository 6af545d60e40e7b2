/*
 * Routes a view click to one of many handlers chosen by an integer kind, so a single listener
 * class can stand in for many small click callbacks. The constructor fixes kind, target and
 * argument; onClick casts target and argument to the types its case expects and forwards them,
 * usually with the clicked view, to a static helper or callback on another class. Only the code
 * that creates the listener keeps kind and object types in step: a mismatch shows up as a
 * ClassCastException at click time, not at construction.
 */
package app.ui.click;

import app.compose.util.AppUtils;
import app.deeplink.ScreenNavigator;
import app.settings.SettingsFragment2;
import app.ui.fragments.QuantityDialogFragment;
import app.ui.utils2.UiUtils;

import android.view.View;
import android.widget.NumberPicker;

import com.dorravex.model.api.product.ProductVariationConfig;
import com.dorravex.model.config.BlogCategoryMenuItem;
import com.dorravex.model.config.BlogCategoryTags;
import com.dorravex.model.shared.product.ProductQuantityState;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.base.LinkConfig;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder;
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorViewHolder;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.model.entity.Contact;
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData;
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener;

import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayAdapter;
import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayItemViewHolder;
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayAdapter;
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayItemViewHolder;
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayAdapter;
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayItemViewHolder;
import io.channel.plugin.android.feature.lounge.screens.home.view.AppWidgetsView;
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.model.api.AlfReference;
import io.channel.plugin.android.model.api.Button;
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem;
import io.channel.plugin.android.presentation.common.message.view.BubbleView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView;
import io.channel.plugin.android.presentation.feature.popup.view.BubblePopupView;
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView;
import io.channel.plugin.android.view.form.bottom_sheet_form.FormBottomSheetHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 28 have their own cases and every other value falls to
     * the form bottom-sheet case.
     */
    public final int kind;

    /**
     * First object handed to the chosen branch; its type differs per kind, e.g. a Function1 for
     * kind 4, a Contact for kind 7 and a WebPage for kind 22.
     */
    public final Object target;

    /**
     * Second object for the branch, often the clicked data or a nested listener; for kinds 22, 23
     * and 24 it holds the view object while target holds the data, so the order must follow each
     * helper's parameters.
     */
    public final Object argument;

    /**
     * Stores the values without checks; the casts in onClick are the first place a wrong type is
     * found.
     */
    public DispatchClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Runs the wrapped listener first and only then reports the click with 1, so an
                // exception from the wrapped listener skips the notification.
                FragmentOptions fragmentOptions = (FragmentOptions) target;
                ((View.OnClickListener) argument).onClick(view);
                fragmentOptions.notifyClicked(1);
                return;
            case 1:
                ScreenNavigator screenNavigator = (ScreenNavigator) target;
                BlogCategoryTags blogCategoryTags = (BlogCategoryTags) argument;
                // A null tag is replaced by an empty string before navigating, while kind 2 passes
                // its tag and name without such a check.
                String str = blogCategoryTags.getTag();
                // The two null arguments and the true flag are fixed here; only the tag varies
                // between clicks.
                screenNavigator.showBlogList(
                        (str == null ? "" : str),
                        null, null, true);
                break;
            case 2:
                ScreenNavigator screenNavigator2 = (ScreenNavigator) target;
                BlogCategoryMenuItem blogCategoryMenuItem = (BlogCategoryMenuItem) argument;
                screenNavigator2.showBlogList(
                    blogCategoryMenuItem.getTag(), blogCategoryMenuItem.getName(), null, true);
                break;
            case 3:
                QuantityDialogFragment quantityDialogFragment = (QuantityDialogFragment) target;
                ProductVariationConfig productVariationConfig = (ProductVariationConfig) argument;
                // Writes the picker's current value as the new quantity for this product and
                // variation, carrying over the note, and passes the selling plan id only when the
                // basket quantity is a Known state, otherwise null.
                AppUtils.updateBasketItemQuantity(
                    quantityDialogFragment.getBasketRepository(),
                    quantityDialogFragment.getProductState().getId(),
                    productVariationConfig.getVariationId(),
                    ((NumberPicker) quantityDialogFragment.getBinding().picker).getValue(),
                    quantityDialogFragment.getProductState().getNote(),
                    quantityDialogFragment.getProductState().getBasketQuantity() instanceof ProductQuantityState
                            .Known
                                    ? ((ProductQuantityState.Known)
                                            quantityDialogFragment.getProductState().getBasketQuantity())
                                    .getSellingPlanId()
                                    : null);
                // The dialog closes right after the update call returns.
                quantityDialogFragment.dismiss();
                break;
            case 4:
                ((Function1) target).invoke((ProductState) argument);
                break;
            case 5:
                // From here on most cases forward both objects plus the clicked view to a static
                // helper, whose own code decides what the click does.
                CommandParameterOverlayAdapter.a(
                        (CommandParameterOverlayAdapter) target,
                        (CommandParameterOverlayItemViewHolder) argument, view);
                break;
            case 6:
                SettingsHeaderView.b(
                        (SettingsHeaderView) target,
                        (SettingsHeaderView.State) argument, view);
                break;
            case 7:
                // Here target is the contact and argument the listener, the reverse of the cases
                // where target owns the view.
                LoungeAppButtonView.b(
                        (Contact) target,
                        (OnIntegrationClickListener) argument, view);
                break;
            case 8:
                // Applies the link config through the fragment's country service; the clicked view
                // is not used.
                UiUtils.applyLinkConfig(((SettingsFragment2) target)
                        .getCountrySelectedService(), (LinkConfig) argument);
                break;
            case 9:
                GlobalNavigation.e(
                        (GlobalNavigation) target,
                        (GlobalNavigation.Button) argument, view);
                break;
            case 10:
                // The string argument travels with the view to the activity's static helper.
                ChatActivity.H0((ChatActivity) target, (String) argument, view);
                break;
            case 11:
                HostMessageTextView.f(
                        (HostMessageTextView) target,
                        (AlfReference) argument, view);
                break;
            case 12:
                AbsSendingMessageHolder.d(
                        (AbsSendingMessageHolder) target,
                        (OnSendingActionListener) argument, view);
                break;
            case 13:
                LanguageSelectorViewHolder.LanguageEntry.a(
                        (LanguageSelectorViewHolder.LanguageEntry) target,
                        (Function1) argument, view);
                break;
            case 14:
                // Kinds 14 and 15 both forward a wrapped View.OnClickListener together with its
                // owner and the view.
                BezierButton.c((BezierButton) target, (View.OnClickListener) argument, view);
                break;
            case 15:
                BaseDialog.a((BaseDialog) target, (View.OnClickListener) argument, view);
                break;
            case 16:
                IconButtonBottomSheetDialog.f(
                        (IconButtonBottomSheetDialog) target,
                        (OnIconButtonClickListener) argument, view);
                break;
            case 17:
                InstagramPreviewItemView.b(
                        (OnInstagramThumbnailClickListener) target,
                        (InstagramData) argument, view);
                break;
            case 18:
                AutoCompleteOverlayAdapter.a(
                        (AutoCompleteOverlayAdapter) target,
                        (AutoCompleteOverlayItemViewHolder) argument, view);
                break;
            case 19:
                CommandOverlayAdapter.a((CommandOverlayAdapter) target,
                        (CommandOverlayItemViewHolder) argument, view);
                break;
            case 20:
                AppWidgetsView.a((AppWidgetsView) target,
                        (AppWidgetInstallation) argument, view);
                break;
            case 21:
                BubbleView.c((BubbleView) target, (Button) argument, view);
                break;
            case 22:
                // Unlike kind 21, the web page is the target and the bubble view the argument.
                BubbleView.b((WebPage) target, (BubbleView) argument, view);
                break;
            case 23:
                // The content item comes first and the chat view second.
                ChatView.b((BaseMessageContentItem) target, (ChatView) argument, view);
                break;
            case 24:
                // Kinds 24 and 25 call different helpers on the same popup content class with
                // opposite argument orders.
                FullScreenPopupContentView.d(
                        (WebPage) target,
                        (FullScreenPopupContentView) argument, view);
                break;
            case 25:
                FullScreenPopupContentView.b(
                        (FullScreenPopupContentView) target,
                        (Button) argument, view);
                break;
            case 26:
                // Kinds 26 to 28 pass a Function2 or Function1 callback along with the popup view
                // that owns the click.
                BubblePopupView.b(
                        (BubblePopupView) target,
                        (Function2) argument, view);
                break;
            case 27:
                BubblePopupView.c(
                        (BubblePopupView) target,
                        (Function1) argument, view);
                break;
            case 28:
                FullScreenPopupView.b(
                        (FullScreenPopupView) target,
                        (Function2) argument, view);
                break;
            // Any kind not listed, including negatives and values above 28, lands here and is cast
            // to a form holder and a Function1, so an unknown kind fails with a ClassCastException
            // unless the objects happen to match.
            default:
                FormBottomSheetHolder.a(
                        (FormBottomSheetHolder) target,
                        (Function1) argument, view);
                break;
        }
    }
}
