/*
 * Connects each view field of Add_New_AddressActivity to the view with the matching id under a
 * given root view, and later sets those fields back to null. The constructor does all the binding
 * at once. unbind can then run only once, and after it the activity's view fields read as null.
 */
package com.example.minong.my.site.addaddress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class Add_New_AddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind knows which activity's fields to clear. It is set to null there to
   * mark the binding as cleared.
   */
  private Add_New_AddressActivity target;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set;
   * otherwise the required lookups below cannot find their ids.
   */
  public Add_New_AddressActivity_ViewBinding(Add_New_AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Add_New_AddressActivity_ViewBinding(Add_New_AddressActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. The quoted
    // field name only labels the error raised when a required view is absent.
    target.addNewAddressBack = Utils.findRequiredViewAsType(source, R.id.add_new_address_back, "field 'addNewAddressBack'", ImageView.class);
    target.addNewAddressSave = Utils.findRequiredViewAsType(source, R.id.add_new_address_save, "field 'addNewAddressSave'", TextView.class);
    target.addNewAddressDetail = Utils.findRequiredViewAsType(source, R.id.add_new_address_detail, "field 'addNewAddressDetail'", EditText.class);
    target.addNewAddressName = Utils.findRequiredViewAsType(source, R.id.add_new_address_name, "field 'addNewAddressName'", EditText.class);
    target.addNewAddressPhone = Utils.findRequiredViewAsType(source, R.id.add_new_address_phone, "field 'addNewAddressPhone'", EditText.class);
    target.addNewAddressHome = Utils.findRequiredViewAsType(source, R.id.add_new_address_home, "field 'addNewAddressHome'", TextView.class);
    target.addNewAddressCom = Utils.findRequiredViewAsType(source, R.id.add_new_address_com, "field 'addNewAddressCom'", TextView.class);
    target.addNewAddressSchool = Utils.findRequiredViewAsType(source, R.id.add_new_address_school, "field 'addNewAddressSchool'", TextView.class);
    // The checkbox is read at save time to choose is_default 1 or 0.
    target.addNewAddressDedault = Utils.findRequiredViewAsType(source, R.id.add_new_address_dedault, "field 'addNewAddressDedault'", CheckBox.class);
    // This row is the click target that opens the region picker popup.
    target.addNewAddressLin = Utils.findRequiredViewAsType(source, R.id.add_new_address_lin, "field 'addNewAddressLin'", LinearLayout.class);
    target.addressProvince = Utils.findRequiredViewAsType(source, R.id.address_province, "field 'addressProvince'", TextView.class);
    target.addressCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'addressCity'", TextView.class);
    target.addressArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'addressArea'", TextView.class);
  }

  @Override
  public void unbind() {
    Add_New_AddressActivity target = this.target;
    // A second unbind, or one made after clearing, fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binding counts as spent from this point
    // on.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so activity code that reads these
    // fields after unbind gets null.
    target.addNewAddressBack = null;
    target.addNewAddressSave = null;
    target.addNewAddressDetail = null;
    target.addNewAddressName = null;
    target.addNewAddressPhone = null;
    target.addNewAddressHome = null;
    target.addNewAddressCom = null;
    target.addNewAddressSchool = null;
    target.addNewAddressDedault = null;
    target.addNewAddressLin = null;
    target.addressProvince = null;
    target.addressCity = null;
    target.addressArea = null;
  }
}
