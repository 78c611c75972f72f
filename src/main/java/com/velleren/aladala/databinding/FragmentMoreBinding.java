/*
 * Wraps the views of the fragment_more layout so callers reach 68 child views and the root
 * ScrollView as typed fields instead of repeated id lookups. Control runs from either inflate
 * overload, which builds the view tree, into bind, which finds each child by its R.id value,
 * checks that it is present and hands all of them to the private constructor. bind stops at the
 * first absent id and throws a NullPointerException naming it, so a binding is either complete or
 * never created. An instance holds nothing but final references set once in the constructor.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads reach it
 * through bind as well.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is typed ScrollView because bind casts the view it
   * receives to that type, so a layout whose root is another kind of view fails at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the view bind found for the id of matching name, for example
   * aboutIcon for R.id.about_icon; all are final and non-null once the constructor returns, so
   * callers need no null checks.
   */
  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final RelativeLayout aboutRel;

  @NonNull
  public final TextView aboutTxt;

  @NonNull
  public final RelativeLayout accountRel;

  /**
   * accountSpinner and settingSpinner are typed LinearLayout, so only LinearLayout and View
   * methods are reachable through them without a cast.
   */
  @NonNull
  public final LinearLayout accountSpinner;

  @NonNull
  public final TextView accountTxt;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final RelativeLayout addressRel;

  @NonNull
  public final TextView addressTxt;

  /**
   * back through back4 are four separate ImageViews with their own ids; bind looks up and checks
   * each one on its own, so any one of them being absent stops the binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final LinearLayout cardContact;

  /**
   * cardProfile is the only CardView field; a view of another type under card_profile would fail
   * the type check when bind assigns it.
   */
  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final RelativeLayout cartRel;

  @NonNull
  public final TextView cartTxt;

  @NonNull
  public final ImageView complaintIcon;

  @NonNull
  public final RelativeLayout complaintRel;

  @NonNull
  public final TextView complaintTxt;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final RelativeLayout contactRel;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final RelativeLayout deleteAccountRel;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final RelativeLayout favRel;

  @NonNull
  public final TextView favTxt;

  @NonNull
  public final TextView homeTxt;

  /**
   * homerel and menurel keep the lower-case spelling of their ids homerel and menurel, unlike the
   * camel-case names derived from ids such as about_rel.
   */
  @NonNull
  public final RelativeLayout homerel;

  /**
   * icon1 to icon4 map one to one to R.id.icon1 through R.id.icon4.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView langIcon;

  @NonNull
  public final RelativeLayout langRel;

  @NonNull
  public final TextView langTxt;

  @NonNull
  public final RelativeLayout loginRel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView menuTxt;

  @NonNull
  public final RelativeLayout menurel;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RelativeLayout ordersRel;

  @NonNull
  public final TextView ordersTxt;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final RelativeLayout privacyRel;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final RelativeLayout profileRel;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final RelativeLayout settingRel;

  @NonNull
  public final LinearLayout settingSpinner;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final ImageView signinIcon;

  @NonNull
  public final TextView signtxt;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final RelativeLayout supportRel;

  @NonNull
  public final TextView supportTxt;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final RelativeLayout termsRel;

  @NonNull
  public final TextView termsTxt;

  /**
   * Nothing in this type sets the text of the three txtview fields, so what they show comes from
   * the layout or from callers.
   */
  @NonNull
  public final TextView txtviewCopyname;

  @NonNull
  public final TextView txtviewUpdate;

  @NonNull
  public final TextView txtviewVersion;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private so that a binding can only come from bind, which has already checked every argument
   * for null; the parameter order must match the argument order in bind's return statement, since
   * many parameters share a type and a swapped pair would still compile.
   */
  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull ImageView aboutIcon,
      @NonNull RelativeLayout aboutRel, @NonNull TextView aboutTxt,
      @NonNull RelativeLayout accountRel, @NonNull LinearLayout accountSpinner,
      @NonNull TextView accountTxt, @NonNull ImageView addressIcon,
      @NonNull RelativeLayout addressRel, @NonNull TextView addressTxt, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull ImageView back3, @NonNull ImageView back4,
      @NonNull LinearLayout cardContact, @NonNull CardView cardProfile, @NonNull ImageView cartIcon,
      @NonNull RelativeLayout cartRel, @NonNull TextView cartTxt, @NonNull ImageView complaintIcon,
      @NonNull RelativeLayout complaintRel, @NonNull TextView complaintTxt,
      @NonNull ImageView contactIcon, @NonNull RelativeLayout contactRel,
      @NonNull TextView contactTxt, @NonNull RelativeLayout deleteAccountRel,
      @NonNull ImageView deleteIcon, @NonNull TextView deleteTxt, @NonNull ImageView favIcon,
      @NonNull RelativeLayout favRel, @NonNull TextView favTxt, @NonNull TextView homeTxt,
      @NonNull RelativeLayout homerel, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView langIcon,
      @NonNull RelativeLayout langRel, @NonNull TextView langTxt, @NonNull RelativeLayout loginRel,
      @NonNull ImageView logo, @NonNull TextView menuTxt, @NonNull RelativeLayout menurel,
      @NonNull TextView name, @NonNull ImageView orderIcon, @NonNull RelativeLayout ordersRel,
      @NonNull TextView ordersTxt, @NonNull TextView phone, @NonNull ImageView privacyIcon,
      @NonNull RelativeLayout privacyRel, @NonNull TextView privacyTxt,
      @NonNull RelativeLayout profileRel, @NonNull TextView profileTxt,
      @NonNull RelativeLayout settingRel, @NonNull LinearLayout settingSpinner,
      @NonNull TextView settingsTxt, @NonNull ImageView signinIcon, @NonNull TextView signtxt,
      @NonNull ImageView supportIcon, @NonNull RelativeLayout supportRel,
      @NonNull TextView supportTxt, @NonNull ImageView termsIcon, @NonNull RelativeLayout termsRel,
      @NonNull TextView termsTxt, @NonNull TextView txtviewCopyname,
      @NonNull TextView txtviewUpdate, @NonNull TextView txtviewVersion,
      @NonNull ImageView userIcon) {
    // Plain stores with no checks; the fields point at the live views in the inflated tree, so
    // changes made through a field show in that tree.
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.aboutRel = aboutRel;
    this.aboutTxt = aboutTxt;
    this.accountRel = accountRel;
    this.accountSpinner = accountSpinner;
    this.accountTxt = accountTxt;
    this.addressIcon = addressIcon;
    this.addressRel = addressRel;
    this.addressTxt = addressTxt;
    this.back = back;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.cardContact = cardContact;
    this.cardProfile = cardProfile;
    this.cartIcon = cartIcon;
    this.cartRel = cartRel;
    this.cartTxt = cartTxt;
    this.complaintIcon = complaintIcon;
    this.complaintRel = complaintRel;
    this.complaintTxt = complaintTxt;
    this.contactIcon = contactIcon;
    this.contactRel = contactRel;
    this.contactTxt = contactTxt;
    this.deleteAccountRel = deleteAccountRel;
    this.deleteIcon = deleteIcon;
    this.deleteTxt = deleteTxt;
    this.favIcon = favIcon;
    this.favRel = favRel;
    this.favTxt = favTxt;
    this.homeTxt = homeTxt;
    this.homerel = homerel;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.langIcon = langIcon;
    this.langRel = langRel;
    this.langTxt = langTxt;
    this.loginRel = loginRel;
    this.logo = logo;
    this.menuTxt = menuTxt;
    this.menurel = menurel;
    this.name = name;
    this.orderIcon = orderIcon;
    this.ordersRel = ordersRel;
    this.ordersTxt = ordersTxt;
    this.phone = phone;
    this.privacyIcon = privacyIcon;
    this.privacyRel = privacyRel;
    this.privacyTxt = privacyTxt;
    this.profileRel = profileRel;
    this.profileTxt = profileTxt;
    this.settingRel = settingRel;
    this.settingSpinner = settingSpinner;
    this.settingsTxt = settingsTxt;
    this.signinIcon = signinIcon;
    this.signtxt = signtxt;
    this.supportIcon = supportIcon;
    this.supportRel = supportRel;
    this.supportTxt = supportTxt;
    this.termsIcon = termsIcon;
    this.termsRel = termsRel;
    this.termsTxt = termsTxt;
    this.txtviewCopyname = txtviewCopyname;
    this.txtviewUpdate = txtviewUpdate;
    this.txtviewVersion = txtviewVersion;
    this.userIcon = userIcon;
  }

  /**
   * Returns the same ScrollView on every call; it is the view a caller places in the hierarchy to
   * show the layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root's layout parameters from the XML are not resolved
    // against any parent, and the tree stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true; the parent is still
    // passed so the inflater can build layout parameters for the root from the parent's type, and
    // attaching is done by hand below so the value inflated is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true and a view is missing, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree from fragment_more, not only one made by inflate; rootView
   * must be a ScrollView and must contain all 68 ids among its descendants, otherwise this throws
   * instead of returning.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code after the block, with id still holding the id that failed; the block cannot end
    // normally because its last statement is a return.
    missingId: {
      // Lookups run in the order the fields are declared and stop at the first absent view; if
      // both back3 and logo were absent, only back3 would be reported, and logo's absence would
      // surface only once back3 exists.
      id = R.id.about_icon;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches; the result type comes from the local variable, so a view of another type
      // under this id fails with a ClassCastException at this assignment instead of the
      // missing-view error.
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out with id still set to about_icon, which is how the code after the
      // block knows what was missing; every later lookup repeats this set, find and check pattern.
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_rel;
      RelativeLayout aboutRel = ViewBindings.findChildViewById(rootView, id);
      if (aboutRel == null) {
        break missingId;
      }

      id = R.id.about_txt;
      TextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      id = R.id.account_rel;
      RelativeLayout accountRel = ViewBindings.findChildViewById(rootView, id);
      if (accountRel == null) {
        break missingId;
      }

      id = R.id.account_spinner;
      LinearLayout accountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinner == null) {
        break missingId;
      }

      id = R.id.account_txt;
      TextView accountTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_rel;
      RelativeLayout addressRel = ViewBindings.findChildViewById(rootView, id);
      if (addressRel == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.card_contact;
      LinearLayout cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_profile;
      CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cart_rel;
      RelativeLayout cartRel = ViewBindings.findChildViewById(rootView, id);
      if (cartRel == null) {
        break missingId;
      }

      id = R.id.cart_txt;
      TextView cartTxt = ViewBindings.findChildViewById(rootView, id);
      if (cartTxt == null) {
        break missingId;
      }

      id = R.id.complaint_icon;
      ImageView complaintIcon = ViewBindings.findChildViewById(rootView, id);
      if (complaintIcon == null) {
        break missingId;
      }

      id = R.id.complaint_rel;
      RelativeLayout complaintRel = ViewBindings.findChildViewById(rootView, id);
      if (complaintRel == null) {
        break missingId;
      }

      id = R.id.complaint_txt;
      TextView complaintTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintTxt == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_rel;
      RelativeLayout contactRel = ViewBindings.findChildViewById(rootView, id);
      if (contactRel == null) {
        break missingId;
      }

      id = R.id.contact_txt;
      TextView contactTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.delete_account_rel;
      RelativeLayout deleteAccountRel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRel == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fav_rel;
      RelativeLayout favRel = ViewBindings.findChildViewById(rootView, id);
      if (favRel == null) {
        break missingId;
      }

      id = R.id.fav_txt;
      TextView favTxt = ViewBindings.findChildViewById(rootView, id);
      if (favTxt == null) {
        break missingId;
      }

      id = R.id.home_txt;
      TextView homeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTxt == null) {
        break missingId;
      }

      id = R.id.homerel;
      RelativeLayout homerel = ViewBindings.findChildViewById(rootView, id);
      if (homerel == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.lang_icon;
      ImageView langIcon = ViewBindings.findChildViewById(rootView, id);
      if (langIcon == null) {
        break missingId;
      }

      id = R.id.lang_rel;
      RelativeLayout langRel = ViewBindings.findChildViewById(rootView, id);
      if (langRel == null) {
        break missingId;
      }

      id = R.id.lang_txt;
      TextView langTxt = ViewBindings.findChildViewById(rootView, id);
      if (langTxt == null) {
        break missingId;
      }

      id = R.id.login_rel;
      RelativeLayout loginRel = ViewBindings.findChildViewById(rootView, id);
      if (loginRel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menu_txt;
      TextView menuTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuTxt == null) {
        break missingId;
      }

      id = R.id.menurel;
      RelativeLayout menurel = ViewBindings.findChildViewById(rootView, id);
      if (menurel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.orders_rel;
      RelativeLayout ordersRel = ViewBindings.findChildViewById(rootView, id);
      if (ordersRel == null) {
        break missingId;
      }

      id = R.id.orders_txt;
      TextView ordersTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordersTxt == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacy_icon;
      ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacy_rel;
      RelativeLayout privacyRel = ViewBindings.findChildViewById(rootView, id);
      if (privacyRel == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.profile_rel;
      RelativeLayout profileRel = ViewBindings.findChildViewById(rootView, id);
      if (profileRel == null) {
        break missingId;
      }

      id = R.id.profile_txt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.setting_rel;
      RelativeLayout settingRel = ViewBindings.findChildViewById(rootView, id);
      if (settingRel == null) {
        break missingId;
      }

      id = R.id.setting_spinner;
      LinearLayout settingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingSpinner == null) {
        break missingId;
      }

      id = R.id.settings_txt;
      TextView settingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxt == null) {
        break missingId;
      }

      id = R.id.signin_icon;
      ImageView signinIcon = ViewBindings.findChildViewById(rootView, id);
      if (signinIcon == null) {
        break missingId;
      }

      id = R.id.signtxt;
      TextView signtxt = ViewBindings.findChildViewById(rootView, id);
      if (signtxt == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.support_rel;
      RelativeLayout supportRel = ViewBindings.findChildViewById(rootView, id);
      if (supportRel == null) {
        break missingId;
      }

      id = R.id.support_txt;
      TextView supportTxt = ViewBindings.findChildViewById(rootView, id);
      if (supportTxt == null) {
        break missingId;
      }

      id = R.id.terms_icon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.terms_rel;
      RelativeLayout termsRel = ViewBindings.findChildViewById(rootView, id);
      if (termsRel == null) {
        break missingId;
      }

      id = R.id.terms_txt;
      TextView termsTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsTxt == null) {
        break missingId;
      }

      id = R.id.txtview_copyname;
      TextView txtviewCopyname = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCopyname == null) {
        break missingId;
      }

      id = R.id.txtview_update;
      TextView txtviewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewUpdate == null) {
        break missingId;
      }

      id = R.id.txtview_version;
      TextView txtviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVersion == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 68 children are known non-null, which is what lets every
      // constructor parameter carry @NonNull.
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all lookups succeed, so a root of the
      // wrong type shows up as a ClassCastException rather than as a missing id; the arguments
      // must stay in the constructor's parameter order.
      return new FragmentMoreBinding((ScrollView) rootView, aboutIcon, aboutRel, aboutTxt,
          accountRel, accountSpinner, accountTxt, addressIcon, addressRel, addressTxt, back, back2,
          back3, back4, cardContact, cardProfile, cartIcon, cartRel, cartTxt, complaintIcon,
          complaintRel, complaintTxt, contactIcon, contactRel, contactTxt, deleteAccountRel,
          deleteIcon, deleteTxt, favIcon, favRel, favTxt, homeTxt, homerel, icon1, icon2, icon3,
          icon4, langIcon, langRel, langTxt, loginRel, logo, menuTxt, menurel, name, orderIcon,
          ordersRel, ordersTxt, phone, privacyIcon, privacyRel, privacyTxt, profileRel, profileTxt,
          settingRel, settingSpinner, settingsTxt, signinIcon, signtxt, supportIcon, supportRel,
          supportTxt, termsIcon, termsRel, termsTxt, txtviewCopyname, txtviewUpdate, txtviewVersion,
          userIcon);
    }
    // Reached only through a break; getResourceName turns the integer id back into its full
    // resource name of the form package:id/entry, so the message shows the id as written in the
    // layout, for example one ending in id/back3, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and both inflate overloads
    // never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
