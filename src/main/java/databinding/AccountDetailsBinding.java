// View binding for res/layout/account_details.xml (AccountDetailsFragment, FormClickListener), in the form the
// view-binding generator writes (Debian's aapt does not generate binding classes).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView;
import com.dorravex.ui.views.VennButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the account details views, found by id under one LinearLayout root. Instances come only
 * from bind, which inflate also goes through, so every field is set once a binding exists.
 */
public final class AccountDetailsBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor from bind's lookup of the id with the
   * same name, so none is null on a built binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText emailAddressEditText;

  @NonNull
  public final TextInputLayout emailAddressInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * PhoneNumberView is a custom view, yet bind requires it in the same way as the stock widgets.
   */
  @NonNull
  public final PhoneNumberView phoneNumberView;

  /**
   * saveButton and secondaryButton share the VennButton type and are told apart only by their ids.
   */
  @NonNull
  public final VennButton saveButton;

  /**
   * Found by id like the other views, not taken from the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VennButton secondaryButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind builds a binding, and only after all twelve lookups succeed.
   */
  private AccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText emailAddressEditText, @NonNull TextInputLayout emailAddressInputLayout, @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameInputLayout, @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameInputLayout, @NonNull PhoneNumberView phoneNumberView, @NonNull VennButton saveButton, @NonNull NestedScrollView scrollView, @NonNull VennButton secondaryButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emailAddressEditText = emailAddressEditText;
    this.emailAddressInputLayout = emailAddressInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.phoneNumberView = phoneNumberView;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so that bind can run first; a parent, when given, only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.account_details, parent, false);
    // Attaching needs a non-null parent; addView then appends the root as that parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout that lacks any bound view throws from here.
    return bind(root);
  }

  @NonNull
  public static AccountDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; a successful run
    // leaves only through the return at its end.
    missingId: {
      // Lookups run in field order, so the first missing view stops the rest and is the only one
      // reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.emailAddressEditText;
      TextInputEditText emailAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressEditText == null) {
        break missingId;
      }
      id = R.id.emailAddressInputLayout;
      TextInputLayout emailAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInputLayout == null) {
        break missingId;
      }
      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }
      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }
      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }
      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }
      id = R.id.phoneNumberView;
      // The result of findChildViewById is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException.
      PhoneNumberView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }
      id = R.id.saveButton;
      VennButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      VennButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // view was found.
      return new AccountDetailsBinding((LinearLayout) rootView, appBarLayout, emailAddressEditText, emailAddressInputLayout, firstNameEditText, firstNameInputLayout, lastNameEditText, lastNameInputLayout, phoneNumberView, saveButton, scrollView, secondaryButton, toolbar);
    }
    // getResourceName gives the full name in the form package:type/entry; for example, it ends in
    // id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time shows a layout that is out of step with this binding before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
