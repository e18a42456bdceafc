/*
 * Exposes the views of the activity_create_scheduletrip layout as final, non-null fields, along
 * with a bindable CreateScheduleTripViewModel reference. Callers get an instance in one of two
 * ways: the static inflate methods build a new hierarchy from that layout, and the bind methods
 * attach to a hierarchy already inflated from it. Both routes hand the layout id to
 * ViewDataBinding, and each overload without a component argument substitutes DataBindingUtil's
 * default component. The constructor takes every view in one fixed order and stores it once.
 * setViewModel is abstract, so a concrete subclass decides how a view model set after creation
 * reaches the layout.
 */
package com.galsavik.cargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.github.angads25.toggle.widget.LabeledSwitch;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Abstract because setViewModel has no body here, so every instance a caller receives is a
 * concrete subclass. The subclass is the one inflateInternal or bind returns for
 * R.layout.activity_create_scheduletrip.
 */
public abstract class ActivityCreateScheduletripBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarRl;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final TextView cdAddTouchpointTv;

  @NonNull
  public final AutoCompleteTextView cdAutConsignor;

  @NonNull
  public final AutoCompleteTextView cdAutMaterial;

  @NonNull
  public final AutoCompleteTextView cdAutOwnVehicle;

  @NonNull
  public final AutoCompleteTextView cdAutPortableDeviceid;

  @NonNull
  public final AutoCompleteTextView cdAutSecondaryDriverMno;

  @NonNull
  public final AutoCompleteTextView cdAutvConsignee;

  @NonNull
  public final CheckBox cdCbDriverConsent;

  @NonNull
  public final CheckBox cdChAppTracking;

  @NonNull
  public final CheckBox cdChFrRequest;

  @NonNull
  public final CheckBox cdChReturnTrip;

  /**
   * cdCreateNowBtn and cdScheduleLaterBtn are both plain Button fields. Nothing in this class
   * attaches click listeners, so the owning screen must register them itself after inflating.
   */
  @NonNull
  public final Button cdCreateNowBtn;

  @NonNull
  public final TextView cdDrawTv;

  @NonNull
  public final AutoCompleteTextView cdEdtDriverName;

  @NonNull
  public final AutoCompleteTextView cdEdtSecondaryDriverName;

  @NonNull
  public final EditText cdEtCurrentReading;

  /**
   * The fixed, per-kg and per-km total amount fields are declared as TextView, not EditText. Code
   * reading them should use getText and should not rely on EditText-only methods such as
   * setSelection.
   */
  @NonNull
  public final TextView cdEtFixedTotalAmount;

  @NonNull
  public final TextView cdEtPerKgTotalAmount;

  @NonNull
  public final TextView cdEtPerKmTotalAmount;

  /**
   * The rate and quantity inputs (cdEtRatePerKg through cdEtTotalTon) are separate EditText
   * fields. Each getText call returns the text currently shown, and empty input yields an empty
   * Editable rather than null, so parsing code must handle the empty case itself.
   */
  @NonNull
  public final EditText cdEtRatePerKg;

  @NonNull
  public final EditText cdEtRatePerKm;

  @NonNull
  public final EditText cdEtRatePerTon;

  @NonNull
  public final EditText cdEtStartKm;

  @NonNull
  public final EditText cdEtTotalFreightAmount;

  @NonNull
  public final EditText cdEtTotalKg;

  @NonNull
  public final EditText cdEtTotalKm;

  @NonNull
  public final EditText cdEtTotalTon;

  @NonNull
  public final EditText cdEtTripDuration;

  @NonNull
  public final ImageView cdImvRepeatDecrement;

  @NonNull
  public final ImageView cdImvRepeatIncrement;

  @NonNull
  public final LinearLayout cdLlAddAdvExp;

  @NonNull
  public final LinearLayout cdLlAddnewTripMain;

  @NonNull
  public final LinearLayout cdLlAppTracking;

  @NonNull
  public final LinearLayout cdLlConfirmtripMain;

  @NonNull
  public final LinearLayout cdLlCreateReturnTrip;

  @NonNull
  public final LinearLayout cdLlFixed;

  @NonNull
  public final LinearLayout cdLlFrRequest;

  @NonNull
  public final LinearLayout cdLlPerKg;

  @NonNull
  public final LinearLayout cdLlPerKm;

  @NonNull
  public final LinearLayout cdLlPerTon;

  @NonNull
  public final LinearLayout cdLlPortableTracker;

  @NonNull
  public final LinearLayout cdLlTripstartDate;

  @NonNull
  public final LinearLayout cdMoreLl;

  @NonNull
  public final TextView cdMoreTv;

  @NonNull
  public final RadioButton cdOnetimeRb;

  @NonNull
  public final LinearLayout cdOwnPrmDrvSimsts;

  @NonNull
  public final LinearLayout cdOwnVehicleDriverll;

  @NonNull
  public final RelativeLayout cdPortableTrackerRl;

  @NonNull
  public final RadioButton cdRbFixed;

  /**
   * cdRbFixed, cdRbPerKg, cdRbPerKm and cdRbPerTon each have a twin whose name ends in 1. Each
   * pair is two distinct RadioButton references, so code that reads or sets a choice must pick the
   * right one of each pair.
   */
  @NonNull
  public final RadioButton cdRbFixed1;

  @NonNull
  public final RadioButton cdRbPerKg;

  @NonNull
  public final RadioButton cdRbPerKg1;

  @NonNull
  public final RadioButton cdRbPerKm;

  @NonNull
  public final RadioButton cdRbPerKm1;

  @NonNull
  public final RadioButton cdRbPerTon;

  @NonNull
  public final RadioButton cdRbPerTon1;

  /**
   * This Spinner and the other Spinner fields report their choice through getSelectedItem or
   * getSelectedItemPosition. Position is -1 (AdapterView.INVALID_POSITION) when the adapter is
   * empty.
   */
  @NonNull
  public final Spinner cdRecurrenceFrequenctSp;

  @NonNull
  public final LinearLayout cdRecurringMainLl;

  @NonNull
  public final RadioButton cdRecurringRb;

  @NonNull
  public final RecyclerView cdRecyclerView;

  @NonNull
  public final RecyclerView cdRepearonRv;

  @NonNull
  public final LinearLayout cdRepeatLl;

  @NonNull
  public final LinearLayout cdRepeatonll;

  /**
   * This RadioGroup's getCheckedRadioButtonId returns -1 when no button inside it is checked.
   * Callers comparing the result against button ids need a branch for that value.
   */
  @NonNull
  public final RadioGroup cdRgBillingType;

  @NonNull
  public final RelativeLayout cdRlDestination;

  @NonNull
  public final RelativeLayout cdRlOrigin;

  @NonNull
  public final RelativeLayout cdRlTripStartDate;

  @NonNull
  public final RelativeLayout cdRlVehicle;

  @NonNull
  public final Button cdScheduleLaterBtn;

  @NonNull
  public final LinearLayout cdSecondaryDrvSimstsLl;

  /**
   * Typed as SegmentedGroup, which extends RadioGroup, so the same checked-id rules apply to it.
   */
  @NonNull
  public final SegmentedGroup cdSegmented2;

  @NonNull
  public final RelativeLayout cdShowRouteBtn;

  @NonNull
  public final Spinner cdSpinnerHours;

  @NonNull
  public final Spinner cdSpinnerMinutes;

  @NonNull
  public final Spinner cdSpinnerRadius;

  @NonNull
  public final Spinner cdSpinnerRepeaton;

  @NonNull
  public final Spinner cdSpinnerTouchpointRadius;

  /**
   * The four LabeledSwitch fields use a toggle widget from an external library rather than the
   * platform Switch. Their state is read and written through that widget's own API, not through
   * CompoundButton methods.
   */
  @NonNull
  public final LabeledSwitch cdSwtAutotripEnd;

  @NonNull
  public final LabeledSwitch cdSwtAutotripStart;

  @NonNull
  public final LabeledSwitch cdSwtDriver;

  @NonNull
  public final LabeledSwitch cdSwtSecondaryDriver;

  /**
   * Like cdRgBillingType, this group reports -1 when nothing is checked. cdOnetimeRb and
   * cdRecurringRb are also exposed as separate fields, so their checked state can be read
   * directly.
   */
  @NonNull
  public final RadioGroup cdTripFrequenctRg;

  @NonNull
  public final LinearLayout cdTripRecurringll;

  @NonNull
  public final TextView cdTvAppDownloadreq;

  @NonNull
  public final TextView cdTvDays;

  @NonNull
  public final TextView cdTvDestination;

  @NonNull
  public final TextView cdTvDrivingDuration;

  @NonNull
  public final TextView cdTvEndsOn;

  @NonNull
  public final TextView cdTvEstimatedDuration;

  @NonNull
  public final TextView cdTvFixedTripStart;

  @NonNull
  public final TextView cdTvOrigin;

  @NonNull
  public final TextView cdTvOwnPrdriverSimname;

  @NonNull
  public final TextView cdTvOwnPrdriverSimsts;

  @NonNull
  public final TextView cdTvPerTonTotalAmount;

  @NonNull
  public final AutoCompleteTextView cdTvPrimaryDriverMno;

  @NonNull
  public final TextView cdTvRecuurenceFrequency;

  @NonNull
  public final TextView cdTvRepeatEveryday;

  @NonNull
  public final TextView cdTvSecondaryDriverSimname;

  @NonNull
  public final TextView cdTvSecondaryDriverSimsts;

  @NonNull
  public final TextView cdTvStartDate;

  @NonNull
  public final TextView cdTvVehicleNumber;

  @NonNull
  public final TextView cdTvVehicleType;

  /**
   * This field and spinnerDay lack the cd prefix the other fields share. Refer to them by these
   * exact names.
   */
  @NonNull
  public final CheckBox chPortableTracker;

  @NonNull
  public final Spinner spinnerDay;

  /**
   * Bindable view model reference, null until set. Assigning this public field directly does not
   * call setViewModel, so any change notification that setter performs is skipped; go through the
   * setter instead.
   */
  @Bindable
  public CreateScheduleTripViewModel mViewModel;

  /**
   * Takes the views as positional parameters in one long fixed order. Many share a type, for
   * example dozens of TextView and LinearLayout parameters, so passing two same-typed views in
   * swapped order still compiles but wires each field to the wrong view. Any new view must be
   * added at the same position here and at the call site.
   */
  public ActivityCreateScheduletripBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarRl, ImageButton backIb, TextView cdAddTouchpointTv,
      AutoCompleteTextView cdAutConsignor, AutoCompleteTextView cdAutMaterial,
      AutoCompleteTextView cdAutOwnVehicle, AutoCompleteTextView cdAutPortableDeviceid,
      AutoCompleteTextView cdAutSecondaryDriverMno, AutoCompleteTextView cdAutvConsignee,
      CheckBox cdCbDriverConsent, CheckBox cdChAppTracking, CheckBox cdChFrRequest,
      CheckBox cdChReturnTrip, Button cdCreateNowBtn, TextView cdDrawTv,
      AutoCompleteTextView cdEdtDriverName, AutoCompleteTextView cdEdtSecondaryDriverName,
      EditText cdEtCurrentReading, TextView cdEtFixedTotalAmount, TextView cdEtPerKgTotalAmount,
      TextView cdEtPerKmTotalAmount, EditText cdEtRatePerKg, EditText cdEtRatePerKm,
      EditText cdEtRatePerTon, EditText cdEtStartKm, EditText cdEtTotalFreightAmount,
      EditText cdEtTotalKg, EditText cdEtTotalKm, EditText cdEtTotalTon, EditText cdEtTripDuration,
      ImageView cdImvRepeatDecrement, ImageView cdImvRepeatIncrement, LinearLayout cdLlAddAdvExp,
      LinearLayout cdLlAddnewTripMain, LinearLayout cdLlAppTracking, LinearLayout cdLlConfirmtripMain,
      LinearLayout cdLlCreateReturnTrip, LinearLayout cdLlFixed, LinearLayout cdLlFrRequest,
      LinearLayout cdLlPerKg, LinearLayout cdLlPerKm, LinearLayout cdLlPerTon,
      LinearLayout cdLlPortableTracker, LinearLayout cdLlTripstartDate, LinearLayout cdMoreLl,
      TextView cdMoreTv, RadioButton cdOnetimeRb, LinearLayout cdOwnPrmDrvSimsts,
      LinearLayout cdOwnVehicleDriverll, RelativeLayout cdPortableTrackerRl, RadioButton cdRbFixed,
      RadioButton cdRbFixed1, RadioButton cdRbPerKg, RadioButton cdRbPerKg1, RadioButton cdRbPerKm,
      RadioButton cdRbPerKm1, RadioButton cdRbPerTon, RadioButton cdRbPerTon1,
      Spinner cdRecurrenceFrequenctSp, LinearLayout cdRecurringMainLl, RadioButton cdRecurringRb,
      RecyclerView cdRecyclerView, RecyclerView cdRepearonRv, LinearLayout cdRepeatLl,
      LinearLayout cdRepeatonll, RadioGroup cdRgBillingType, RelativeLayout cdRlDestination,
      RelativeLayout cdRlOrigin, RelativeLayout cdRlTripStartDate, RelativeLayout cdRlVehicle,
      Button cdScheduleLaterBtn, LinearLayout cdSecondaryDrvSimstsLl, SegmentedGroup cdSegmented2,
      RelativeLayout cdShowRouteBtn, Spinner cdSpinnerHours, Spinner cdSpinnerMinutes,
      Spinner cdSpinnerRadius, Spinner cdSpinnerRepeaton, Spinner cdSpinnerTouchpointRadius,
      LabeledSwitch cdSwtAutotripEnd, LabeledSwitch cdSwtAutotripStart, LabeledSwitch cdSwtDriver,
      LabeledSwitch cdSwtSecondaryDriver, RadioGroup cdTripFrequenctRg, LinearLayout cdTripRecurringll,
      TextView cdTvAppDownloadreq, TextView cdTvDays, TextView cdTvDestination,
      TextView cdTvDrivingDuration, TextView cdTvEndsOn, TextView cdTvEstimatedDuration,
      TextView cdTvFixedTripStart, TextView cdTvOrigin, TextView cdTvOwnPrdriverSimname,
      TextView cdTvOwnPrdriverSimsts, TextView cdTvPerTonTotalAmount,
      AutoCompleteTextView cdTvPrimaryDriverMno, TextView cdTvRecuurenceFrequency,
      TextView cdTvRepeatEveryday, TextView cdTvSecondaryDriverSimname,
      TextView cdTvSecondaryDriverSimsts, TextView cdTvStartDate, TextView cdTvVehicleNumber,
      TextView cdTvVehicleType, CheckBox chPortableTracker, Spinner spinnerDay) {
    // Hands ViewDataBinding the binding component, the root view and the local field count before
    // any view field is stored. Java requires this call to come first, so the superclass is set up
    // before the assignments below run.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each parameter into the field of the same name, one assignment per field. Because the
    // fields are final, a field missing from this list would not compile.
    this.actionbarRl = actionbarRl;
    this.backIb = backIb;
    this.cdAddTouchpointTv = cdAddTouchpointTv;
    this.cdAutConsignor = cdAutConsignor;
    this.cdAutMaterial = cdAutMaterial;
    this.cdAutOwnVehicle = cdAutOwnVehicle;
    this.cdAutPortableDeviceid = cdAutPortableDeviceid;
    this.cdAutSecondaryDriverMno = cdAutSecondaryDriverMno;
    this.cdAutvConsignee = cdAutvConsignee;
    this.cdCbDriverConsent = cdCbDriverConsent;
    this.cdChAppTracking = cdChAppTracking;
    this.cdChFrRequest = cdChFrRequest;
    this.cdChReturnTrip = cdChReturnTrip;
    this.cdCreateNowBtn = cdCreateNowBtn;
    this.cdDrawTv = cdDrawTv;
    this.cdEdtDriverName = cdEdtDriverName;
    this.cdEdtSecondaryDriverName = cdEdtSecondaryDriverName;
    this.cdEtCurrentReading = cdEtCurrentReading;
    this.cdEtFixedTotalAmount = cdEtFixedTotalAmount;
    this.cdEtPerKgTotalAmount = cdEtPerKgTotalAmount;
    this.cdEtPerKmTotalAmount = cdEtPerKmTotalAmount;
    this.cdEtRatePerKg = cdEtRatePerKg;
    this.cdEtRatePerKm = cdEtRatePerKm;
    this.cdEtRatePerTon = cdEtRatePerTon;
    this.cdEtStartKm = cdEtStartKm;
    this.cdEtTotalFreightAmount = cdEtTotalFreightAmount;
    this.cdEtTotalKg = cdEtTotalKg;
    this.cdEtTotalKm = cdEtTotalKm;
    this.cdEtTotalTon = cdEtTotalTon;
    this.cdEtTripDuration = cdEtTripDuration;
    this.cdImvRepeatDecrement = cdImvRepeatDecrement;
    this.cdImvRepeatIncrement = cdImvRepeatIncrement;
    this.cdLlAddAdvExp = cdLlAddAdvExp;
    this.cdLlAddnewTripMain = cdLlAddnewTripMain;
    this.cdLlAppTracking = cdLlAppTracking;
    this.cdLlConfirmtripMain = cdLlConfirmtripMain;
    this.cdLlCreateReturnTrip = cdLlCreateReturnTrip;
    this.cdLlFixed = cdLlFixed;
    this.cdLlFrRequest = cdLlFrRequest;
    this.cdLlPerKg = cdLlPerKg;
    this.cdLlPerKm = cdLlPerKm;
    this.cdLlPerTon = cdLlPerTon;
    this.cdLlPortableTracker = cdLlPortableTracker;
    this.cdLlTripstartDate = cdLlTripstartDate;
    this.cdMoreLl = cdMoreLl;
    this.cdMoreTv = cdMoreTv;
    this.cdOnetimeRb = cdOnetimeRb;
    this.cdOwnPrmDrvSimsts = cdOwnPrmDrvSimsts;
    this.cdOwnVehicleDriverll = cdOwnVehicleDriverll;
    this.cdPortableTrackerRl = cdPortableTrackerRl;
    this.cdRbFixed = cdRbFixed;
    this.cdRbFixed1 = cdRbFixed1;
    this.cdRbPerKg = cdRbPerKg;
    this.cdRbPerKg1 = cdRbPerKg1;
    this.cdRbPerKm = cdRbPerKm;
    this.cdRbPerKm1 = cdRbPerKm1;
    this.cdRbPerTon = cdRbPerTon;
    this.cdRbPerTon1 = cdRbPerTon1;
    this.cdRecurrenceFrequenctSp = cdRecurrenceFrequenctSp;
    this.cdRecurringMainLl = cdRecurringMainLl;
    this.cdRecurringRb = cdRecurringRb;
    this.cdRecyclerView = cdRecyclerView;
    this.cdRepearonRv = cdRepearonRv;
    this.cdRepeatLl = cdRepeatLl;
    this.cdRepeatonll = cdRepeatonll;
    this.cdRgBillingType = cdRgBillingType;
    this.cdRlDestination = cdRlDestination;
    this.cdRlOrigin = cdRlOrigin;
    this.cdRlTripStartDate = cdRlTripStartDate;
    this.cdRlVehicle = cdRlVehicle;
    this.cdScheduleLaterBtn = cdScheduleLaterBtn;
    this.cdSecondaryDrvSimstsLl = cdSecondaryDrvSimstsLl;
    this.cdSegmented2 = cdSegmented2;
    this.cdShowRouteBtn = cdShowRouteBtn;
    this.cdSpinnerHours = cdSpinnerHours;
    this.cdSpinnerMinutes = cdSpinnerMinutes;
    this.cdSpinnerRadius = cdSpinnerRadius;
    this.cdSpinnerRepeaton = cdSpinnerRepeaton;
    this.cdSpinnerTouchpointRadius = cdSpinnerTouchpointRadius;
    this.cdSwtAutotripEnd = cdSwtAutotripEnd;
    this.cdSwtAutotripStart = cdSwtAutotripStart;
    this.cdSwtDriver = cdSwtDriver;
    this.cdSwtSecondaryDriver = cdSwtSecondaryDriver;
    this.cdTripFrequenctRg = cdTripFrequenctRg;
    this.cdTripRecurringll = cdTripRecurringll;
    this.cdTvAppDownloadreq = cdTvAppDownloadreq;
    this.cdTvDays = cdTvDays;
    this.cdTvDestination = cdTvDestination;
    this.cdTvDrivingDuration = cdTvDrivingDuration;
    this.cdTvEndsOn = cdTvEndsOn;
    this.cdTvEstimatedDuration = cdTvEstimatedDuration;
    this.cdTvFixedTripStart = cdTvFixedTripStart;
    this.cdTvOrigin = cdTvOrigin;
    this.cdTvOwnPrdriverSimname = cdTvOwnPrdriverSimname;
    this.cdTvOwnPrdriverSimsts = cdTvOwnPrdriverSimsts;
    this.cdTvPerTonTotalAmount = cdTvPerTonTotalAmount;
    this.cdTvPrimaryDriverMno = cdTvPrimaryDriverMno;
    this.cdTvRecuurenceFrequency = cdTvRecuurenceFrequency;
    this.cdTvRepeatEveryday = cdTvRepeatEveryday;
    this.cdTvSecondaryDriverSimname = cdTvSecondaryDriverSimname;
    this.cdTvSecondaryDriverSimsts = cdTvSecondaryDriverSimsts;
    this.cdTvStartDate = cdTvStartDate;
    this.cdTvVehicleNumber = cdTvVehicleNumber;
    this.cdTvVehicleType = cdTvVehicleType;
    this.chPortableTracker = chPortableTracker;
    // spinnerDay is the last parameter and the last assignment. The order of the assignments does
    // not matter, since no assignment reads another field.
    this.spinnerDay = spinnerDay;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model is stored and propagated.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CreateScheduleTripViewModel viewModel);

  /**
   * Convenience form for inflating with a parent: callers supply the inflater, an optional parent
   * and whether to attach. The default component is filled in for them.
   */
  @NonNull
  public static ActivityCreateScheduletripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component argument to the four-argument
    // overload below. The result therefore depends on whatever default component is configured at
    // the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component. The non-deprecated overload routes
   * through it, so removing it would also break that overload.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateScheduletripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_scheduletrip with the given root and
    // attach flag and returns the binding typed as this class. With a non-null root and
    // attachToRoot false, the root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityCreateScheduletripBinding>inflateInternal(inflater, R.layout.activity_create_scheduletrip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root element's layout_* attributes are then ignored by
   * LayoutInflater, as happens with any inflation that has a null root.
   */
  @NonNull
  public static ActivityCreateScheduletripBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument overload below. That overload
    // in turn fixes the root to null and the attach flag to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component-taking variant of the parentless inflate, reached only through the
   * one-argument overload above or by callers that pass a component.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateScheduletripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the root and false for attachToRoot, matching the parentless contract. A null
    // component is forwarded unchanged.
    return ViewDataBinding.<ActivityCreateScheduletripBinding>inflateInternal(inflater, R.layout.activity_create_scheduletrip, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one. The view is expected to be
   * the root of a hierarchy built from activity_create_scheduletrip.
   */
  public static ActivityCreateScheduletripBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the deprecated two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateScheduletripBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's bind with the component, the view and this class's layout id, then
    // casts the result to this class. The cast holds only when the binding produced for that
    // layout id is an instance of this class.
    return (ActivityCreateScheduletripBinding)bind(component, view, R.layout.activity_create_scheduletrip);
  }
}
