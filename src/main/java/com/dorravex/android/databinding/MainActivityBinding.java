// View binding for res/layout/main_activity.xml, in the form the view-binding generator writes
// (Debian's aapt does not generate binding classes).
package com.dorravex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;
import com.dorravex.android.startup.VennBottomNavigationView;

/**
 * Wraps the main_activity layout: the root ConstraintLayout plus its bottom navigation, fragment
 * container and loader views. The inflate overloads inflate the layout and hand its root to bind,
 * which looks up each child by id and builds the binding only when all three are found. If any is
 * missing, bind throws instead of returning a partial binding.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VennBottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ProgressBar loader;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull VennBottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainerView = fragmentContainerView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, so bind gets that root; when asked, the view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the first view
    // not found. For example, with the navigation and container present but no loader, id holds
    // R.id.loader when the block is left.
    missingId: {
      id = R.id.bottom_navigation;
      VennBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The cast relies on the layout's root element being a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation,
          fragmentContainerView, loader);
    }
    // Turns the leftover id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
