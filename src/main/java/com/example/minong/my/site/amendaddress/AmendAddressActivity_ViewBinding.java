/*
 * Binds the activity's view fields by id from a root view and clears them again on unbind. Each
 * lookup is required, so a missing id or a view of another type throws during construction instead
 * of leaving a field null. It writes the package-visible fields that the activity declares with
 * BindView.
 */
package com.example.minong.my.site.amendaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Holds the target only between binding and unbind.
 */
public class AmendAddressActivity_ViewBinding implements Unbinder {
  private AmendAddressActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public AmendAddressActivity_ViewBinding(AmendAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target first so that unbind later clears the same instance. Each lookup passes the
   * field's description for its error message.
   */
  public AmendAddressActivity_ViewBinding(AmendAddressActivity target, View source) {
    this.target = target;

    target.amendAddressImageBack = Utils.findRequiredViewAsType(source, R.id.amend_address_image_back, "field 'amendAddressImageBack'", ImageView.class);
    target.amendAddressDelete = Utils.findRequiredViewAsType(source, R.id.amend_address_delete, "field 'amendAddressDelete'", TextView.class);
    target.amendAddressName = Utils.findRequiredViewAsType(source, R.id.amend_address_name, "field 'amendAddressName'", EditText.class);
    target.amendAddressPhone = Utils.findRequiredViewAsType(source, R.id.amend_address_phone, "field 'amendAddressPhone'", EditText.class);
    target.amendAddressDetailed = Utils.findRequiredViewAsType(source, R.id.amend_address_detailed, "field 'amendAddressDetailed'", EditText.class);
    target.amendAddressHome = Utils.findRequiredViewAsType(source, R.id.amend_address_home, "field 'amendAddressHome'", RadioButton.class);
    target.amendAddressCompany = Utils.findRequiredViewAsType(source, R.id.amend_address_company, "field 'amendAddressCompany'", RadioButton.class);
    target.amendAddressSchool = Utils.findRequiredViewAsType(source, R.id.amend_address_school, "field 'amendAddressSchool'", RadioButton.class);
    target.amendAddressRadio = Utils.findRequiredViewAsType(source, R.id.amend_address_radio, "field 'amendAddressRadio'", RadioGroup.class);
    target.amendAddressSwitch = Utils.findRequiredViewAsType(source, R.id.amend_address_switch, "field 'amendAddressSwitch'", Switch.class);
    target.amendAddressSave = Utils.findRequiredViewAsType(source, R.id.amend_address_save, "field 'amendAddressSave'", TextView.class);
    target.amendAddressProvince = Utils.findRequiredViewAsType(source, R.id.amend_address_province, "field 'amendAddressProvince'", TextView.class);
    target.amendAddressCity = Utils.findRequiredViewAsType(source, R.id.amend_address_city, "field 'amendAddressCity'", TextView.class);
    target.amendAddressArea = Utils.findRequiredViewAsType(source, R.id.amend_address_area, "field 'amendAddressArea'", TextView.class);
    target.amendAddressWhere = Utils.findRequiredViewAsType(source, R.id.amend_address_where, "field 'amendAddressWhere'", LinearLayout.class);
  }

  /**
   * Unbinding works once. The target reference is dropped before the fields are nulled, so a
   * second call throws IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    AmendAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.amendAddressImageBack = null;
    target.amendAddressDelete = null;
    target.amendAddressName = null;
    target.amendAddressPhone = null;
    target.amendAddressDetailed = null;
    target.amendAddressHome = null;
    target.amendAddressCompany = null;
    target.amendAddressSchool = null;
    target.amendAddressRadio = null;
    target.amendAddressSwitch = null;
    target.amendAddressSave = null;
    target.amendAddressProvince = null;
    target.amendAddressCity = null;
    target.amendAddressArea = null;
    target.amendAddressWhere = null;
  }
}
