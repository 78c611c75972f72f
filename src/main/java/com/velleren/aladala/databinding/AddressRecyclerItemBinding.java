/*
 * Gives typed, non-null access to the views of the address_recycler_item layout, whose root is a
 * ConstraintLayout holding text views for several address parts, a checkbox, edit and delete
 * images and a nested title layout. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by ID in a fixed order and builds an instance only once every one is found.
 * As a result, each public field is set once at construction and is never null afterwards.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * The constructor is private, so bind is the only way to get an instance; the root and all child
 * references are final and fixed at construction.
 */
public final class AddressRecyclerItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView blockResTxt;

    @NonNull
    public final TextView blockTxt;

    @NonNull
    public final TextView buildingResTxt;

    @NonNull
    public final TextView buildingTxt;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final TextView floatResTxt;

    @NonNull
    public final TextView floatTxt;

    @NonNull
    public final TextView floorResTxt;

    @NonNull
    public final TextView floorTxt;

    @NonNull
    public final TextView regionResTxt;

    @NonNull
    public final TextView regionTxt;

    @NonNull
    public final TextView roadResTxt;

    @NonNull
    public final TextView roadTxt;

    /**
     * A ConstraintLayout nested under the root and found by ID like the other children; it is a
     * different view from rootView.
     */
    @NonNull
    public final ConstraintLayout titleRel;

    /**
     * Only stores the references; bind has already checked every argument for null, so no checks
     * are repeated here.
     */
    private AddressRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blockResTxt,
            @NonNull TextView blockTxt, @NonNull TextView buildingResTxt, @NonNull TextView buildingTxt,
            @NonNull CheckBox checkbox, @NonNull ImageView delete, @NonNull ImageView edit,
            @NonNull TextView floatResTxt, @NonNull TextView floatTxt, @NonNull TextView floorResTxt,
            @NonNull TextView floorTxt, @NonNull TextView regionResTxt, @NonNull TextView regionTxt,
            @NonNull TextView roadResTxt, @NonNull TextView roadTxt, @NonNull ConstraintLayout titleRel) {
        this.rootView = rootView;
        this.blockResTxt = blockResTxt;
        this.blockTxt = blockTxt;
        this.buildingResTxt = buildingResTxt;
        this.buildingTxt = buildingTxt;
        this.checkbox = checkbox;
        this.delete = delete;
        this.edit = edit;
        this.floatResTxt = floatResTxt;
        this.floatTxt = floatTxt;
        this.floorResTxt = floorResTxt;
        this.floorTxt = floorTxt;
        this.regionResTxt = regionResTxt;
        this.regionTxt = regionTxt;
        this.roadResTxt = roadResTxt;
        this.roadTxt = roadTxt;
        this.titleRel = titleRel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the inflater has no container from which to build layout
     * params for the root, and nothing is attached.
     */
    @NonNull
    public static AddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachToRoot is always false, so the call returns the item root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.address_recycler_item, parent, false);
        // Attaching is done by hand so bind still receives the inflated item; with attachToParent
        // true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated from address_recycler_item or any view with the same IDs and types;
     * the root must be a ConstraintLayout, or the cast in the final constructor call throws
     * ClassCastException after all lookups have passed.
     */
    @NonNull
    public static AddressRecyclerItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each step writes the ID into id before searching, so a break leaves id naming the view
        // that was not found; for example, if floor_txt is absent, the ten lookups before it
        // succeed and id equals R.id.floor_txt when the block is left.
        missingId: {
            id = R.id.block_res_txt;
            // The generic result is assigned to a TextView local, which casts it, so a view of
            // another type under this ID throws ClassCastException instead of taking the
            // missing-view path.
            TextView blockResTxt = ViewBindings.findChildViewById(rootView, id);
            if (blockResTxt == null) {
                break missingId;
            }

            id = R.id.block_txt;
            TextView blockTxt = ViewBindings.findChildViewById(rootView, id);
            if (blockTxt == null) {
                break missingId;
            }

            id = R.id.building_res_txt;
            TextView buildingResTxt = ViewBindings.findChildViewById(rootView, id);
            if (buildingResTxt == null) {
                break missingId;
            }

            id = R.id.building_txt;
            TextView buildingTxt = ViewBindings.findChildViewById(rootView, id);
            if (buildingTxt == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // CheckBox is a subclass of TextView, so the declared type matters: a plain TextView
            // under this ID would fail the cast into CheckBox.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            ImageView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.float_res_txt;
            TextView floatResTxt = ViewBindings.findChildViewById(rootView, id);
            if (floatResTxt == null) {
                break missingId;
            }

            id = R.id.float_txt;
            TextView floatTxt = ViewBindings.findChildViewById(rootView, id);
            if (floatTxt == null) {
                break missingId;
            }

            id = R.id.floor_res_txt;
            TextView floorResTxt = ViewBindings.findChildViewById(rootView, id);
            if (floorResTxt == null) {
                break missingId;
            }

            id = R.id.floor_txt;
            TextView floorTxt = ViewBindings.findChildViewById(rootView, id);
            if (floorTxt == null) {
                break missingId;
            }

            id = R.id.region_res_txt;
            TextView regionResTxt = ViewBindings.findChildViewById(rootView, id);
            if (regionResTxt == null) {
                break missingId;
            }

            id = R.id.region_txt;
            TextView regionTxt = ViewBindings.findChildViewById(rootView, id);
            if (regionTxt == null) {
                break missingId;
            }

            id = R.id.road_res_txt;
            TextView roadResTxt = ViewBindings.findChildViewById(rootView, id);
            if (roadResTxt == null) {
                break missingId;
            }

            id = R.id.road_txt;
            TextView roadTxt = ViewBindings.findChildViewById(rootView, id);
            if (roadTxt == null) {
                break missingId;
            }

            id = R.id.title_rel;
            ConstraintLayout titleRel = ViewBindings.findChildViewById(rootView, id);
            if (titleRel == null) {
                break missingId;
            }

            // Reached only when all sixteen child lookups returned non-null; the cast of the root
            // happens here, after every child was found.
            return new AddressRecyclerItemBinding((ConstraintLayout) rootView, blockResTxt, blockTxt, buildingResTxt,
                    buildingTxt, checkbox, delete, edit, floatResTxt, floatTxt, floorResTxt, floorTxt, regionResTxt,
                    regionTxt, roadResTxt, roadTxt, titleRel);
        }
        // getResourceName gives the package:type/name form, e.g. "com.velleren.aladala:id/block_txt".
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, so the message names the layout ID
        // rather than a Java field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
