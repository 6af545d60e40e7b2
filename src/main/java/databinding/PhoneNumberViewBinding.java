// View binding for res/layout/view_phone_number.xml (PhoneNumberView), in the form the view-binding generator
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
 * Holds the phone-number layout's root LinearLayout with its country code picker, phone input
 * field and the TextInputLayout around it; instances come only from bind, called directly or
 * through inflate.
 */
public final class PhoneNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Private, and bind calls it only after every child lookup succeeded, so no field of a built
   * binding is null.
   */
  private PhoneNumberViewBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryCodePicker, @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the parent still supplies LayoutParams, then adds the view by hand; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // and the later lookups are skipped.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }
      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }
      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new PhoneNumberViewBinding((LinearLayout) rootView, countryCodePicker, phoneEditText, phoneLayout);
    }
    // Turns the numeric id into its package:type/name form, so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
