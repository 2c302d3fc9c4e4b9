/*
 * Binds the contact-detail screen layout to typed view references, so callers reach each child
 * through a field instead of repeated id lookups. A caller gets an instance either from inflate,
 * which inflates the layout resource and then hands it to bind, or from bind directly on a root
 * that is already inflated. bind resolves every listed id below the root and throws a
 * NullPointerException naming the first id it cannot find. A constructed instance therefore holds
 * a non-null reference in every field. The instance keeps no other state and its fields are final,
 * so it only mirrors the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per required child view. Each declared field type must match the class
 * the layout actually creates at that id, because bind casts the lookup result to that type when
 * it assigns it.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed only through getRoot. bind
   * casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEmergencycontacts;

  @NonNull
  public final TextView addTofav;

  /**
   * Typed as the Material AppBarLayout here, while the flash-call binding's field of the same name
   * is a ConstraintLayout; each binding follows its own layout.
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
   * CircleImageView comes from the imported circleimageview library, which this field and
   * toolbarImageview both need for bind to resolve them.
   */
  @NonNull
  public final CircleImageView cPhoto;

  @NonNull
  public final TextView cPhotoTextview;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final TextView cname;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout contactDetailLayToolbar;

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

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendMsgTile;

  @NonNull
  public final TextView shareContact;

  @NonNull
  public final ConstraintLayout tLay;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarCname;

  @NonNull
  public final CircleImageView toolbarImageview;

  @NonNull
  public final RelativeLayout toolbarLay;

  @NonNull
  public final TextView toolbarThumbnail;

  @NonNull
  public final TextView tvAddNumber;

  @NonNull
  public final TextView txtRecent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references and validates nothing itself.
   */
  private ActivityContactDetailBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull ImageView favouriteStar, @NonNull TextView launched,
      @NonNull LinearLayout logsList, @NonNull ImageView menuBtn,
      @NonNull LinearLayout numDetail, @NonNull NestedScrollView scrollView,
      @NonNull TextView sendMsgTile, @NonNull TextView shareContact, @NonNull ConstraintLayout tLay,
      @NonNull Toolbar toolBar, @NonNull TextView toolbarCname,
      @NonNull CircleImageView toolbarImageview, @NonNull RelativeLayout toolbarLay,
      @NonNull TextView toolbarThumbnail, @NonNull TextView tvAddNumber,
      @NonNull TextView txtRecent) {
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
    this.txtRecent = txtRecent;
  }

  /**
   * Returns the same root view that was passed to bind, on every call; this is the view a caller
   * attaches to a window or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters have nothing to resolve against, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search and cast the wrong view. The
    // parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    // Attaching adds the root as the parent's last child. bind runs only afterwards, so a missing
    // id is reported after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds this layout. It throws NullPointerException for the
   * first absent id, and ClassCastException if a found view or the root has a different class than
   * its field.
   */
  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    // Labeled block: each break jumps past the return to the error path below, so a pass where
    // every lookup succeeds never reaches the throw.
    missingId: {
      id = R.id.add_emergencycontacts;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when nothing matches; the null check below turns that into the break.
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
      TextView tvAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumber == null) {
        break missingId;
      }

      id = R.id.txtRecent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The cast of
      // rootView throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityContactDetailBinding((ConstraintLayout) rootView, addEmergencycontacts,
          addTofav, appBarLayout, backBtn, blockContact, blockcontactLay, cImage, cNumber, cPhoto,
          cPhotoTextview, callButton, cname, collapsingToolbarLayout, contactDetailLayToolbar,
          contactFunctionsLay, contactOptionsLay, contactWhatsapp, contactdetailMessage,
          deleteContact, editContact, emergencycontactLay, expandedLay, favouriteStar, launched,
          logsList, menuBtn, numDetail, scrollView, sendMsgTile, shareContact, tLay, toolBar,
          toolbarCname, toolbarImageview, toolbarLay, toolbarThumbnail, tvAddNumber, txtRecent);
    }
    // id still holds the value from the lookup that failed. If both cname and launched were
    // absent, only cname is reported, because it is checked first. getResourceName gives the
    // package:type/entry form, for example com.example.ioscallscreenapplication:id/cname.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields, and the caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
