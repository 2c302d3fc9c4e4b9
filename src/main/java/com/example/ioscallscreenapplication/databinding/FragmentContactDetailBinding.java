/*
 * Inflates fragment_contact_detail, a layout rooted in a CoordinatorLayout, and exposes
 * thirty-seven of its descendant views as public final fields. These are drawn from platform
 * widgets, AndroidX containers, Material app bar classes and CircleImageView. The two inflate
 * overloads funnel into bind, which looks up each id in a fixed order. It leaves the labelled
 * block at the first id not found and throws with that id's resource name. Only when every lookup
 * succeeds does bind call the private constructor, so any instance a caller holds has all fields
 * set.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentContactDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its CoordinatorLayout type is enforced by the cast in bind, not by a
   * lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addEmergencycontacts;

  @NonNull
  public final TextView addTofav;

  /**
   * Comes from the Material library, as does collapsingToolbarLayout. The lookup needs the view
   * under this id to be that class or a subclass.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView blockContact;

  @NonNull
  public final LinearLayout blockcontactLay;

  @NonNull
  public final LinearLayout cImage;

  @NonNull
  public final TextView cNumber;

  /**
   * CircleImageView from the de.hdodenhof library, the same class as toolbarImageview. Both are
   * bound like any other view, with no extra setup here.
   */
  @NonNull
  public final CircleImageView cPhoto;

  @NonNull
  public final TextView cPhotoTextview;

  /**
   * Typed as LinearLayout, as are contactWhatsapp and contactdetailMessage, so only View and
   * LinearLayout methods are available through these fields.
   */
  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final TextView cname;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout contactDetailLayToolbar;

  /**
   * One of two ConstraintLayout fields, with tLay. Both are looked up by id, unlike the root.
   */
  @NonNull
  public final ConstraintLayout contactFunctionsLay;

  @NonNull
  public final LinearLayout contactOptionsLay;

  @NonNull
  public final LinearLayout contactWhatsapp;

  @NonNull
  public final LinearLayout contactdetailMessage;

  @NonNull
  public final TextView deleteContact;

  @NonNull
  public final TextView editContact;

  @NonNull
  public final LinearLayout emergencycontactLay;

  @NonNull
  public final LinearLayout expandedLay;

  @NonNull
  public final ImageView favouriteStar;

  @NonNull
  public final TextView launched;

  @NonNull
  public final LinearLayout logsList;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final LinearLayout numDetail;

  /**
   * NestedScrollView from AndroidX core. It is bound as that class, so the view under scroll_view
   * must be it or a subclass.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendMsgTile;

  @NonNull
  public final TextView shareContact;

  @NonNull
  public final ConstraintLayout tLay;

  /**
   * The androidx.appcompat Toolbar rather than the platform one, so the view under tool_bar must
   * be assignable to this class.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarCname;

  @NonNull
  public final CircleImageView toolbarImageview;

  /**
   * The only RelativeLayout in the binding; a different container under toolbar_lay fails the cast
   * in bind.
   */
  @NonNull
  public final RelativeLayout toolbarLay;

  @NonNull
  public final TextView toolbarThumbnail;

  @NonNull
  public final TextView tvAddNumber;

  /**
   * Private so that bind is the only way to build an instance. It stores each reference as given
   * and performs no checks of its own.
   */
  private FragmentContactDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addEmergencycontacts, @NonNull TextView addTofav,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backBtn,
      @NonNull TextView blockContact, @NonNull LinearLayout blockcontactLay,
      @NonNull LinearLayout cImage, @NonNull TextView cNumber, @NonNull CircleImageView cPhoto,
      @NonNull TextView cPhotoTextview, @NonNull LinearLayout callButton, @NonNull TextView cname,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout contactDetailLayToolbar,
      @NonNull ConstraintLayout contactFunctionsLay, @NonNull LinearLayout contactOptionsLay,
      @NonNull LinearLayout contactWhatsapp, @NonNull LinearLayout contactdetailMessage,
      @NonNull TextView deleteContact, @NonNull TextView editContact,
      @NonNull LinearLayout emergencycontactLay, @NonNull LinearLayout expandedLay,
      @NonNull ImageView favouriteStar, @NonNull TextView launched, @NonNull LinearLayout logsList,
      @NonNull ImageView menuBtn, @NonNull LinearLayout numDetail,
      @NonNull NestedScrollView scrollView, @NonNull TextView sendMsgTile,
      @NonNull TextView shareContact, @NonNull ConstraintLayout tLay, @NonNull Toolbar toolBar,
      @NonNull TextView toolbarCname, @NonNull CircleImageView toolbarImageview,
      @NonNull RelativeLayout toolbarLay, @NonNull TextView toolbarThumbnail,
      @NonNull TextView tvAddNumber) {
    // Assignments only; no view is read, changed or checked here.
    this.rootView = rootView;
    this.addEmergencycontacts = addEmergencycontacts;
    this.addTofav = addTofav;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.blockContact = blockContact;
    this.blockcontactLay = blockcontactLay;
    this.cImage = cImage;
    this.cNumber = cNumber;
    this.cPhoto = cPhoto;
    this.cPhotoTextview = cPhotoTextview;
    this.callButton = callButton;
    this.cname = cname;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contactDetailLayToolbar = contactDetailLayToolbar;
    this.contactFunctionsLay = contactFunctionsLay;
    this.contactOptionsLay = contactOptionsLay;
    this.contactWhatsapp = contactWhatsapp;
    this.contactdetailMessage = contactdetailMessage;
    this.deleteContact = deleteContact;
    this.editContact = editContact;
    this.emergencycontactLay = emergencycontactLay;
    this.expandedLay = expandedLay;
    this.favouriteStar = favouriteStar;
    this.launched = launched;
    this.logsList = logsList;
    this.menuBtn = menuBtn;
    this.numDetail = numDetail;
    this.scrollView = scrollView;
    this.sendMsgTile = sendMsgTile;
    this.shareContact = shareContact;
    this.tLay = tLay;
    this.toolBar = toolBar;
    this.toolbarCname = toolbarCname;
    this.toolbarImageview = toolbarImageview;
    this.toolbarLay = toolbarLay;
    this.toolbarThumbnail = toolbarThumbnail;
    this.tvAddNumber = tvAddNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same object that was passed to bind, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. Attaching happens in the check that follows.
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    if (attachToParent) {
      // A null parent here fails with NullPointerException, so attachToParent set to true requires
      // a parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing, the exception names the
      // earliest one in this sequence, starting with add_emergencycontacts.
      id = R.id.add_emergencycontacts;
      // findChildViewById is generic, so each result is cast to the declared type at assignment. A
      // view with the right id but a different class throws ClassCastException instead of reaching
      // the null check.
      TextView addEmergencycontacts = ViewBindings.findChildViewById(rootView, id);
      if (addEmergencycontacts == null) {
        break missingId;
      }

      id = R.id.add_tofav;
      TextView addTofav = ViewBindings.findChildViewById(rootView, id);
      if (addTofav == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.block_contact;
      TextView blockContact = ViewBindings.findChildViewById(rootView, id);
      if (blockContact == null) {
        break missingId;
      }

      id = R.id.blockcontact_lay;
      LinearLayout blockcontactLay = ViewBindings.findChildViewById(rootView, id);
      if (blockcontactLay == null) {
        break missingId;
      }

      // c_image is a LinearLayout; c_photo, looked up a few steps later, is the CircleImageView.
      id = R.id.c_image;
      LinearLayout cImage = ViewBindings.findChildViewById(rootView, id);
      if (cImage == null) {
        break missingId;
      }

      id = R.id.c_number;
      TextView cNumber = ViewBindings.findChildViewById(rootView, id);
      if (cNumber == null) {
        break missingId;
      }

      id = R.id.c_photo;
      CircleImageView cPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cPhoto == null) {
        break missingId;
      }

      id = R.id.c_photo_textview;
      TextView cPhotoTextview = ViewBindings.findChildViewById(rootView, id);
      if (cPhotoTextview == null) {
        break missingId;
      }

      id = R.id.call_button;
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cname;
      TextView cname = ViewBindings.findChildViewById(rootView, id);
      if (cname == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // Nesting inside the app bar containers does not matter here. The lookup searches the whole
      // tree beneath the root, not just its direct children.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contact_detail_lay_toolbar;
      LinearLayout contactDetailLayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailLayToolbar == null) {
        break missingId;
      }

      id = R.id.contact_functions_lay;
      ConstraintLayout contactFunctionsLay = ViewBindings.findChildViewById(rootView, id);
      if (contactFunctionsLay == null) {
        break missingId;
      }

      id = R.id.contact_options_lay;
      LinearLayout contactOptionsLay = ViewBindings.findChildViewById(rootView, id);
      if (contactOptionsLay == null) {
        break missingId;
      }

      id = R.id.contact_whatsapp;
      LinearLayout contactWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (contactWhatsapp == null) {
        break missingId;
      }

      id = R.id.contactdetail_message;
      LinearLayout contactdetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactdetailMessage == null) {
        break missingId;
      }

      id = R.id.delete_contact;
      TextView deleteContact = ViewBindings.findChildViewById(rootView, id);
      if (deleteContact == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      TextView editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.emergencycontact_lay;
      LinearLayout emergencycontactLay = ViewBindings.findChildViewById(rootView, id);
      if (emergencycontactLay == null) {
        break missingId;
      }

      id = R.id.expanded_lay;
      LinearLayout expandedLay = ViewBindings.findChildViewById(rootView, id);
      if (expandedLay == null) {
        break missingId;
      }

      id = R.id.favourite_star;
      ImageView favouriteStar = ViewBindings.findChildViewById(rootView, id);
      if (favouriteStar == null) {
        break missingId;
      }

      id = R.id.launched;
      TextView launched = ViewBindings.findChildViewById(rootView, id);
      if (launched == null) {
        break missingId;
      }

      id = R.id.logs_list;
      LinearLayout logsList = ViewBindings.findChildViewById(rootView, id);
      if (logsList == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      // This id is menuBtn, in camelCase unlike most ids here, and the field name matches it
      // unchanged.
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.num_detail;
      LinearLayout numDetail = ViewBindings.findChildViewById(rootView, id);
      if (numDetail == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // No lookup here is optional. If scroll_view is absent, bind throws even though every
      // earlier view was found.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_msg_tile;
      TextView sendMsgTile = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgTile == null) {
        break missingId;
      }

      id = R.id.share_contact;
      TextView shareContact = ViewBindings.findChildViewById(rootView, id);
      if (shareContact == null) {
        break missingId;
      }

      id = R.id.tLay;
      ConstraintLayout tLay = ViewBindings.findChildViewById(rootView, id);
      if (tLay == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_cname;
      TextView toolbarCname = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCname == null) {
        break missingId;
      }

      id = R.id.toolbar_imageview;
      CircleImageView toolbarImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_lay;
      RelativeLayout toolbarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLay == null) {
        break missingId;
      }

      id = R.id.toolbar_thumbnail;
      TextView toolbarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_AddNumber;
      // Last lookup; reaching the return below means all thirty-seven ids resolved.
      TextView tvAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumber == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a CoordinatorLayout
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentContactDetailBinding((CoordinatorLayout) rootView, addEmergencycontacts,
          addTofav, appBarLayout, backBtn, blockContact, blockcontactLay, cImage, cNumber, cPhoto,
          cPhotoTextview, callButton, cname, collapsingToolbarLayout, contactDetailLayToolbar,
          contactFunctionsLay, contactOptionsLay, contactWhatsapp, contactdetailMessage,
          deleteContact, editContact, emergencycontactLay, expandedLay, favouriteStar, launched,
          logsList, menuBtn, numDetail, scrollView, sendMsgTile, shareContact, tLay, toolBar,
          toolbarCname, toolbarImageview, toolbarLay, toolbarThumbnail, tvAddNumber);
    }
    // For example, if menuBtn is absent but all ids before it exist, id holds R.id.menuBtn here
    // and the message ends with com.example.ioscallscreenapplication:id/menuBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; once the block is left, no other views are
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
