/*
 * Wraps the cart_item layout, a LinearLayout root, in an object whose public final fields reach
 * all 26 of its child views: an image, many text views, plus, minus and delete images, and several
 * container layouts. inflate produces the root view and hands it to bind. bind resolves the
 * children by ID one after another and calls the private constructor only when none is missing.
 * Nothing changes after construction, so an instance can be kept alongside its view and its fields
 * read at any time.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor leaves bind as the only way to get an instance, and bind guarantees that
 * every field below is non-null.
 */
public final class CartItemBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout; bind casts the given view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addition1;

    @NonNull
    public final LinearLayout additionRel;

    @NonNull
    public final TextView additions;

    @NonNull
    public final LinearLayout additionsRel;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView delete;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the dish_image view in the layout
     * must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView dishImage;

    @NonNull
    public final TextView dishNameAr;

    @NonNull
    public final TextView dishNameEn;

    @NonNull
    public final ImageView minus;

    @NonNull
    public final TextView note;

    @NonNull
    public final LinearLayout noteRel;

    @NonNull
    public final TextView noteTxt;

    @NonNull
    public final LinearLayout p;

    @NonNull
    public final ImageView plus;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceTxt;

    /**
     * The only RelativeLayout child; the other containers here are LinearLayouts, and each lookup
     * type in bind must match the layout's element type.
     */
    @NonNull
    public final RelativeLayout quanRel;

    @NonNull
    public final TextView quanTxt;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final LinearLayout total;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView unitTxt;

    @NonNull
    public final TextView without;

    @NonNull
    public final TextView without1;

    @NonNull
    public final LinearLayout withoutRel;

    /**
     * Stores the 27 references in the order bind passes them; many parameters share a type, so
     * swapping two in either place would still compile but wire the wrong view.
     */
    private CartItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addition1,
            @NonNull LinearLayout additionRel, @NonNull TextView additions, @NonNull LinearLayout additionsRel,
            @NonNull TextView count, @NonNull ImageView delete, @NonNull CircleImageView dishImage,
            @NonNull TextView dishNameAr, @NonNull TextView dishNameEn, @NonNull ImageView minus, @NonNull TextView note,
            @NonNull LinearLayout noteRel, @NonNull TextView noteTxt, @NonNull LinearLayout p, @NonNull ImageView plus,
            @NonNull TextView price, @NonNull TextView priceTxt, @NonNull RelativeLayout quanRel,
            @NonNull TextView quanTxt, @NonNull TextView quantity, @NonNull LinearLayout total, @NonNull TextView unit,
            @NonNull TextView unitTxt, @NonNull TextView without, @NonNull TextView without1,
            @NonNull LinearLayout withoutRel) {
        this.rootView = rootView;
        this.addition1 = addition1;
        this.additionRel = additionRel;
        this.additions = additions;
        this.additionsRel = additionsRel;
        this.count = count;
        this.delete = delete;
        this.dishImage = dishImage;
        this.dishNameAr = dishNameAr;
        this.dishNameEn = dishNameEn;
        this.minus = minus;
        this.note = note;
        this.noteRel = noteRel;
        this.noteTxt = noteTxt;
        this.p = p;
        this.plus = plus;
        this.price = price;
        this.priceTxt = priceTxt;
        this.quanRel = quanRel;
        this.quanTxt = quanTxt;
        this.quantity = quantity;
        this.total = total;
        this.unit = unit;
        this.unitTxt = unitTxt;
        this.without = without;
        this.without1 = without1;
        this.withoutRel = withoutRel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are derived for the root from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the root; attachToRoot is false, so the call
        // returns the cart_item root itself.
        View root = inflater.inflate(R.layout.cart_item, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true, a null parent
        // throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout inflated from cart_item or one with the same IDs and view types;
     * lookups search under rootView, so IDs such as delete that address_recycler_item also uses do
     * not collide.
     */
    @NonNull
    public static CartItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Twenty-six lookups run in a fixed order; if, say, both note and without are missing,
        // note is checked first, so the exception names note and the later lookups never run.
        missingId: {
            id = R.id.addition1;
            // Assigning the generic result to a typed local casts it, so a view of the wrong type
            // under this ID throws ClassCastException rather than taking the missing-ID path.
            TextView addition1 = ViewBindings.findChildViewById(rootView, id);
            if (addition1 == null) {
                break missingId;
            }

            id = R.id.addition_rel;
            LinearLayout additionRel = ViewBindings.findChildViewById(rootView, id);
            if (additionRel == null) {
                break missingId;
            }

            id = R.id.additions;
            TextView additions = ViewBindings.findChildViewById(rootView, id);
            if (additions == null) {
                break missingId;
            }

            id = R.id.additions_rel;
            LinearLayout additionsRel = ViewBindings.findChildViewById(rootView, id);
            if (additionsRel == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.dish_image;
            CircleImageView dishImage = ViewBindings.findChildViewById(rootView, id);
            if (dishImage == null) {
                break missingId;
            }

            id = R.id.dish_name_ar;
            TextView dishNameAr = ViewBindings.findChildViewById(rootView, id);
            if (dishNameAr == null) {
                break missingId;
            }

            id = R.id.dish_name_en;
            TextView dishNameEn = ViewBindings.findChildViewById(rootView, id);
            if (dishNameEn == null) {
                break missingId;
            }

            id = R.id.minus;
            ImageView minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.note_rel;
            LinearLayout noteRel = ViewBindings.findChildViewById(rootView, id);
            if (noteRel == null) {
                break missingId;
            }

            id = R.id.note_txt;
            TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
            if (noteTxt == null) {
                break missingId;
            }

            id = R.id.p;
            LinearLayout p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.plus;
            ImageView plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_txt;
            TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
            if (priceTxt == null) {
                break missingId;
            }

            id = R.id.quan_rel;
            RelativeLayout quanRel = ViewBindings.findChildViewById(rootView, id);
            if (quanRel == null) {
                break missingId;
            }

            id = R.id.quan_txt;
            TextView quanTxt = ViewBindings.findChildViewById(rootView, id);
            if (quanTxt == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.total;
            LinearLayout total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.unit_txt;
            TextView unitTxt = ViewBindings.findChildViewById(rootView, id);
            if (unitTxt == null) {
                break missingId;
            }

            id = R.id.without;
            TextView without = ViewBindings.findChildViewById(rootView, id);
            if (without == null) {
                break missingId;
            }

            id = R.id.without1;
            TextView without1 = ViewBindings.findChildViewById(rootView, id);
            if (without1 == null) {
                break missingId;
            }

            id = R.id.without_rel;
            LinearLayout withoutRel = ViewBindings.findChildViewById(rootView, id);
            if (withoutRel == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block; the cast of rootView to
            // LinearLayout happens here, so a wrong root type is reported only after every child
            // was found.
            return new CartItemBinding((LinearLayout) rootView, addition1, additionRel, additions, additionsRel, count,
                    delete, dishImage, dishNameAr, dishNameEn, minus, note, noteRel, noteTxt, p, plus, price, priceTxt,
                    quanRel, quanTxt, quantity, total, unit, unitTxt, without, without1, withoutRel);
        }
        // The name comes out in package:type/name form, e.g. "com.velleren.aladala:id/addition1".
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException because a required view was null, with the resource
        // name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
