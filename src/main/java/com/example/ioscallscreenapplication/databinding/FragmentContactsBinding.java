/*
 * Binds the fragment_contacts layout to typed view references. inflate turns the layout resource
 * into a view tree, and bind walks that tree to fetch each required child by its resource id, then
 * passes them all to the private constructor in one call. The resulting object is immutable: every
 * field is final and set once, so callers read views straight from it instead of repeating
 * lookups. Construction succeeds only when every looked-up id is present; otherwise bind throws
 * and no partial binding exists. The root must be a FrameLayout, because bind casts it before
 * building the object.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aalphabet;

  @NonNull
  public final ConstraintLayout alpListenerLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView balphabet;

  @NonNull
  public final TextView calphabet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView contactsRecyclerview;

  @NonNull
  public final TextView dalphabet;

  @NonNull
  public final TextView ealphabet;

  @NonNull
  public final TextView falphabet;

  @NonNull
  public final TextView galphabet;

  @NonNull
  public final TextView halphabet;

  @NonNull
  public final TextView hashalphabet;

  @NonNull
  public final TextView ialphabet;

  @NonNull
  public final TextView jalphabet;

  @NonNull
  public final TextView kalphabet;

  @NonNull
  public final TextView lalphabet;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView listInitialIndicator;

  @NonNull
  public final TextView malphabet;

  @NonNull
  public final TextView nalphabet;

  @NonNull
  public final LinearLayout noContacts;

  @NonNull
  public final TextView oalphabet;

  @NonNull
  public final LinearLayout openlay;

  @NonNull
  public final TextView openlaytext;

  @NonNull
  public final TextView palphabet;

  @NonNull
  public final ProgressBar progressContacts;

  @NonNull
  public final TextView qalphabet;

  @NonNull
  public final TextView ralphabet;

  @NonNull
  public final TextView salphabet;

  @NonNull
  public final SearchView searchEditText;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final LinearLayout searchHintLay;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final FrameLayout searchLay;

  @NonNull
  public final TextView talphabet;

  /**
   * Typed as TextView, so the view under R.id.tool_bar in this layout must be a TextView or a
   * subclass. FragmentFavouritesBinding maps the same id to a Toolbar, and the two never clash
   * because each lookup is confined to its own root.
   */
  @NonNull
  public final TextView toolBar;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView ualphabet;

  @NonNull
  public final TextView valphabet;

  @NonNull
  public final TextView walphabet;

  @NonNull
  public final TextView xalphabet;

  @NonNull
  public final TextView yalphabet;

  @NonNull
  public final TextView zalphabet;

  /**
   * Receives views that are already resolved and non-null; it does no lookups or checks of its
   * own, so it relies on bind having verified each argument.
   */
  private FragmentContactsBinding(@NonNull FrameLayout rootView, @NonNull TextView aalphabet,
      @NonNull ConstraintLayout alpListenerLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView balphabet, @NonNull TextView calphabet,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView contactsRecyclerview, @NonNull TextView dalphabet,
      @NonNull TextView ealphabet, @NonNull TextView falphabet, @NonNull TextView galphabet,
      @NonNull TextView halphabet, @NonNull TextView hashalphabet, @NonNull TextView ialphabet,
      @NonNull TextView jalphabet, @NonNull TextView kalphabet, @NonNull TextView lalphabet,
      @NonNull LinearLayout linearLayout2, @NonNull TextView listInitialIndicator,
      @NonNull TextView malphabet, @NonNull TextView nalphabet, @NonNull LinearLayout noContacts,
      @NonNull TextView oalphabet, @NonNull LinearLayout openlay, @NonNull TextView openlaytext,
      @NonNull TextView palphabet, @NonNull ProgressBar progressContacts,
      @NonNull TextView qalphabet, @NonNull TextView ralphabet, @NonNull TextView salphabet,
      @NonNull SearchView searchEditText, @NonNull TextView searchHint,
      @NonNull LinearLayout searchHintLay, @NonNull ImageView searchIcon,
      @NonNull FrameLayout searchLay, @NonNull TextView talphabet, @NonNull TextView toolBar,
      @NonNull TextView tvRecent, @NonNull TextView ualphabet, @NonNull TextView valphabet,
      @NonNull TextView walphabet, @NonNull TextView xalphabet, @NonNull TextView yalphabet,
      @NonNull TextView zalphabet) {
    // Plain assignments only. Adding a view means adding a field, a constructor parameter, an
    // assignment here and a lookup in bind, all matched by position in the constructor call.
    this.rootView = rootView;
    this.aalphabet = aalphabet;
    this.alpListenerLayout = alpListenerLayout;
    this.appBarLayout = appBarLayout;
    this.balphabet = balphabet;
    this.calphabet = calphabet;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contactsRecyclerview = contactsRecyclerview;
    this.dalphabet = dalphabet;
    this.ealphabet = ealphabet;
    this.falphabet = falphabet;
    this.galphabet = galphabet;
    this.halphabet = halphabet;
    this.hashalphabet = hashalphabet;
    this.ialphabet = ialphabet;
    this.jalphabet = jalphabet;
    this.kalphabet = kalphabet;
    this.lalphabet = lalphabet;
    this.linearLayout2 = linearLayout2;
    this.listInitialIndicator = listInitialIndicator;
    this.malphabet = malphabet;
    this.nalphabet = nalphabet;
    this.noContacts = noContacts;
    this.oalphabet = oalphabet;
    this.openlay = openlay;
    this.openlaytext = openlaytext;
    this.palphabet = palphabet;
    this.progressContacts = progressContacts;
    this.qalphabet = qalphabet;
    this.ralphabet = ralphabet;
    this.salphabet = salphabet;
    this.searchEditText = searchEditText;
    this.searchHint = searchHint;
    this.searchHintLay = searchHintLay;
    this.searchIcon = searchIcon;
    this.searchLay = searchLay;
    this.talphabet = talphabet;
    this.toolBar = toolBar;
    this.tvRecent = tvRecent;
    this.ualphabet = ualphabet;
    this.valphabet = valphabet;
    this.walphabet = walphabet;
    this.xalphabet = xalphabet;
    this.yalphabet = yalphabet;
    this.zalphabet = zalphabet;
  }

  /**
   * Returns the root passed to bind, narrowed to FrameLayout by the covariant return type, so
   * callers get FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated without parent layout params and is not attached
   * anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so null is accepted just in that
   * case.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from parent
    // while still returning the layout's own root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the returned view; passing true to inflate
      // would have returned parent instead.
      parent.addView(root);
    }
    // bind performs every lookup, so a layout lacking any required id fails here rather than
    // later, when a field is read.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as that tree contains every id looked
   * up below and its root is a FrameLayout.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is the single exit for every failure. Any null lookup breaks out to the
    // error path after the block, while success returns from inside it, so the code after the
    // block runs only on a miss.
    missingId: {
      id = R.id.aalphabet;
      // findChildViewById searches the descendants of rootView and infers its return type from the
      // assignment. If the view under this id is not a TextView, the assignment throws
      // ClassCastException instead of yielding null.
      TextView aalphabet = ViewBindings.findChildViewById(rootView, id);
      if (aalphabet == null) {
        break missingId;
      }

      id = R.id.alp_listener_layout;
      ConstraintLayout alpListenerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alpListenerLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balphabet;
      TextView balphabet = ViewBindings.findChildViewById(rootView, id);
      if (balphabet == null) {
        break missingId;
      }

      id = R.id.calphabet;
      TextView calphabet = ViewBindings.findChildViewById(rootView, id);
      if (calphabet == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The order of lookups decides which missing id is reported. For example, if both
      // contacts_recyclerview and zalphabet were absent, id would hold contacts_recyclerview when
      // the break happens, and zalphabet would never be checked.
      id = R.id.contacts_recyclerview;
      RecyclerView contactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerview == null) {
        break missingId;
      }

      id = R.id.dalphabet;
      TextView dalphabet = ViewBindings.findChildViewById(rootView, id);
      if (dalphabet == null) {
        break missingId;
      }

      id = R.id.ealphabet;
      TextView ealphabet = ViewBindings.findChildViewById(rootView, id);
      if (ealphabet == null) {
        break missingId;
      }

      id = R.id.falphabet;
      TextView falphabet = ViewBindings.findChildViewById(rootView, id);
      if (falphabet == null) {
        break missingId;
      }

      id = R.id.galphabet;
      TextView galphabet = ViewBindings.findChildViewById(rootView, id);
      if (galphabet == null) {
        break missingId;
      }

      id = R.id.halphabet;
      TextView halphabet = ViewBindings.findChildViewById(rootView, id);
      if (halphabet == null) {
        break missingId;
      }

      id = R.id.hashalphabet;
      TextView hashalphabet = ViewBindings.findChildViewById(rootView, id);
      if (hashalphabet == null) {
        break missingId;
      }

      id = R.id.ialphabet;
      TextView ialphabet = ViewBindings.findChildViewById(rootView, id);
      if (ialphabet == null) {
        break missingId;
      }

      id = R.id.jalphabet;
      TextView jalphabet = ViewBindings.findChildViewById(rootView, id);
      if (jalphabet == null) {
        break missingId;
      }

      id = R.id.kalphabet;
      TextView kalphabet = ViewBindings.findChildViewById(rootView, id);
      if (kalphabet == null) {
        break missingId;
      }

      id = R.id.lalphabet;
      TextView lalphabet = ViewBindings.findChildViewById(rootView, id);
      if (lalphabet == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.list_initial_indicator;
      TextView listInitialIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listInitialIndicator == null) {
        break missingId;
      }

      id = R.id.malphabet;
      TextView malphabet = ViewBindings.findChildViewById(rootView, id);
      if (malphabet == null) {
        break missingId;
      }

      id = R.id.nalphabet;
      TextView nalphabet = ViewBindings.findChildViewById(rootView, id);
      if (nalphabet == null) {
        break missingId;
      }

      id = R.id.no_contacts;
      LinearLayout noContacts = ViewBindings.findChildViewById(rootView, id);
      if (noContacts == null) {
        break missingId;
      }

      id = R.id.oalphabet;
      TextView oalphabet = ViewBindings.findChildViewById(rootView, id);
      if (oalphabet == null) {
        break missingId;
      }

      id = R.id.openlay;
      LinearLayout openlay = ViewBindings.findChildViewById(rootView, id);
      if (openlay == null) {
        break missingId;
      }

      id = R.id.openlaytext;
      TextView openlaytext = ViewBindings.findChildViewById(rootView, id);
      if (openlaytext == null) {
        break missingId;
      }

      id = R.id.palphabet;
      TextView palphabet = ViewBindings.findChildViewById(rootView, id);
      if (palphabet == null) {
        break missingId;
      }

      id = R.id.progress_contacts;
      ProgressBar progressContacts = ViewBindings.findChildViewById(rootView, id);
      if (progressContacts == null) {
        break missingId;
      }

      id = R.id.qalphabet;
      TextView qalphabet = ViewBindings.findChildViewById(rootView, id);
      if (qalphabet == null) {
        break missingId;
      }

      id = R.id.ralphabet;
      TextView ralphabet = ViewBindings.findChildViewById(rootView, id);
      if (ralphabet == null) {
        break missingId;
      }

      id = R.id.salphabet;
      TextView salphabet = ViewBindings.findChildViewById(rootView, id);
      if (salphabet == null) {
        break missingId;
      }

      // Typed as the AppCompat SearchView, so the view under search_edit_text must be that class
      // or a subclass for this assignment to succeed.
      id = R.id.search_edit_text;
      SearchView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.search_hint_lay;
      LinearLayout searchHintLay = ViewBindings.findChildViewById(rootView, id);
      if (searchHintLay == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_lay;
      FrameLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.talphabet;
      TextView talphabet = ViewBindings.findChildViewById(rootView, id);
      if (talphabet == null) {
        break missingId;
      }

      // Same id name as the Toolbar in FragmentFavouritesBinding, but here it must resolve to a
      // TextView.
      id = R.id.tool_bar;
      TextView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.ualphabet;
      TextView ualphabet = ViewBindings.findChildViewById(rootView, id);
      if (ualphabet == null) {
        break missingId;
      }

      id = R.id.valphabet;
      TextView valphabet = ViewBindings.findChildViewById(rootView, id);
      if (valphabet == null) {
        break missingId;
      }

      id = R.id.walphabet;
      TextView walphabet = ViewBindings.findChildViewById(rootView, id);
      if (walphabet == null) {
        break missingId;
      }

      id = R.id.xalphabet;
      TextView xalphabet = ViewBindings.findChildViewById(rootView, id);
      if (xalphabet == null) {
        break missingId;
      }

      id = R.id.yalphabet;
      TextView yalphabet = ViewBindings.findChildViewById(rootView, id);
      if (yalphabet == null) {
        break missingId;
      }

      // Final check. Getting past it means all lookups succeeded and every local passed below is
      // non-null.
      id = R.id.zalphabet;
      TextView zalphabet = ViewBindings.findChildViewById(rootView, id);
      if (zalphabet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after every child lookup has already passed. Arguments must
      // follow the constructor's parameter order exactly, since many share the TextView type and a
      // swap would still compile.
      return new FragmentContactsBinding((FrameLayout) rootView, aalphabet, alpListenerLayout,
          appBarLayout, balphabet, calphabet, collapsingToolbarLayout, contactsRecyclerview,
          dalphabet, ealphabet, falphabet, galphabet, halphabet, hashalphabet, ialphabet, jalphabet,
          kalphabet, lalphabet, linearLayout2, listInitialIndicator, malphabet, nalphabet,
          noContacts, oalphabet, openlay, openlaytext, palphabet, progressContacts, qalphabet,
          ralphabet, salphabet, searchEditText, searchHint, searchHintLay, searchIcon, searchLay,
          talphabet, toolBar, tvRecent, ualphabet, valphabet, walphabet, xalphabet, yalphabet,
          zalphabet);
    }
    // id still holds the constant of the failed lookup, because each step assigns id before
    // searching. getResourceName turns that constant into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces at bind time as a NullPointerException naming the offending id. For
    // example, if openlay were absent, the message would end with the resource name of openlay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
