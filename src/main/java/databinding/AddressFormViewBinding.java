// View binding for res/layout/address_form_view.xml (AddressFormView), in the form the view-binding generator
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
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AddressView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the address form: the billing and shipping AddressView views and sameAddressSwitch under a
 * LinearLayout root, with the root also exposed as container.
 */
public final class AddressFormViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressView billingAddressView;

  /**
   * Not looked up by id: bind sets it to the root itself, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchMaterial sameAddressSwitch;

  /**
   * Has the same AddressView type as billingAddressView; only the id tells them apart.
   */
  @NonNull
  public final AddressView shippingAddressView;

  /**
   * Private: bind is the only caller, and it calls only after all three lookups succeed.
   */
  private AddressFormViewBinding(@NonNull LinearLayout rootView, @NonNull AddressView billingAddressView, @NonNull LinearLayout container, @NonNull SwitchMaterial sameAddressSwitch, @NonNull AddressView shippingAddressView) {
    this.rootView = rootView;
    this.billingAddressView = billingAddressView;
    this.container = container;
    this.sameAddressSwitch = sameAddressSwitch;
    this.shippingAddressView = shippingAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_form_view, parent, false);
    // Attaching needs a non-null parent; the root is inflated unattached first, so bind runs
    // before the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormViewBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are checked; any miss breaks to the throw, with id still naming that view.
    missingId: {
      id = R.id.billingAddressView;
      AddressView billingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressView == null) {
        break missingId;
      }

      id = R.id.sameAddressSwitch;
      SwitchMaterial sameAddressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sameAddressSwitch == null) {
        break missingId;
      }

      id = R.id.shippingAddressView;
      AddressView shippingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressView == null) {
        break missingId;
      }

      // The root doubles as the container; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;
      return new AddressFormViewBinding((LinearLayout) rootView, billingAddressView, container, sameAddressSwitch, shippingAddressView);
    }
    // Billing is checked first, then the switch, then shipping; for example, with only the switch
    // absent the name ends in id/sameAddressSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
