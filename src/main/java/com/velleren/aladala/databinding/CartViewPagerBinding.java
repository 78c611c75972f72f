/*
 * Gives typed access to the views of the cart_view_pager layout, whose root is a NestedScrollView
 * holding a RecyclerView, a ProgressBar, two buttons, an image, text views such as net_total,
 * total_discount and vat_value, and several RelativeLayout sections. Inflation and binding follow
 * one path: inflate produces the root, and bind resolves the 21 children by ID before the private
 * constructor stores them. Every field is final and non-null once an instance exists, and nothing
 * in the class changes afterwards.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * bind is the sole producer of instances; callers reach child views through the public fields and
 * the root through getRoot.
 */
public final class CartViewPagerBinding implements ViewBinding {
    /**
     * bind casts the given view to NestedScrollView, and getRoot returns it with that type so
     * callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final Button continu;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView netTotal;

    @NonNull
    public final RelativeLayout nocart;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The binding only holds this reference; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerCart;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final RelativeLayout rel2;

    @NonNull
    public final RelativeLayout rel3;

    @NonNull
    public final RelativeLayout rel5;

    @NonNull
    public final Button shop;

    @NonNull
    public final TextView totalDiscount;

    @NonNull
    public final RelativeLayout totalRel;

    @NonNull
    public final TextView totalTxt;

    @NonNull
    public final TextView txt;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView vat;

    @NonNull
    public final TextView vatValue;

    /**
     * Parameter order mirrors bind's call; six parameters are RelativeLayouts and nine are
     * TextViews, so reordering same-typed ones compiles but wires the wrong views.
     */
    private CartViewPagerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout buttons,
            @NonNull Button continu, @NonNull ImageView image, @NonNull TextView message, @NonNull TextView netTotal,
            @NonNull RelativeLayout nocart, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCart,
            @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
            @NonNull RelativeLayout rel5, @NonNull Button shop, @NonNull TextView totalDiscount,
            @NonNull RelativeLayout totalRel, @NonNull TextView totalTxt, @NonNull TextView txt, @NonNull TextView txt1,
            @NonNull TextView txt2, @NonNull TextView vat, @NonNull TextView vatValue) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.continu = continu;
        this.image = image;
        this.message = message;
        this.netTotal = netTotal;
        this.nocart = nocart;
        this.progressBar = progressBar;
        this.recyclerCart = recyclerCart;
        this.rel1 = rel1;
        this.rel2 = rel2;
        this.rel3 = rel3;
        this.rel5 = rel5;
        this.shop = shop;
        this.totalDiscount = totalDiscount;
        this.totalRel = totalRel;
        this.totalTxt = totalTxt;
        this.txt = txt;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.vat = vat;
        this.vatValue = vatValue;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the NestedScrollView root even
        // when a parent is given; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.cart_view_pager, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a NestedScrollView root from cart_view_pager or a layout with the same IDs and types;
     * lookups search only under rootView.
     */
    @NonNull
    public static CartViewPagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The ID is stored in id before each search, so breaking out leaves the ID of the first
        // absent view; for example, with rel3 and vat both absent, id ends as R.id.rel3 because it
        // is eleventh in order and vat is twentieth.
        missingId: {
            id = R.id.buttons;
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.continu;
            Button continu = ViewBindings.findChildViewById(rootView, id);
            if (continu == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.net_total;
            TextView netTotal = ViewBindings.findChildViewById(rootView, id);
            if (netTotal == null) {
                break missingId;
            }

            id = R.id.nocart;
            RelativeLayout nocart = ViewBindings.findChildViewById(rootView, id);
            if (nocart == null) {
                break missingId;
            }

            // This resource name is camel case, unlike the other IDs, so a missing progress bar is
            // reported as id/progressBar.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_cart;
            // The RecyclerView local casts the result, so a view of another type under
            // recycler_cart throws ClassCastException.
            RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCart == null) {
                break missingId;
            }

            id = R.id.rel1;
            RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.rel2;
            RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
            if (rel2 == null) {
                break missingId;
            }

            id = R.id.rel3;
            RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
            if (rel3 == null) {
                break missingId;
            }

            id = R.id.rel5;
            RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
            if (rel5 == null) {
                break missingId;
            }

            id = R.id.shop;
            Button shop = ViewBindings.findChildViewById(rootView, id);
            if (shop == null) {
                break missingId;
            }

            id = R.id.total_discount;
            TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscount == null) {
                break missingId;
            }

            id = R.id.total_rel;
            RelativeLayout totalRel = ViewBindings.findChildViewById(rootView, id);
            if (totalRel == null) {
                break missingId;
            }

            id = R.id.total_txt;
            TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.vat;
            TextView vat = ViewBindings.findChildViewById(rootView, id);
            if (vat == null) {
                break missingId;
            }

            id = R.id.vat_value;
            TextView vatValue = ViewBindings.findChildViewById(rootView, id);
            if (vatValue == null) {
                break missingId;
            }

            // Reached only with all 21 children found; the NestedScrollView cast of the root
            // happens last.
            return new CartViewPagerBinding((NestedScrollView) rootView, buttons, continu, image, message, netTotal,
                    nocart, progressBar, recyclerCart, rel1, rel2, rel3, rel5, shop, totalDiscount, totalRel, totalTxt,
                    txt, txt1, txt2, vat, vatValue);
        }
        // Gives the package:type/name form, e.g. "com.velleren.aladala:id/buttons".
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix plus the resource name forms the whole exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
