// View binding for res/layout/address_view.xml (AddressView), in the form the view-binding generator
// writes (Debian's aapt does not generate binding classes).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Binds the address entry views, a country picker and seven text field pairs, under a LinearLayout
 * root. Only bind creates it, after every lookup has succeeded.
 */
public final class AddressViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This picker is looked up first, so a layout without it fails before any text field is checked.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  /**
   * Each edit text here has a matching input layout field; the two are looked up under separate
   * ids, so both ids must exist.
   */
  @NonNull
  public final TextInputEditText addressLine1EditText;

  @NonNull
  public final TextInputLayout addressLine1InputLayout;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  @NonNull
  public final TextInputLayout addressLine2InputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  /**
   * The county pair is required like every other pair; bind throws if either id is absent.
   */
  @NonNull
  public final TextInputEditText countyEditText;

  @NonNull
  public final TextInputLayout countyInputLayout;

  /**
   * The emirate pair is required too; bind makes no field optional.
   */
  @NonNull
  public final TextInputEditText emirateEditText;

  @NonNull
  public final TextInputLayout emirateInputLayout;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final TextInputLayout postcodeInputLayout;

  /**
   * countryEditText and countryInputLayout are separate from countryPicker and need their own ids.
   */
  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextInputLayout countryInputLayout;

  /**
   * Private; bind passes the root plus the fifteen views it found, in field order.
   */
  private AddressViewBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryPicker, @NonNull TextInputEditText addressLine1EditText, @NonNull TextInputLayout addressLine1InputLayout, @NonNull TextInputEditText addressLine2EditText, @NonNull TextInputLayout addressLine2InputLayout, @NonNull TextInputEditText cityEditText, @NonNull TextInputLayout cityInputLayout, @NonNull TextInputEditText countyEditText, @NonNull TextInputLayout countyInputLayout, @NonNull TextInputEditText emirateEditText, @NonNull TextInputLayout emirateInputLayout, @NonNull TextInputEditText postcodeEditText, @NonNull TextInputLayout postcodeInputLayout, @NonNull TextInputEditText countryEditText, @NonNull TextInputLayout countryInputLayout) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.addressLine1EditText = addressLine1EditText;
    this.addressLine1InputLayout = addressLine1InputLayout;
    this.addressLine2EditText = addressLine2EditText;
    this.addressLine2InputLayout = addressLine2InputLayout;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.countyEditText = countyEditText;
    this.countyInputLayout = countyInputLayout;
    this.emirateEditText = emirateEditText;
    this.emirateInputLayout = emirateInputLayout;
    this.postcodeEditText = postcodeEditText;
    this.postcodeInputLayout = postcodeInputLayout;
    this.countryEditText = countryEditText;
    this.countryInputLayout = countryInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind checks the views before the root is added; a parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.address_view, parent, false);
    // Attaching needs a non-null parent; addView appends the root as that parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any bound view throws from bind here, before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static AddressViewBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw; a successful run leaves only by the
    // return at its end.
    missingId: {
      id = R.id.countryPicker;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException.
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.addressLine1EditText;
      TextInputEditText addressLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1EditText == null) {
        break missingId;
      }

      id = R.id.addressLine1InputLayout;
      TextInputLayout addressLine1InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1InputLayout == null) {
        break missingId;
      }

      id = R.id.addressLine2EditText;
      TextInputEditText addressLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2EditText == null) {
        break missingId;
      }

      id = R.id.addressLine2InputLayout;
      TextInputLayout addressLine2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2InputLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      // County is checked after the city pair; the lookups follow field order throughout.
      id = R.id.countyEditText;
      TextInputEditText countyEditText = ViewBindings.findChildViewById(rootView, id);
      if (countyEditText == null) {
        break missingId;
      }

      id = R.id.countyInputLayout;
      TextInputLayout countyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countyInputLayout == null) {
        break missingId;
      }

      id = R.id.emirateEditText;
      TextInputEditText emirateEditText = ViewBindings.findChildViewById(rootView, id);
      if (emirateEditText == null) {
        break missingId;
      }

      id = R.id.emirateInputLayout;
      TextInputLayout emirateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emirateInputLayout == null) {
        break missingId;
      }

      id = R.id.postcodeEditText;
      TextInputEditText postcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditText == null) {
        break missingId;
      }

      id = R.id.postcodeInputLayout;
      TextInputLayout postcodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInputLayout == null) {
        break missingId;
      }

      // The country text pair is checked last, after postcode.
      id = R.id.countryEditText;
      TextInputEditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryInputLayout;
      TextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all fifteen
      // views were found.
      return new AddressViewBinding((LinearLayout) rootView, countryPicker, addressLine1EditText, addressLine1InputLayout, addressLine2EditText, addressLine2InputLayout, cityEditText, cityInputLayout, countyEditText, countyInputLayout, emirateEditText, emirateInputLayout, postcodeEditText, postcodeInputLayout, countryEditText, countryInputLayout);
    }
    // getResourceName gives the full name in the form package:type/entry; for example, it ends in
    // id/emirateEditText when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException that carries that name, raised at bind time rather than
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
