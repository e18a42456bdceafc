/*
 * Declares the view fields and the licence variable for licence_layout_item, plus two static ways
 * to get an instance. inflate builds new views, and bind wraps views already inflated from that
 * layout; both use the default binding component.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.licence_list.LicenceData;

/**
 * Typed handle on the views of licence_layout_item and the LicenceData row bound to it.
 */
public abstract class LicenceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView keyLimitTv;

  @NonNull
  public final TextView licenceKeyTv;

  /**
   * Assigned through the subclass's setLicence; getLicence returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected LicenceData mLicence;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  public LicenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView keyLimitTv, TextView licenceKeyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.keyLimitTv = keyLimitTv;
    this.licenceKeyTv = licenceKeyTv;
  }

  public abstract void setLicence(@Nullable LicenceData licence);

  @Nullable
  public LicenceData getLicence() {
    return mLicence;
  }

  @NonNull
  public static LicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LicenceItemBinding>inflateInternal(inflater, R.layout.licence_layout_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from licence_layout_item.
   */
  public static LicenceItemBinding bind(@NonNull View view) {
    return (LicenceItemBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.licence_layout_item);
  }
}
