// View binding for res/layout/fragment_bookmarks.xml (BookmarksFragment), in the form the view-binding generator
// writes (as databinding/SettingsBinding.java: Debian's aapt does not generate binding classes).
package app.ui.utils2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds typed references to the views of the fragment_bookmarks layout. The constructor is
 * private, so instances come only from inflate or bind, and bind either fills every field or
 * throws.
 */
public final class FragmentBookmarksBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView associatedButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBookmarksBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ComposeView associatedButtons, @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull LinearLayout titleBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.associatedButtons = associatedButtons;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleBarLayout = titleBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it; adding the root to the parent is left to the next step.
    View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a failed lookup it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the throw below; the return inside is reached
    // only when all six views are found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's children and their descendants for the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.associatedButtons;
      ComposeView associatedButtons = ViewBindings.findChildViewById(rootView, id);
      if (associatedButtons == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new FragmentBookmarksBinding((LinearLayout) rootView, appBarLayout, associatedButtons, recyclerView, title, titleBarLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks one of the six required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
