/*
 * Holds typed references to the views of the activity_logs layout and the LogsViewModel bound to
 * it, so callers reach each view without lookups by id. The static inflate methods create the
 * layout and its binding in one step. The bind methods attach a binding to a view already inflated
 * from that layout. Both paths go through the base class with the layout id and a binding
 * component. The constructor takes every view reference at once and stores each in a final field,
 * so the set of views stays fixed for the binding's lifetime.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.logs.LogsViewModel;

/**
 * Abstract because the view model setter has no body here; instances come only through the static
 * factories, which hand back a concrete subclass typed as this class.
 */
public abstract class LogsActivityBinding extends ViewDataBinding {
  /**
   * Each public final field below holds one view of the inflated layout. It is assigned once in
   * the constructor and declared non-null, so callers use it directly instead of searching the
   * hierarchy.
   */
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final FrameLayout alertBtnFl;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final TextView alertsOffBtn;

  @NonNull
  public final TextView alertsOnBtn;

  @NonNull
  public final ImageView backwardIv;

  @NonNull
  public final RelativeLayout bottonView;

  @NonNull
  public final ImageView calenderIv;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cvTotalAlerts;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CardView distanceCv;

  @NonNull
  public final ImageView distanceIv;

  @NonNull
  public final ImageButton downloadBtn;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView forwardIv;

  @NonNull
  public final ImageView greenIndicatorsIv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final ImageView greyIndicatorsIv;

  @NonNull
  public final ImageView greyIv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibChangeMap;

  @NonNull
  public final RelativeLayout idleIndicatorsRl;

  @NonNull
  public final RelativeLayout idleRl;

  @NonNull
  public final TextView idleTitleIndicatorsTv;

  @NonNull
  public final TextView idleTitleTv;

  @NonNull
  public final TextView idleTv;

  @NonNull
  public final RelativeLayout infoRl;

  /**
   * listRv and tripsRv are separate RecyclerViews; each shows no items until its own adapter is
   * attached.
   */
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout mapLl;

  @NonNull
  public final ImageButton mapPlayBtn;

  @NonNull
  public final RelativeLayout mapRl;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final RelativeLayout movingIndicatorsRl;

  @NonNull
  public final TextView movingIndicatorsTitleTv;

  @NonNull
  public final RelativeLayout movingRl;

  @NonNull
  public final TextView movingTitleTv;

  @NonNull
  public final TextView movingTv;

  @NonNull
  public final ImageView nextAlertIv;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final RelativeLayout nrdIndicatorsRl;

  @NonNull
  public final TextView nrdIndicatorsTitleTv;

  @NonNull
  public final RelativeLayout nrdRl;

  @NonNull
  public final TextView nrdTitleTv;

  @NonNull
  public final TextView nrdTv;

  @NonNull
  public final ImageView orangeIndicatorsIv;

  @NonNull
  public final ImageView orangeIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final ImageView priviousAlertIv;

  @NonNull
  public final ImageView recenterMapIv;

  @NonNull
  public final ImageView redIndicatorsIv;

  @NonNull
  public final ImageView redIv;

  @NonNull
  public final TextView regnoTv;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView seeakbarTv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLL;

  @NonNull
  public final LinearLayout speedSpinnerRl;

  @NonNull
  public final Spinner spineer;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final RelativeLayout stoppedIndicatorsRl;

  @NonNull
  public final TextView stoppedIndicatorsTitleTv;

  @NonNull
  public final RelativeLayout stoppedRl;

  @NonNull
  public final TextView stoppedTitleTv;

  @NonNull
  public final TextView stoppedTv;

  @NonNull
  public final CardView timeCv;

  @NonNull
  public final CardView timeCvIndicators;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout totalDistanceRl;

  @NonNull
  public final TextView totalDistanceTitleTv;

  @NonNull
  public final TextView totalDistanceTv;

  @NonNull
  public final RecyclerView tripsRv;

  @NonNull
  public final ImageView videoAlertIv;

  @NonNull
  public final ImageView zoomMapIv;

  @Bindable
  protected LogsViewModel mViewModel;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * argument per view in field declaration order. Each view argument is stored into the field of
   * the same name, so callers must pass the views in exactly this order.
   */
  public LogsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, FrameLayout alertBtnFl, TextView alertTv, TextView alertsOffBtn,
      TextView alertsOnBtn, ImageView backwardIv, RelativeLayout bottonView, ImageView calenderIv,
      CardView cardview, CardView cvTotalAlerts, TextView dateTv, CardView distanceCv,
      ImageView distanceIv, ImageButton downloadBtn, ImageView emptyIv, TextView emptyTv,
      TextView endTimeTv, ImageView forwardIv, ImageView greenIndicatorsIv, ImageView greenIv,
      ImageView greyIndicatorsIv, ImageView greyIv, ImageButton ibBack, ImageButton ibChangeMap,
      RelativeLayout idleIndicatorsRl, RelativeLayout idleRl, TextView idleTitleIndicatorsTv,
      TextView idleTitleTv, TextView idleTv, RelativeLayout infoRl, RecyclerView listRv,
      LinearLayout mapLl, ImageButton mapPlayBtn, RelativeLayout mapRl, ImageView menuIv,
      RelativeLayout movingIndicatorsRl, TextView movingIndicatorsTitleTv, RelativeLayout movingRl,
      TextView movingTitleTv, TextView movingTv, ImageView nextAlertIv, RelativeLayout noDataRl,
      RelativeLayout nrdIndicatorsRl, TextView nrdIndicatorsTitleTv, RelativeLayout nrdRl,
      TextView nrdTitleTv, TextView nrdTv, ImageView orangeIndicatorsIv, ImageView orangeIv,
      ImageView playIv, RelativeLayout playRl, ImageView priviousAlertIv, ImageView recenterMapIv,
      ImageView redIndicatorsIv, ImageView redIv, TextView regnoTv, RelativeLayout rlMap,
      TextView seeakbarTv, SeekBar seekBar, LinearLayout seekBarLL, LinearLayout speedSpinnerRl,
      Spinner spineer, TextView startTimeTv, RelativeLayout stoppedIndicatorsRl,
      TextView stoppedIndicatorsTitleTv, RelativeLayout stoppedRl, TextView stoppedTitleTv,
      TextView stoppedTv, CardView timeCv, CardView timeCvIndicators, TextView titleTv,
      RelativeLayout totalDistanceRl, TextView totalDistanceTitleTv, TextView totalDistanceTv,
      RecyclerView tripsRv, ImageView videoAlertIv, ImageView zoomMapIv) {
    // Hands the component, root and local field count to ViewDataBinding, which keeps them for
    // later binding work and sizes its table of observed fields from the count. Java requires this
    // call to come before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references; nothing here looks up, checks or changes the views
    // themselves.
    this.actionbarLl = actionbarLl;
    this.alertBtnFl = alertBtnFl;
    this.alertTv = alertTv;
    this.alertsOffBtn = alertsOffBtn;
    this.alertsOnBtn = alertsOnBtn;
    this.backwardIv = backwardIv;
    this.bottonView = bottonView;
    this.calenderIv = calenderIv;
    this.cardview = cardview;
    this.cvTotalAlerts = cvTotalAlerts;
    this.dateTv = dateTv;
    this.distanceCv = distanceCv;
    this.distanceIv = distanceIv;
    this.downloadBtn = downloadBtn;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.endTimeTv = endTimeTv;
    this.forwardIv = forwardIv;
    this.greenIndicatorsIv = greenIndicatorsIv;
    this.greenIv = greenIv;
    this.greyIndicatorsIv = greyIndicatorsIv;
    this.greyIv = greyIv;
    this.ibBack = ibBack;
    this.ibChangeMap = ibChangeMap;
    this.idleIndicatorsRl = idleIndicatorsRl;
    this.idleRl = idleRl;
    this.idleTitleIndicatorsTv = idleTitleIndicatorsTv;
    this.idleTitleTv = idleTitleTv;
    this.idleTv = idleTv;
    this.infoRl = infoRl;
    this.listRv = listRv;
    this.mapLl = mapLl;
    this.mapPlayBtn = mapPlayBtn;
    this.mapRl = mapRl;
    this.menuIv = menuIv;
    this.movingIndicatorsRl = movingIndicatorsRl;
    this.movingIndicatorsTitleTv = movingIndicatorsTitleTv;
    this.movingRl = movingRl;
    this.movingTitleTv = movingTitleTv;
    this.movingTv = movingTv;
    this.nextAlertIv = nextAlertIv;
    this.noDataRl = noDataRl;
    this.nrdIndicatorsRl = nrdIndicatorsRl;
    this.nrdIndicatorsTitleTv = nrdIndicatorsTitleTv;
    this.nrdRl = nrdRl;
    this.nrdTitleTv = nrdTitleTv;
    this.nrdTv = nrdTv;
    this.orangeIndicatorsIv = orangeIndicatorsIv;
    this.orangeIv = orangeIv;
    this.playIv = playIv;
    this.playRl = playRl;
    this.priviousAlertIv = priviousAlertIv;
    this.recenterMapIv = recenterMapIv;
    this.redIndicatorsIv = redIndicatorsIv;
    this.redIv = redIv;
    this.regnoTv = regnoTv;
    this.rlMap = rlMap;
    this.seeakbarTv = seeakbarTv;
    this.seekBar = seekBar;
    this.seekBarLL = seekBarLL;
    this.speedSpinnerRl = speedSpinnerRl;
    this.spineer = spineer;
    this.startTimeTv = startTimeTv;
    this.stoppedIndicatorsRl = stoppedIndicatorsRl;
    this.stoppedIndicatorsTitleTv = stoppedIndicatorsTitleTv;
    this.stoppedRl = stoppedRl;
    this.stoppedTitleTv = stoppedTitleTv;
    this.stoppedTv = stoppedTv;
    this.timeCv = timeCv;
    this.timeCvIndicators = timeCvIndicators;
    this.titleTv = titleTv;
    this.totalDistanceRl = totalDistanceRl;
    this.totalDistanceTitleTv = totalDistanceTitleTv;
    this.totalDistanceTv = totalDistanceTv;
    this.tripsRv = tripsRv;
    this.videoAlertIv = videoAlertIv;
    this.zoomMapIv = zoomMapIv;
  }

  /**
   * Implemented by a concrete subclass; the parameter is marked nullable, so null is an accepted
   * argument.
   */
  public abstract void setViewModel(@Nullable LogsViewModel viewModel);

  @Nullable
  public LogsViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which may be null as the annotation allows.
    return mViewModel;
  }

  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has registered
    // one. When attachToRoot is true the inflated view is added to root, and a non-null root also
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_logs through ViewDataBinding.inflateInternal and types the result
    // as this class. The component argument is deprecated, and the overload above reaches this one
    // by passing the default component.
    return ViewDataBinding.<LogsActivityBinding>inflateInternal(inflater, R.layout.activity_logs, root, attachToRoot, component);
  }

  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the layout is inflated detached. The caller
    // must attach the binding's getRoot view itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent with attachToRoot false means no layout parameters come from a parent
    // and nothing is attached.
    return ViewDataBinding.<LogsActivityBinding>inflateInternal(inflater, R.layout.activity_logs, null, false, component);
  }

  public static LogsActivityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component. Because the layout id is fixed, the view
    // is expected to be the root of a hierarchy inflated from activity_logs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout's id and casts the returned binding to
    // LogsActivityBinding.
    return (LogsActivityBinding)bind(component, view, R.layout.activity_logs);
  }
}
