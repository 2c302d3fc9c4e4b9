/*
 * Inflates or wraps the select-favourite-contact layout and resolves its named child views once
 * into final fields, so callers reach each widget directly. Both inflate overloads end in bind,
 * which checks the required IDs one at a time, in the same alphabetical order as the fields. It
 * then either passes them all to the private constructor or throws, naming the first ID it could
 * not find. Besides the root, a binding holds only view references fixed at construction and does
 * no further work after bind returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySelectFavouriteContactBinding implements ViewBinding {
    /**
     * Root handed back by getRoot. bind casts its argument to ConstraintLayout, so the layout's
     * top element must be one; otherwise construction fails with ClassCastException after every
     * child lookup has already succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and is assigned once in the constructor from a lookup that bind
     * has already checked for null, so none can be null while the binding exists. Fields,
     * constructor parameters and lookups all follow the same name order.
     */
    @NonNull
    public final TextView aalphabet;

    @NonNull
    public final LinearLayout adLayoutSelectFav;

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
    public final TextView dalphabet;

    @NonNull
    public final TextView ealphabet;

    @NonNull
    public final TextView falphabet;

    @NonNull
    public final TextView galphabet;

    @NonNull
    public final TextView halphabet;

    /**
     * The order is by name, so hashalphabet sits between halphabet and ialphabet, both here and in
     * bind. A missing hashalphabet is therefore reported before a missing ialphabet.
     */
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

    /**
     * Likewise, listInitialIndicator falls between lalphabet and malphabet purely through name
     * order.
     */
    @NonNull
    public final TextView listInitialIndicator;

    @NonNull
    public final TextView malphabet;

    @NonNull
    public final TextView nalphabet;

    @NonNull
    public final LinearLayout noContactsLay;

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

    /**
     * Despite its name this is an appcompat SearchView, not an EditText. Its text is read and set
     * through SearchView's query methods, and a layout that puts an EditText under this ID makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final SearchView searchEditText;

    @NonNull
    public final TextView searchHint;

    @NonNull
    public final LinearLayout searchHintLay;

    @NonNull
    public final ImageView searchIcon;

    /**
     * searchLay is a FrameLayout and searchHintLay is a LinearLayout. Changing either widget class
     * in the layout means changing the declared type both here and at its lookup in bind.
     */
    @NonNull
    public final FrameLayout searchLay;

    @NonNull
    public final RecyclerView selectContactsRecyclerview;

    @NonNull
    public final TextView talphabet;

    @NonNull
    public final Toolbar toolBar;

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
     * Most parameters are TextViews, so the compiler cannot catch two of them swapped in the call
     * from bind. The argument list there must stay in exactly this order, or views land in the
     * wrong fields.
     */
    private ActivitySelectFavouriteContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aalphabet, @NonNull LinearLayout adLayoutSelectFav,
            @NonNull ConstraintLayout alpListenerLayout, @NonNull AppBarLayout appBarLayout,
            @NonNull TextView balphabet, @NonNull TextView calphabet,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView dalphabet,
            @NonNull TextView ealphabet, @NonNull TextView falphabet, @NonNull TextView galphabet,
            @NonNull TextView halphabet, @NonNull TextView hashalphabet, @NonNull TextView ialphabet,
            @NonNull TextView jalphabet, @NonNull TextView kalphabet, @NonNull TextView lalphabet,
            @NonNull TextView listInitialIndicator, @NonNull TextView malphabet,
            @NonNull TextView nalphabet, @NonNull LinearLayout noContactsLay,
            @NonNull TextView oalphabet, @NonNull LinearLayout openlay,
            @NonNull TextView openlaytext, @NonNull TextView palphabet,
            @NonNull ProgressBar progressContacts, @NonNull TextView qalphabet,
            @NonNull TextView ralphabet, @NonNull TextView salphabet,
            @NonNull SearchView searchEditText, @NonNull TextView searchHint,
            @NonNull LinearLayout searchHintLay, @NonNull ImageView searchIcon,
            @NonNull FrameLayout searchLay, @NonNull RecyclerView selectContactsRecyclerview,
            @NonNull TextView talphabet, @NonNull Toolbar toolBar, @NonNull TextView ualphabet,
            @NonNull TextView valphabet, @NonNull TextView walphabet, @NonNull TextView xalphabet,
            @NonNull TextView yalphabet, @NonNull TextView zalphabet) {
        // These assignments only store references and change no view state, so building a binding
        // has no visible effect on the layout.
        this.rootView = rootView;
        this.aalphabet = aalphabet;
        this.adLayoutSelectFav = adLayoutSelectFav;
        this.alpListenerLayout = alpListenerLayout;
        this.appBarLayout = appBarLayout;
        this.balphabet = balphabet;
        this.calphabet = calphabet;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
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
        this.listInitialIndicator = listInitialIndicator;
        this.malphabet = malphabet;
        this.nalphabet = nalphabet;
        this.noContactsLay = noContactsLay;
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
        this.selectContactsRecyclerview = selectContactsRecyclerview;
        this.talphabet = talphabet;
        this.toolBar = toolBar;
        this.ualphabet = ualphabet;
        this.valphabet = valphabet;
        this.walphabet = walphabet;
        this.xalphabet = xalphabet;
        this.yalphabet = yalphabet;
        this.zalphabet = zalphabet;
    }

    /**
     * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers can use
     * constraint-specific calls without a cast.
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
    public static ActivitySelectFavouriteContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectFavouriteContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is still passed so the inflater can create
        // layout params for the root from it, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_select_favourite_contact, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // The root is attached before bind runs, so when a view is missing the exception is thrown
        // with root already inside parent.
        return bind(root);
    }

    /**
     * Never returns null: it either returns a binding with every field set or throws
     * NullPointerException. A rootView that is not a ViewGroup has no children to search, so the
     * very first lookup, aalphabet, fails and becomes the reported ID, even though every view is
     * absent.
     */
    @NonNull
    public static ActivitySelectFavouriteContactBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The local id keeps the most recent ID looked up. Any null result breaks out of this
        // labeled block, skips the return and leaves id naming exactly the missing view for the
        // throw below. When several views are missing, only the first in name order is reported:
        // with both hashalphabet and zalphabet absent, the message names hashalphabet.
        missingId: {
            id = R.id.aalphabet;
            // The generic result of findChildViewById takes its type from this local, so a
            // different widget class under this ID throws ClassCastException at the assignment
            // instead of yielding null.
            TextView aalphabet = ViewBindings.findChildViewById(rootView, id);
            if (aalphabet == null) {
                break missingId;
            }

            id = R.id.adLayoutSelectFav;
            LinearLayout adLayoutSelectFav = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutSelectFav == null) {
                break missingId;
            }

            id = R.id.alp_listener_layout;
            // findChildViewById searches only below the root, so this nested ConstraintLayout is
            // matched by its own ID and never confused with the root of the same type.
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

            id = R.id.no_contacts_lay;
            // Non-TextView IDs are looked up the same way; the declared type of each local alone
            // decides which widget class the layout must provide.
            LinearLayout noContactsLay = ViewBindings.findChildViewById(rootView, id);
            if (noContactsLay == null) {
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

            id = R.id.select_contacts_recyclerview;
            RecyclerView selectContactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (selectContactsRecyclerview == null) {
                break missingId;
            }

            id = R.id.talphabet;
            TextView talphabet = ViewBindings.findChildViewById(rootView, id);
            if (talphabet == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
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

            id = R.id.zalphabet;
            TextView zalphabet = ViewBindings.findChildViewById(rootView, id);
            if (zalphabet == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded; the cast of rootView is the last
            // point where bind can fail.
            return new ActivitySelectFavouriteContactBinding((ConstraintLayout) rootView, aalphabet,
                    adLayoutSelectFav, alpListenerLayout, appBarLayout, balphabet, calphabet,
                    collapsingToolbarLayout, dalphabet, ealphabet, falphabet, galphabet, halphabet,
                    hashalphabet, ialphabet, jalphabet, kalphabet, lalphabet, listInitialIndicator,
                    malphabet, nalphabet, noContactsLay, oalphabet, openlay, openlaytext, palphabet,
                    progressContacts, qalphabet, ralphabet, salphabet, searchEditText, searchHint,
                    searchHintLay, searchIcon, searchLay, selectContactsRecyclerview, talphabet,
                    toolBar, ualphabet, valphabet, walphabet, xalphabet, yalphabet, zalphabet);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // search_hint_lay yields a message ending in id/search_hint_lay.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null upholds the @NonNull contract on bind and on every
        // field. A view that may be absent from the layout cannot be tested for through this
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
