/*
 * Turns an inflated layout's root view into the matching ViewDataBinding for fifteen layouts, and
 * translates between layout tags, layout resource ids and bindable property ids. getDataBinder
 * maps the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root
 * view's tag to choose between the default and the sw600dp variant of that layout. getLayoutId and
 * convertBrIdToString read the two nested tables, and collectDependencies hands back the mappers
 * of other packages so their layouts can be resolved too. All tables are filled once in static
 * initialisers and only read afterwards.
 */
package com.galsavik.jiohumsafar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.databinding.BackAlertDialogBindingImpl;
import com.galsavik.jiohumsafar.databinding.BenifitsActivityBindingImpl;
import com.galsavik.jiohumsafar.databinding.BenifitsActivityBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.DeviceOnboardActivityBindingImpl;
import com.galsavik.jiohumsafar.databinding.DeviceOnboardActivityBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.DocumentDialogBindingImpl;
import com.galsavik.jiohumsafar.databinding.DocumentItemBindingImpl;
import com.galsavik.jiohumsafar.databinding.InfoActivityBindingImpl;
import com.galsavik.jiohumsafar.databinding.InfoActivityBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.InvalidQrcodeDialogBindingImpl;
import com.galsavik.jiohumsafar.databinding.InvalidQrcodeDialogBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.ScanQrCodeActivityBindingImpl;
import com.galsavik.jiohumsafar.databinding.ScanQrCodeActivityBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.SignUpSuccessDialogBindingImpl;
import com.galsavik.jiohumsafar.databinding.SignUpSuccessDialogBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.SignupActivityBindingImpl;
import com.galsavik.jiohumsafar.databinding.SignupActivityBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.VerifyEmailOtpSuccessDialogBindingImpl;
import com.galsavik.jiohumsafar.databinding.VerifyEmailOtpSuccessDialogBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.VerifyOtpSuccessDialogBindingImpl;
import com.galsavik.jiohumsafar.databinding.VerifyOtpSuccessDialogBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.VerifyUserActivityBindingImpl;
import com.galsavik.jiohumsafar.databinding.VerifyUserActivityBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.VerifyUserEmailActivityBindingImpl;
import com.galsavik.jiohumsafar.databinding.VerifyUserEmailActivityBindingSw600dpImpl;
import com.galsavik.jiohumsafar.databinding.WhereIsQrcodeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every answer comes from the static tables or from the tag switch in
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYBENIFITS = 1;

  private static final int LAYOUT_ACTIVITYDEVICEONBOARD = 2;

  private static final int LAYOUT_ACTIVITYINFO = 3;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 4;

  private static final int LAYOUT_ACTIVITYSIGNUP = 5;

  private static final int LAYOUT_ACTIVITYVERIFYUSER = 6;

  private static final int LAYOUT_ACTIVITYVERIFYUSEREMAIL = 7;

  private static final int LAYOUT_BACKALERTDIALOGLAYOUT = 8;

  private static final int LAYOUT_DOCUMENTITEMLAYOUT = 9;

  private static final int LAYOUT_DOCUMNETVIEWLAYOUT = 10;

  private static final int LAYOUT_EMAILIDOTPSUCCESSDIALOG = 11;

  private static final int LAYOUT_INVALIDQRCODEDIALOG = 12;

  private static final int LAYOUT_SIGNUPSUCCESSDIALOG = 13;

  private static final int LAYOUT_VERIFYMOBILEOTPSUCCESSDIALOG = 14;

  private static final int LAYOUT_WHEREISQRCODEDIALOG = 15;

  /**
   * Maps R.layout ids to the local constants above; its 15 entries match the 15 constants, one per
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The default and sw600dp files of a layout share one R.layout id, so one entry covers both;
    // the tag picks the variant later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benifits, LAYOUT_ACTIVITYBENIFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_onboard, LAYOUT_ACTIVITYDEVICEONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_user, LAYOUT_ACTIVITYVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_user_email, LAYOUT_ACTIVITYVERIFYUSEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_alert_dialog_layout, LAYOUT_BACKALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_item_layout, LAYOUT_DOCUMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documnet_view_layout, LAYOUT_DOCUMNETVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_id_otp_success_dialog, LAYOUT_EMAILIDOTPSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invalid_qr_code_dialog, LAYOUT_INVALIDQRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_success_dialog, LAYOUT_SIGNUPSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_mobile_otp_success_dialog, LAYOUT_VERIFYMOBILEOTPSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.where_is_qr_code_dialog, LAYOUT_WHEREISQRCODEDIALOG);
  }

  /**
   * Resolves the layout, checks the root tag and returns a new binding object on each call;
   * nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and the layout file with a _0 suffix, for instance
      // layout-sw600dp/activity_info_0 for the variant used on screens at least 600dp wide.
      final Object tag = view.getTag();
      // A handled layout whose root has no tag cannot be matched to a variant, so this is reported
      // as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact variant strings for that layout, so the order of
      // the checks does not change the result. A tag that matches none, such as one from another
      // layout, throws IllegalArgumentException naming the expected layout.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_benifits gives 1; tag
        // layout-sw600dp/activity_benifits_0 returns BenifitsActivityBindingSw600dpImpl, and tag
        // layout/activity_benifits_0 returns BenifitsActivityBindingImpl.
        case  LAYOUT_ACTIVITYBENIFITS: {
          if ("layout-sw600dp/activity_benifits_0".equals(tag)) {
            return new BenifitsActivityBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_benifits_0".equals(tag)) {
            return new BenifitsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benifits is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEONBOARD: {
          if ("layout/activity_device_onboard_0".equals(tag)) {
            return new DeviceOnboardActivityBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_device_onboard_0".equals(tag)) {
            return new DeviceOnboardActivityBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new InfoActivityBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_info_0".equals(tag)) {
            return new InfoActivityBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qr_code_0".equals(tag)) {
            return new ScanQrCodeActivityBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_scan_qr_code_0".equals(tag)) {
            return new ScanQrCodeActivityBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout-sw600dp/activity_signup_0".equals(tag)) {
            return new SignupActivityBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_signup_0".equals(tag)) {
            return new SignupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYUSER: {
          if ("layout/activity_verify_user_0".equals(tag)) {
            return new VerifyUserActivityBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_verify_user_0".equals(tag)) {
            return new VerifyUserActivityBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYUSEREMAIL: {
          if ("layout/activity_verify_user_email_0".equals(tag)) {
            return new VerifyUserEmailActivityBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_verify_user_email_0".equals(tag)) {
            return new VerifyUserEmailActivityBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_user_email is invalid. Received: " + tag);
        }
        // This case, the next two and the where_is_qr_code_dialog case accept only a layout/ tag;
        // with no sw600dp binding for them, an sw600dp tag throws.
        case  LAYOUT_BACKALERTDIALOGLAYOUT: {
          if ("layout/back_alert_dialog_layout_0".equals(tag)) {
            return new BackAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_alert_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTITEMLAYOUT: {
          if ("layout/document_item_layout_0".equals(tag)) {
            return new DocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_item_layout is invalid. Received: " + tag);
        }
        // The tag must spell the file name exactly as documnet_view_layout; the binding created is
        // DocumentDialogBindingImpl.
        case  LAYOUT_DOCUMNETVIEWLAYOUT: {
          if ("layout/documnet_view_layout_0".equals(tag)) {
            return new DocumentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for documnet_view_layout is invalid. Received: " + tag);
        }
        // Tags for email_id_otp_success_dialog produce the VerifyEmailOtpSuccessDialogBinding
        // classes, so trace this layout by file name rather than class name.
        case  LAYOUT_EMAILIDOTPSUCCESSDIALOG: {
          if ("layout-sw600dp/email_id_otp_success_dialog_0".equals(tag)) {
            return new VerifyEmailOtpSuccessDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/email_id_otp_success_dialog_0".equals(tag)) {
            return new VerifyEmailOtpSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_id_otp_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INVALIDQRCODEDIALOG: {
          if ("layout-sw600dp/invalid_qr_code_dialog_0".equals(tag)) {
            return new InvalidQrcodeDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/invalid_qr_code_dialog_0".equals(tag)) {
            return new InvalidQrcodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invalid_qr_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPSUCCESSDIALOG: {
          if ("layout/signup_success_dialog_0".equals(tag)) {
            return new SignUpSuccessDialogBindingImpl(component, view);
          }
          if ("layout-sw600dp/signup_success_dialog_0".equals(tag)) {
            return new SignUpSuccessDialogBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signup_success_dialog is invalid. Received: " + tag);
        }
        // Tags for verify_mobile_otp_success_dialog produce the VerifyOtpSuccessDialogBinding
        // classes.
        case  LAYOUT_VERIFYMOBILEOTPSUCCESSDIALOG: {
          if ("layout-sw600dp/verify_mobile_otp_success_dialog_0".equals(tag)) {
            return new VerifyOtpSuccessDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/verify_mobile_otp_success_dialog_0".equals(tag)) {
            return new VerifyOtpSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_mobile_otp_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEREISQRCODEDIALOG: {
          if ("layout/where_is_qr_code_dialog_0".equals(tag)) {
            return new WhereIsQrcodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for where_is_qr_code_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every handled layout has either
    // returned a binding or thrown above.
    return null;
  }

  /**
   * Overload taking several root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases: a handled layout whose first view is tagged falls through to
      // return null, while an untagged one has already thrown.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, returning 0 for null or unknown tags. Example: both
   * layout/activity_signup_0 and layout-sw600dp/activity_signup_0 give R.layout.activity_signup,
   * while layout/missing_0 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing the Integer directly would throw on a missing key, so null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for ids outside 0 to 17; for example 16 gives
   * viewModel and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the base adapters mapper and the mappers from the
   * cargodriver, facerecognition and fleetowner packages, in that order; the capacity of 4 matches
   * the four entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsavik.cargodriver.DataBinderMapperImpl());
    result.add(new com.galsavik.facerecognition.DataBinderMapperImpl());
    result.add(new com.galsavik.fleetowner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: its 18 entries pair each id from 0 to 17 with the name BR gives it, so an id or
   * name changed in one must change in the other.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // SparseArray keeps its keys sorted, so listing id 1 before 0 changes nothing.
      sKeys.put(1, "AmazonDeviceList");
      sKeys.put(0, "_all");
      sKeys.put(2, "asset");
      sKeys.put(3, "document");
      sKeys.put(4, "element");
      sKeys.put(5, "geofence");
      sKeys.put(6, "globalsetting");
      sKeys.put(7, "item");
      sKeys.put(8, "licence");
      sKeys.put(9, "model");
      sKeys.put(10, "models");
      sKeys.put(11, "report");
      sKeys.put(12, "touchpoint");
      sKeys.put(13, "trip");
      sKeys.put(14, "userList");
      sKeys.put(15, "viewModal");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "viewModels");
    }

    /**
     * Private so the class serves only as a holder for its static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; its 26 entries give one key per variant, two each for
   * 11 layouts and one each for the 4 with only a default file. Keys must equal the tag strings
   * tested in getDataBinder, or a view could be bound but not mapped back to its layout.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout-sw600dp/activity_benifits_0", com.galsavik.jiohumsafar.R.layout.activity_benifits);
      sKeys.put("layout/activity_benifits_0", com.galsavik.jiohumsafar.R.layout.activity_benifits);
      sKeys.put("layout/activity_device_onboard_0", com.galsavik.jiohumsafar.R.layout.activity_device_onboard);
      sKeys.put("layout-sw600dp/activity_device_onboard_0", com.galsavik.jiohumsafar.R.layout.activity_device_onboard);
      sKeys.put("layout/activity_info_0", com.galsavik.jiohumsafar.R.layout.activity_info);
      sKeys.put("layout-sw600dp/activity_info_0", com.galsavik.jiohumsafar.R.layout.activity_info);
      sKeys.put("layout/activity_scan_qr_code_0", com.galsavik.jiohumsafar.R.layout.activity_scan_qr_code);
      sKeys.put("layout-sw600dp/activity_scan_qr_code_0", com.galsavik.jiohumsafar.R.layout.activity_scan_qr_code);
      sKeys.put("layout-sw600dp/activity_signup_0", com.galsavik.jiohumsafar.R.layout.activity_signup);
      sKeys.put("layout/activity_signup_0", com.galsavik.jiohumsafar.R.layout.activity_signup);
      sKeys.put("layout/activity_verify_user_0", com.galsavik.jiohumsafar.R.layout.activity_verify_user);
      sKeys.put("layout-sw600dp/activity_verify_user_0", com.galsavik.jiohumsafar.R.layout.activity_verify_user);
      sKeys.put("layout/activity_verify_user_email_0", com.galsavik.jiohumsafar.R.layout.activity_verify_user_email);
      sKeys.put("layout-sw600dp/activity_verify_user_email_0", com.galsavik.jiohumsafar.R.layout.activity_verify_user_email);
      sKeys.put("layout/back_alert_dialog_layout_0", com.galsavik.jiohumsafar.R.layout.back_alert_dialog_layout);
      sKeys.put("layout/document_item_layout_0", com.galsavik.jiohumsafar.R.layout.document_item_layout);
      sKeys.put("layout/documnet_view_layout_0", com.galsavik.jiohumsafar.R.layout.documnet_view_layout);
      sKeys.put("layout-sw600dp/email_id_otp_success_dialog_0", com.galsavik.jiohumsafar.R.layout.email_id_otp_success_dialog);
      sKeys.put("layout/email_id_otp_success_dialog_0", com.galsavik.jiohumsafar.R.layout.email_id_otp_success_dialog);
      sKeys.put("layout-sw600dp/invalid_qr_code_dialog_0", com.galsavik.jiohumsafar.R.layout.invalid_qr_code_dialog);
      sKeys.put("layout/invalid_qr_code_dialog_0", com.galsavik.jiohumsafar.R.layout.invalid_qr_code_dialog);
      sKeys.put("layout/signup_success_dialog_0", com.galsavik.jiohumsafar.R.layout.signup_success_dialog);
      sKeys.put("layout-sw600dp/signup_success_dialog_0", com.galsavik.jiohumsafar.R.layout.signup_success_dialog);
      sKeys.put("layout-sw600dp/verify_mobile_otp_success_dialog_0", com.galsavik.jiohumsafar.R.layout.verify_mobile_otp_success_dialog);
      sKeys.put("layout/verify_mobile_otp_success_dialog_0", com.galsavik.jiohumsafar.R.layout.verify_mobile_otp_success_dialog);
      sKeys.put("layout/where_is_qr_code_dialog_0", com.galsavik.jiohumsafar.R.layout.where_is_qr_code_dialog);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
