// View binding for res/layout/settings.xml (SettingsFragment2), in the form the view-binding generator writes
// (as app/booking/LayoutTabIndicatorBinding.java: Debian's aapt does not generate binding classes).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the settings layout's root LinearLayout and thirteen named views: the app bar, toolbar and
 * title, the scroll view, three spinner and title pairs for currency, language and store location,
 * a change-currency button, and a links container with its title.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button changeCurrencyButton;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final TextView currencyTitleTextView;

  @NonNull
  public final Spinner languagesSpinner;

  @NonNull
  public final TextView languagesTitleTextView;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingsLinksContainer;

  @NonNull
  public final TextView settingsLinksTitle;

  @NonNull
  public final Spinner storeLocationSpinner;

  @NonNull
  public final TextView storeLocationTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and only bind calls it once all thirteen lookups have succeeded, so none of the
   * fields is null.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Button changeCurrencyButton, @NonNull Spinner currencySpinner, @NonNull TextView currencyTitleTextView, @NonNull Spinner languagesSpinner, @NonNull TextView languagesTitleTextView, @NonNull TextView navigationTitle, @NonNull NestedScrollView scrollView, @NonNull LinearLayout settingsLinksContainer, @NonNull TextView settingsLinksTitle, @NonNull Spinner storeLocationSpinner, @NonNull TextView storeLocationTitleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changeCurrencyButton = changeCurrencyButton;
    this.currencySpinner = currencySpinner;
    this.currencyTitleTextView = currencyTitleTextView;
    this.languagesSpinner = languagesSpinner;
    this.languagesTitleTextView = languagesTitleTextView;
    this.navigationTitle = navigationTitle;
    this.scrollView = scrollView;
    this.settingsLinksContainer = settingsLinksContainer;
    this.settingsLinksTitle = settingsLinksTitle;
    this.storeLocationSpinner = storeLocationSpinner;
    this.storeLocationTitleTextView = storeLocationTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the parent still supplies LayoutParams, then adds the view by hand; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id at the first missing view. Lookups
    // run in alphabetical order of field name, so if both currencySpinner and languagesSpinner are
    // missing, the error names currencySpinner.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no descendant has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.changeCurrencyButton;
      Button changeCurrencyButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCurrencyButton == null) {
        break missingId;
      }
      id = R.id.currencySpinner;
      // The lookup's return type is generic, so a view with this id but of another class fails
      // with ClassCastException at this assignment instead of returning null.
      Spinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }
      id = R.id.currencyTitleTextView;
      TextView currencyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitleTextView == null) {
        break missingId;
      }
      id = R.id.languagesSpinner;
      Spinner languagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languagesSpinner == null) {
        break missingId;
      }
      id = R.id.languagesTitleTextView;
      TextView languagesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagesTitleTextView == null) {
        break missingId;
      }
      id = R.id.navigationTitle;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.settingsLinksContainer;
      // Bound as a LinearLayout, so the layout must give this id to a LinearLayout or a subclass
      // of it.
      LinearLayout settingsLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinksContainer == null) {
        break missingId;
      }
      id = R.id.settingsLinksTitle;
      TextView settingsLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinksTitle == null) {
        break missingId;
      }
      id = R.id.storeLocationSpinner;
      Spinner storeLocationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationSpinner == null) {
        break missingId;
      }
      id = R.id.storeLocationTitleTextView;
      TextView storeLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationTitleTextView == null) {
        break missingId;
      }
      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with this id
      // would fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups found their view; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, appBarLayout, changeCurrencyButton, currencySpinner, currencyTitleTextView, languagesSpinner, languagesTitleTextView, navigationTitle, scrollView, settingsLinksContainer, settingsLinksTitle, storeLocationSpinner, storeLocationTitleTextView, toolbar);
    }
    // If only the toolbar were missing, the exception reads "Missing required view with ID: "
    // followed by the package name and ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
