/*
 * Gives typed, non-null access to the views of the activity_calling layout. inflate inflates that
 * layout and hands the root to bind, which looks up each required child by id, sorted by field
 * name. bind then either builds the object through the private constructor or throws
 * NullPointerException naming the first id it cannot find. bind casts the root to
 * ConstraintLayout, so the layout's root must be one, and each found view must be of its field's
 * declared class or a subclass. Once built, the fields keep those references and nothing is looked
 * up again.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Instances come only from bind, since the constructor is private; each public field is final and
 * set once there.
 */
public final class ActivityCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptBtn;

  /**
   * addcallBtn and addcallBtnText are separate views, an ImageView and a TextView, each needing
   * its own id in the layout.
   */
  @NonNull
  public final ImageView addcallBtn;

  @NonNull
  public final TextView addcallBtnText;

  /**
   * The layout element with this id must be a ShimmerTextView from the shimmer library, or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerTextView answerText;

  /**
   * b0 through b9 are all typed LinearLayout, so each matching element must be a LinearLayout or
   * one of its subclasses.
   */
  @NonNull
  public final LinearLayout b0;

  @NonNull
  public final LinearLayout b1;

  @NonNull
  public final LinearLayout b2;

  @NonNull
  public final LinearLayout b3;

  @NonNull
  public final LinearLayout b4;

  @NonNull
  public final LinearLayout b5;

  @NonNull
  public final LinearLayout b6;

  @NonNull
  public final LinearLayout b7;

  @NonNull
  public final LinearLayout b8;

  @NonNull
  public final LinearLayout b9;

  /**
   * bhash and bstar are AppCompatButton, unlike the LinearLayout fields b0 to b9, so the elements
   * for these two ids must be AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton bhash;

  @NonNull
  public final AppCompatButton bstar;

  @NonNull
  public final ConstraintLayout callFunctionsContainer;

  /**
   * This is the framework android.widget.GridLayout; an androidx GridLayout in the layout would
   * not match, and bind would throw ClassCastException.
   */
  @NonNull
  public final GridLayout callingactivityKeypad;

  /**
   * Typed TextView, so a Button, which extends TextView, also satisfies this lookup.
   */
  @NonNull
  public final TextView callingactivityKeypadHideBtn;

  @NonNull
  public final ImageView cancelbtn;

  /**
   * A ConstraintLayout below the root, separate from it, looked up like any other child.
   */
  @NonNull
  public final ConstraintLayout clCustomButton;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView contactsBtn;

  @NonNull
  public final ImageView dialpadBtn;

  @NonNull
  public final ImageView endBtn;

  @NonNull
  public final ImageView endandacceptBtn;

  @NonNull
  public final TextView endandacceptBtnText;

  @NonNull
  public final TextView endbtndeclineText;

  @NonNull
  public final ImageView holdBtn;

  @NonNull
  public final TextView holdBtnText;

  @NonNull
  public final ImageView holdandacceptBtn;

  @NonNull
  public final TextView holdandacceptBtnText;

  /**
   * ImageView fields also accept subclasses such as AppCompatImageView.
   */
  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView keypadText;

  @NonNull
  public final ImageView mergeBtn;

  @NonNull
  public final TextView mergeBtnText;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final ImageView rejectBtn;

  @NonNull
  public final TextView secondCallContactName;

  @NonNull
  public final FrameLayout slideMainContainer;

  @NonNull
  public final ConstraintLayout slideToAnswerContainer;

  @NonNull
  public final ImageView speakerBtn;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final TextView swapBtnText;

  @NonNull
  public final ImageView swapcallBtn;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout toBeDragged;

  @NonNull
  public final ImageView toBeDraggedImageview;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * Typed as plain View, so any view class with this id passes.
   */
  @NonNull
  public final View view3;

  /**
   * Parameters are in the same order as the arguments bind passes. Many neighbours share a type,
   * so swapping two would still compile and bind the wrong views.
   */
  private ActivityCallingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView acceptBtn,
      @NonNull ImageView addcallBtn, @NonNull TextView addcallBtnText,
      @NonNull ShimmerTextView answerText, @NonNull LinearLayout b0, @NonNull LinearLayout b1,
      @NonNull LinearLayout b2, @NonNull LinearLayout b3, @NonNull LinearLayout b4,
      @NonNull LinearLayout b5, @NonNull LinearLayout b6, @NonNull LinearLayout b7,
      @NonNull LinearLayout b8, @NonNull LinearLayout b9, @NonNull AppCompatButton bhash,
      @NonNull AppCompatButton bstar, @NonNull ConstraintLayout callFunctionsContainer,
      @NonNull GridLayout callingactivityKeypad,
      @NonNull TextView callingactivityKeypadHideBtn, @NonNull ImageView cancelbtn,
      @NonNull ConstraintLayout clCustomButton, @NonNull TextView contactName,
      @NonNull ImageView contactsBtn, @NonNull ImageView dialpadBtn, @NonNull ImageView endBtn,
      @NonNull ImageView endandacceptBtn, @NonNull TextView endandacceptBtnText,
      @NonNull TextView endbtndeclineText, @NonNull ImageView holdBtn,
      @NonNull TextView holdBtnText, @NonNull ImageView holdandacceptBtn,
      @NonNull TextView holdandacceptBtnText, @NonNull ImageView ivWallpaper,
      @NonNull TextView keypadText, @NonNull ImageView mergeBtn,
      @NonNull TextView mergeBtnText, @NonNull ImageView muteBtn, @NonNull TextView muteText,
      @NonNull ImageView rejectBtn, @NonNull TextView secondCallContactName,
      @NonNull FrameLayout slideMainContainer,
      @NonNull ConstraintLayout slideToAnswerContainer, @NonNull ImageView speakerBtn,
      @NonNull TextView speakerText, @NonNull TextView swapBtnText, @NonNull ImageView swapcallBtn,
      @NonNull TextView timeText, @NonNull FrameLayout toBeDragged,
      @NonNull ImageView toBeDraggedImageview, @NonNull TextView tvSendMessage,
      @NonNull View view3) {
    // Only stores references; no view is modified or re-parented here.
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.addcallBtn = addcallBtn;
    this.addcallBtnText = addcallBtnText;
    this.answerText = answerText;
    this.b0 = b0;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.bhash = bhash;
    this.bstar = bstar;
    this.callFunctionsContainer = callFunctionsContainer;
    this.callingactivityKeypad = callingactivityKeypad;
    this.callingactivityKeypadHideBtn = callingactivityKeypadHideBtn;
    this.cancelbtn = cancelbtn;
    this.clCustomButton = clCustomButton;
    this.contactName = contactName;
    this.contactsBtn = contactsBtn;
    this.dialpadBtn = dialpadBtn;
    this.endBtn = endBtn;
    this.endandacceptBtn = endandacceptBtn;
    this.endandacceptBtnText = endandacceptBtnText;
    this.endbtndeclineText = endbtndeclineText;
    this.holdBtn = holdBtn;
    this.holdBtnText = holdBtnText;
    this.holdandacceptBtn = holdandacceptBtn;
    this.holdandacceptBtnText = holdandacceptBtnText;
    this.ivWallpaper = ivWallpaper;
    this.keypadText = keypadText;
    this.mergeBtn = mergeBtn;
    this.mergeBtnText = mergeBtnText;
    this.muteBtn = muteBtn;
    this.muteText = muteText;
    this.rejectBtn = rejectBtn;
    this.secondCallContactName = secondCallContactName;
    this.slideMainContainer = slideMainContainer;
    this.slideToAnswerContainer = slideToAnswerContainer;
    this.speakerBtn = speakerBtn;
    this.speakerText = speakerText;
    this.swapBtnText = swapBtnText;
    this.swapcallBtn = swapcallBtn;
    this.timeText = timeText;
    this.toBeDragged = toBeDragged;
    this.toBeDraggedImageview = toBeDraggedImageview;
    this.tvSendMessage = tvSendMessage;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout_ attributes have no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. Attaching is
    // done by hand next, and the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_calling, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a ConstraintLayout holding all the ids below, not only one
   * produced by inflate.
   */
  @NonNull
  public static ActivityCallingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block and goes to the error path after it; the only normal exit is the
    // return at its end.
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. Moving
      // an assignment after its lookup would report the previous id.
      id = R.id.acceptBtn;
      // findChildViewById returns null when no view under rootView has the id. If a view is found
      // with another class, the generic result fails its cast at this assignment with
      // ClassCastException.
      ImageView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      // The id addcall_btn feeds the field addcallBtn; ids and field names differ only in
      // underscores and letter case.
      id = R.id.addcall_btn;
      ImageView addcallBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcallBtn == null) {
        break missingId;
      }

      id = R.id.addcall_btn_text;
      TextView addcallBtnText = ViewBindings.findChildViewById(rootView, id);
      if (addcallBtnText == null) {
        break missingId;
      }

      id = R.id.answer_text;
      // answer_text is the one lookup returning a ShimmerTextView; a plain TextView at this id
      // would fail the cast, since the field needs the subclass.
      ShimmerTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // Lookups run in order of field name, so a layout missing both b0 and b9 reports only b0.
      id = R.id.b0;
      LinearLayout b0 = ViewBindings.findChildViewById(rootView, id);
      if (b0 == null) {
        break missingId;
      }

      id = R.id.b1;
      LinearLayout b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      LinearLayout b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      LinearLayout b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      LinearLayout b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      LinearLayout b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      LinearLayout b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      LinearLayout b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      LinearLayout b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b9;
      LinearLayout b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.bhash;
      AppCompatButton bhash = ViewBindings.findChildViewById(rootView, id);
      if (bhash == null) {
        break missingId;
      }

      // bstar follows bhash because h sorts before s; a layout lacking both reports bhash.
      id = R.id.bstar;
      AppCompatButton bstar = ViewBindings.findChildViewById(rootView, id);
      if (bstar == null) {
        break missingId;
      }

      // Field-name order decides which missing id is reported, whatever order the views have in
      // the layout.
      id = R.id.call_functions_container;
      ConstraintLayout callFunctionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callFunctionsContainer == null) {
        break missingId;
      }

      id = R.id.callingactivity_keypad;
      GridLayout callingactivityKeypad = ViewBindings.findChildViewById(rootView, id);
      if (callingactivityKeypad == null) {
        break missingId;
      }

      // Example: a layout without callingactivity_keypad_hide_btn breaks here, and the message
      // ends in id/callingactivity_keypad_hide_btn.
      id = R.id.callingactivity_keypad_hide_btn;
      TextView callingactivityKeypadHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (callingactivityKeypadHideBtn == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.clCustomButton;
      ConstraintLayout clCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (clCustomButton == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contacts_btn;
      ImageView contactsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactsBtn == null) {
        break missingId;
      }

      id = R.id.dialpad_btn;
      ImageView dialpadBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialpadBtn == null) {
        break missingId;
      }

      // endBtn sorts before endandacceptBtn because uppercase letters come before lowercase ones
      // in this order.
      id = R.id.end_btn;
      ImageView endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.endandaccept_btn;
      ImageView endandacceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (endandacceptBtn == null) {
        break missingId;
      }

      id = R.id.endandaccept_btn_text;
      TextView endandacceptBtnText = ViewBindings.findChildViewById(rootView, id);
      if (endandacceptBtnText == null) {
        break missingId;
      }

      id = R.id.endbtndecline_text;
      TextView endbtndeclineText = ViewBindings.findChildViewById(rootView, id);
      if (endbtndeclineText == null) {
        break missingId;
      }

      id = R.id.hold_btn;
      ImageView holdBtn = ViewBindings.findChildViewById(rootView, id);
      if (holdBtn == null) {
        break missingId;
      }

      id = R.id.hold_btn_text;
      TextView holdBtnText = ViewBindings.findChildViewById(rootView, id);
      if (holdBtnText == null) {
        break missingId;
      }

      id = R.id.holdandaccept_btn;
      ImageView holdandacceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (holdandacceptBtn == null) {
        break missingId;
      }

      id = R.id.holdandaccept_btn_text;
      TextView holdandacceptBtnText = ViewBindings.findChildViewById(rootView, id);
      if (holdandacceptBtnText == null) {
        break missingId;
      }

      // Ids written in camelCase, like ivWallpaper, keep the same spelling in the field.
      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.keypad_text;
      TextView keypadText = ViewBindings.findChildViewById(rootView, id);
      if (keypadText == null) {
        break missingId;
      }

      id = R.id.merge_btn;
      ImageView mergeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mergeBtn == null) {
        break missingId;
      }

      id = R.id.merge_btn_text;
      TextView mergeBtnText = ViewBindings.findChildViewById(rootView, id);
      if (mergeBtnText == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      ImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.mute_text;
      TextView muteText = ViewBindings.findChildViewById(rootView, id);
      if (muteText == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      ImageView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      // second_call_contact_name is required like all the others; a layout without it cannot be
      // bound at all, even if the rest are present.
      id = R.id.second_call_contact_name;
      TextView secondCallContactName = ViewBindings.findChildViewById(rootView, id);
      if (secondCallContactName == null) {
        break missingId;
      }

      id = R.id.slideMainContainer;
      FrameLayout slideMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideMainContainer == null) {
        break missingId;
      }

      // This ConstraintLayout id and the FrameLayout slideMainContainer differ in class;
      // exchanging them in the layout would fail the casts.
      id = R.id.slide_to_answer_container;
      ConstraintLayout slideToAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideToAnswerContainer == null) {
        break missingId;
      }

      id = R.id.speaker_btn;
      ImageView speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      id = R.id.speaker_text;
      TextView speakerText = ViewBindings.findChildViewById(rootView, id);
      if (speakerText == null) {
        break missingId;
      }

      id = R.id.swap_btn_text;
      TextView swapBtnText = ViewBindings.findChildViewById(rootView, id);
      if (swapBtnText == null) {
        break missingId;
      }

      id = R.id.swapcall_btn;
      ImageView swapcallBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapcallBtn == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // to_be_dragged and to_be_dragged_imageview are separate lookups. The first is a FrameLayout
      // and the second an ImageView, each checked against its own class.
      id = R.id.to_be_dragged;
      FrameLayout toBeDragged = ViewBindings.findChildViewById(rootView, id);
      if (toBeDragged == null) {
        break missingId;
      }

      id = R.id.to_be_dragged_imageview;
      ImageView toBeDraggedImageview = ViewBindings.findChildViewById(rootView, id);
      if (toBeDraggedImageview == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // Passing this last check means every lookup returned non-null, which the @NonNull fields
      // rely on.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout,
      // even after all children were found.
      return new ActivityCallingBinding((ConstraintLayout) rootView, acceptBtn, addcallBtn,
          addcallBtnText, answerText, b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, bhash, bstar,
          callFunctionsContainer, callingactivityKeypad, callingactivityKeypadHideBtn, cancelbtn,
          clCustomButton, contactName, contactsBtn, dialpadBtn, endBtn, endandacceptBtn,
          endandacceptBtnText, endbtndeclineText, holdBtn, holdBtnText, holdandacceptBtn,
          holdandacceptBtnText, ivWallpaper, keypadText, mergeBtn, mergeBtnText, muteBtn, muteText,
          rejectBtn, secondCallContactName, slideMainContainer, slideToAnswerContainer, speakerBtn,
          speakerText, swapBtnText, swapcallBtn, timeText, toBeDragged, toBeDraggedImageview,
          tvSendMessage, view3);
    }
    // Reached only by a break; getResourceName turns the stored id into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, an unchecked exception, so callers are
    // not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
