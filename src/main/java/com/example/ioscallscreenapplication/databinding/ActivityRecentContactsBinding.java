/*
 * Inflates or wraps the recent-contacts layout and resolves its named child views once into final
 * fields, so callers reach each widget directly. Both inflate overloads end in bind, which checks
 * the required IDs one at a time, in the same alphabetical order as the fields. It then either
 * passes them all to the private constructor or throws, naming the first ID it could not find.
 * Besides the root, a binding holds only view references fixed at construction.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRecentContactsBinding implements ViewBinding {
    /**
     * Root handed back by getRoot. bind casts its argument to ConstraintLayout, so the layout's
     * top element must be one; otherwise construction fails with ClassCastException after every
     * child lookup has already succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView clearAllRecents;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final RecyclerView contactlogsRecyclerview;

    @NonNull
    public final TextView editRecents;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linearTab;

    @NonNull
    public final AppCompatButton missedList;

    @NonNull
    public final LinearLayout noRecents;

    @NonNull
    public final ImageView noRecentsImage;

    @NonNull
    public final TextView noRecentsText;

    @NonNull
    public final LinearLayout openlay;

    @NonNull
    public final TextView openlaytext;

    @NonNull
    public final ProgressBar progressRecents;

    @NonNull
    public final AppCompatButton recentsList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Private, so a binding can only come from bind, which has already checked every argument for
     * null. Each public field is therefore non-null for the binding's lifetime.
     */
    private ActivityRecentContactsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView clearAllRecents,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull RecyclerView contactlogsRecyclerview, @NonNull TextView editRecents,
            @NonNull ImageView ivBack, @NonNull LinearLayout linearTab,
            @NonNull AppCompatButton missedList, @NonNull LinearLayout noRecents,
            @NonNull ImageView noRecentsImage, @NonNull TextView noRecentsText,
            @NonNull LinearLayout openlay, @NonNull TextView openlaytext,
            @NonNull ProgressBar progressRecents, @NonNull AppCompatButton recentsList,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clearAllRecents = clearAllRecents;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contactlogsRecyclerview = contactlogsRecyclerview;
        this.editRecents = editRecents;
        this.ivBack = ivBack;
        this.linearTab = linearTab;
        this.missedList = missedList;
        this.noRecents = noRecents;
        this.noRecentsImage = noRecentsImage;
        this.noRecentsText = noRecentsText;
        this.openlay = openlay;
        this.openlaytext = openlaytext;
        this.progressRecents = progressRecents;
        this.recentsList = recentsList;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params derived from a
     * parent.
     */
    @NonNull
    public static ActivityRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is still passed so the inflater can build
        // layout params for the root from it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_recent_contacts, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after attaching, so when a view is missing the exception is thrown with root
        // already inside parent.
        return bind(root);
    }

    /**
     * Never returns null: it either returns a fully populated binding or throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityRecentContactsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The local id keeps the most recent ID looked up. A null result breaks out of this
        // labeled block, skips the return and leaves id naming exactly the missing view.
        // findChildViewById searches only below rootView, so a root that is not a ViewGroup fails
        // on the first lookup, appBarLayout.
        missingId: {
            id = R.id.appBarLayout;
            // The generic result takes its type from this local, so a different widget class under
            // this ID throws ClassCastException here instead of yielding null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clear_all_recents;
            TextView clearAllRecents = ViewBindings.findChildViewById(rootView, id);
            if (clearAllRecents == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.contactlogs_recyclerview;
            RecyclerView contactlogsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (contactlogsRecyclerview == null) {
                break missingId;
            }

            id = R.id.edit_recents;
            TextView editRecents = ViewBindings.findChildViewById(rootView, id);
            if (editRecents == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.linear_tab;
            LinearLayout linearTab = ViewBindings.findChildViewById(rootView, id);
            if (linearTab == null) {
                break missingId;
            }

            id = R.id.missed_list;
            AppCompatButton missedList = ViewBindings.findChildViewById(rootView, id);
            if (missedList == null) {
                break missingId;
            }

            id = R.id.no_recents;
            LinearLayout noRecents = ViewBindings.findChildViewById(rootView, id);
            if (noRecents == null) {
                break missingId;
            }

            id = R.id.no_recents_image;
            ImageView noRecentsImage = ViewBindings.findChildViewById(rootView, id);
            if (noRecentsImage == null) {
                break missingId;
            }

            id = R.id.no_recents_text;
            TextView noRecentsText = ViewBindings.findChildViewById(rootView, id);
            if (noRecentsText == null) {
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

            id = R.id.progress_recents;
            ProgressBar progressRecents = ViewBindings.findChildViewById(rootView, id);
            if (progressRecents == null) {
                break missingId;
            }

            id = R.id.recents_list;
            AppCompatButton recentsList = ViewBindings.findChildViewById(rootView, id);
            if (recentsList == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast is the last point where bind can
            // fail.
            return new ActivityRecentContactsBinding((ConstraintLayout) rootView, appBarLayout,
                    clearAllRecents, collapsingToolbarLayout, contactlogsRecyclerview, editRecents,
                    ivBack, linearTab, missedList, noRecents, noRecentsImage, noRecentsText,
                    openlay, openlaytext, progressRecents, recentsList, tabLayout, toolBar);
        }
        // getResourceName gives the package:type/entry name. With both no_recents_text and
        // tool_bar absent, the message ends in id/no_recents_text, because that ID is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null upholds the @NonNull contract on bind and on every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
