package com.galsavik.cargodriver.tripcreation;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.gson.Gson;
import com.galsavik.cargodriver.customedialog.TripStatusDialog;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.fleetowner.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    CreateScheduleTripViewModel createScheduleTripViewModel;
    private ActivityCreateScheduletripBinding binding;
    private String originLatStr = "", originLonStr = "", destinationLatStr = "", destinationLonStr = "";
    /**
     * Both flags are set to true before leg requests go out; nothing in this class sets them back.
     */
    private boolean isTouchPointAdded = false, isTouchpointRemoved = false;
    private String expectedDurationStr = "";
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    /**
     * Base trip duration in seconds. calBufferTime adds its buffer to this without storing the
     * sum.
     */
    private long scheduleTripxpectedDurationInSeconds = 0;
    /**
     * Leg index shared by the delayed runnables. Each request path overwrites it, and some
     * runnables read it only when they fire.
     */
    private int originTouchTypePosition = 0;
    private AlertDialog dialog;
    private boolean isexpexteaCal = false;
    private String originLatTouchpointStr = "", originLonTouchpointStr = "";
    int size = 0;

    /**
     * Never returns null: null and "" both come back as "".
     */
    public String checkStringData(String data) {
        return (data == null || data.isEmpty()) ? "" : data;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array. add and remove throw
     * UnsupportedOperationException, and set writes through to the array.
     */
    public static <T> List<T> convertArrayToList(T[] array) {
        return Arrays.asList(array);
    }

    /**
     * Shows scheduleTripxpectedDurationInSeconds plus the buffer, both in seconds. For example,
     * 3600 + 900 passes 4500 seconds to calculateTime. The base value is not changed, so repeated
     * calls don't pile up buffers.
     */
    public void calBufferTime(long calbufferTime) {
        try {
            expectedDurationStr = calculateTime(scheduleTripxpectedDurationInSeconds + calbufferTime);

            binding.cdTvEstimatedDuration.setText(expectedDurationStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every leg after a touchpoint removal. Leg i runs from touchpoint i-1 (or from the
     * trip origin for i = 0) to touchpoint i, and one more leg runs from the last touchpoint to
     * the trip destination. Each request carries its leg index. With one touchpoint the leg
     * request is sent at once; otherwise each is delayed by 2000 ms. An empty list sends no
     * request.
     */
    public void callRemoveTouchpointEtaCal() {
        for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
            try {

                isTouchPointAdded = true;

                if (tripCreationTouchpoints.size() == 1) {

                    try {

                        if (i != tripCreationTouchpoints.size()) {

                            isTouchpointRemoved = true;

                            String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";

                            originLatRemoveTouchpointStr = originLatStr;
                            originLonRemoveTouchpointStr = originLonStr;

                            // Coordinates are sent as "lat,lon" text. Empty fields give just ",".
                            String origin = originLatRemoveTouchpointStr.
                                    concat(",").concat(originLonRemoveTouchpointStr);

                            String destLatRemoveTouchpoint = tripCreationTouchpoints.get(i).getLoc().getLat();
                            String destLonRemoveTouchpoint = String.valueOf(tripCreationTouchpoints.get(i).getLoc().getLon());

                            String destination = destLatRemoveTouchpoint.
                                    concat(",").concat(destLonRemoveTouchpoint);

                            originTouchTypePosition = i;

                            createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, i);

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    if (i > 0) {

                        int finalIndex = i;
                        // All leg runnables are posted in one loop with the same 2000 ms delay, so
                        // they fire together in index order rather than 2 s apart. Each one
                        // overwrites originTouchTypePosition, so the last index is left once all
                        // have run.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {

                                    // The size is read again when the runnable fires, since
                                    // touchpoints may change during the 2 s wait. An index equal
                                    // to the size at that moment is skipped.
                                    if (finalIndex != tripCreationTouchpoints.size()) {

                                        isTouchpointRemoved = true;

                                        String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";
                                        originLatRemoveTouchpointStr = (tripCreationTouchpoints.get(finalIndex - 1).getLoc()).getLat();
                                        originLonRemoveTouchpointStr = (tripCreationTouchpoints.get(finalIndex - 1).getLoc()).getLon();

                                        String origin = originLatRemoveTouchpointStr.
                                                concat(",").concat(originLonRemoveTouchpointStr);


                                        String destLatRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLat();
                                        String destLonRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLon();


                                        String destination = destLatRemoveTouchpoint.
                                                concat(",").concat(destLonRemoveTouchpoint);

                                        originTouchTypePosition = finalIndex;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalIndex);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }, 2000L);

                    } else {

                        int finalIndex = i;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {

                                    if (finalIndex != tripCreationTouchpoints.size()) {

                                        isTouchpointRemoved = true;

                                        String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";

                                        originLatRemoveTouchpointStr = originLatStr;
                                        originLonRemoveTouchpointStr = originLonStr;

                                        String origin = originLatRemoveTouchpointStr.
                                                concat(",").concat(originLonRemoveTouchpointStr);

                                        String destLatRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLat();
                                        String destLonRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLon();

                                        String destination = destLatRemoveTouchpoint.
                                                concat(",").concat(destLonRemoveTouchpoint);

                                        originTouchTypePosition = finalIndex;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalIndex);

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }, 2000L);

                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Only the last touchpoint gets a final leg, and only when both its lat and its lon are
        // non-empty. Otherwise no request to the destination is made.
        for (int i = 0; i < tripCreationTouchpoints.size(); i++) {

            if ((tripCreationTouchpoints.get(i).getLoc().getLat()) != null &&
                    !(tripCreationTouchpoints.get(i).getLoc().getLat()).isEmpty() &&
                    (tripCreationTouchpoints.get(i).getLoc().getLon()) != null &&
                    !(tripCreationTouchpoints.get(i).getLoc().getLon()).isEmpty()) {

                if (i == tripCreationTouchpoints.size() - 1) {

                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {

                                if (finalI != tripCreationTouchpoints.size()) {

                                    // The final leg passes the same index as the last touchpoint's
                                    // own leg. This flag is the only value set here that tells the
                                    // two requests apart.
                                    isexpexteaCal = true;

                                    String originLatTouchpointStr = "", originLonTouchpointStr = "";
                                    originLatTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLat();
                                    originLonTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLon();

                                    String origin = originLatTouchpointStr.
                                            concat(",").concat(originLonTouchpointStr);

                                    String destLatTouchpointStr = "", destLonTouchpointStr = "";

                                    destLatTouchpointStr = destinationLatStr;
                                    destLonTouchpointStr = destinationLonStr;

                                    String destination = destLatTouchpointStr.
                                            concat(",").concat(destLonTouchpointStr);

                                    originTouchTypePosition = finalI;

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalI);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, 2000L);


                }

            }


        }

    }

    /**
     * Requests the leg ending at touchpointPosition, then the leg from the last touchpoint to the
     * trip destination. touchpointPosition must be a valid index into tripCreationTouchpoints. It
     * is stored in originTouchTypePosition, which the delayed runnables read when they fire.
     */
    public void callConsigneeTouchpointApi(int touchpointPosition) {
        try {

            if (tripCreationTouchpoints != null) {

                if (tripCreationTouchpoints.size() > 0) {

                    isTouchPointAdded = true;

                    originTouchTypePosition = touchpointPosition;

                    if (tripCreationTouchpoints.size() == 1) {

                        String origin = originLatStr.concat(",").concat(originLonStr);

                        String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                        String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                        String destination = destLatRemoveTouchpoint.
                                concat(",").concat(destLonRemoveTouchpoint);

                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                    } else {

                        // A touchpoint after the first starts its leg at the previous touchpoint;
                        // the first starts at the trip origin.
                        if (originTouchTypePosition > 0) {
                            // originTouchTypePosition is read when the runnable runs, not when it
                            // is posted. A change to the field within the 2 s changes which leg is
                            // requested.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";
                                    originLatRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLat();
                                    originLonRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLon();

                                    String origin = originLatRemoveTouchpointStr.
                                            concat(",").concat(originLonRemoveTouchpointStr);


                                    String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                                    String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                                    String destination = destLatRemoveTouchpoint.
                                            concat(",").concat(destLonRemoveTouchpoint);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        } else {

                            new Handler().postDelayed(new Runnable() {
                                public void run() {

                                    String origin = originLatStr.concat(",").concat(originLonStr);

                                    String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                                    String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                                    String destination = destLatRemoveTouchpoint.
                                            concat(",").concat(destLonRemoveTouchpoint);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        }

                    }


                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {

                        if ((tripCreationTouchpoints.get(i).getLoc().getLat()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLat()).isEmpty() &&
                                (tripCreationTouchpoints.get(i).getLoc().getLon()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLon()).isEmpty()) {

                            if (i == tripCreationTouchpoints.size() - 1) {
                                int finalI = i;
                                // This runnable is posted after the leg runnable above, with the
                                // same 2000 ms delay, so the message queue runs it second. The leg
                                // runnable therefore reads originTouchTypePosition before this one
                                // overwrites it with the last index.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {

                                        isexpexteaCal = true;

                                        String originLatTouchpointStr = "", originLonTouchpointStr = "";
                                        originLatTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLat();
                                        originLonTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLon();

                                        String origin = originLatTouchpointStr.
                                                concat(",").concat(originLonTouchpointStr);

                                        String destLatTouchpointStr = "", destLonTouchpointStr = "";

                                        destLatTouchpointStr = destinationLatStr;
                                        destLonTouchpointStr = destinationLonStr;

                                        String destination = destLatTouchpointStr.
                                                concat(",").concat(destLonTouchpointStr);

                                        originTouchTypePosition = finalI;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalI);

                                    }
                                }, 2000L);


                            }

                        }


                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same leg pattern as callConsigneeTouchpointApi, but the leg index comes from
     * originTouchTypePosition. For the first touchpoint the destination comes from
     * originLatTouchpointStr and originLonTouchpointStr, not from the list, so both the index and
     * these fields must be set before calling.
     */
    public void callTouchpointApi() {
        try {

            if (tripCreationTouchpoints != null) {

                if (tripCreationTouchpoints.size() > 0) {

                    isTouchPointAdded = true;

                    if (tripCreationTouchpoints.size() == 1) {

                        String origin = originLatStr.concat(",").concat(originLonStr);

                        String destLatTouchpointStr = "", destLonTouchpointStr = "";
                        // With one touchpoint the list entry is not read; the fields set by the
                        // caller supply the destination.
                        destLatTouchpointStr = originLatTouchpointStr;
                        destLonTouchpointStr = originLonTouchpointStr;

                        String destination = destLatTouchpointStr.
                                concat(",").concat(destLonTouchpointStr);

                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                    } else {

                        if (originTouchTypePosition > 0) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";
                                    originLatRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLat();
                                    originLonRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLon();

                                    String origin = originLatRemoveTouchpointStr.
                                            concat(",").concat(originLonRemoveTouchpointStr);


                                    String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                                    String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                                    String destination = destLatRemoveTouchpoint.
                                            concat(",").concat(destLonRemoveTouchpoint);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        } else {

                            new Handler().postDelayed(new Runnable() {
                                public void run() {

                                    String origin = originLatStr.concat(",").concat(originLonStr);

                                    String destLatTouchpointStr = "", destLonTouchpointStr = "";
                                    destLatTouchpointStr = originLatTouchpointStr;
                                    destLonTouchpointStr = originLonTouchpointStr;

                                    String destination = destLatTouchpointStr.
                                            concat(",").concat(destLonTouchpointStr);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        }

                    }

                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {

                        if ((tripCreationTouchpoints.get(i).getLoc().getLat()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLat()).isEmpty() &&
                                (tripCreationTouchpoints.get(i).getLoc().getLon()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLon()).isEmpty()) {

                            if (i == tripCreationTouchpoints.size() - 1) {
                                int finalI = i;
                                // The same ordering rule holds here. This final-leg runnable must
                                // stay posted after the leg runnable, because it resets
                                // originTouchTypePosition, which that runnable reads only when it
                                // fires.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {

                                        isexpexteaCal = true;

                                        String originLatTouchpointStr = "", originLonTouchpointStr = "";
                                        originLatTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLat();
                                        originLonTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLon();

                                        String origin = originLatTouchpointStr.
                                                concat(",").concat(originLonTouchpointStr);

                                        String destLatTouchpointStr = "", destLonTouchpointStr = "";

                                        destLatTouchpointStr = destinationLatStr;
                                        destLonTouchpointStr = destinationLonStr;

                                        String destination = destLatTouchpointStr.
                                                concat(",").concat(destLonTouchpointStr);

                                        originTouchTypePosition = finalI;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalI);

                                    }
                                }, 2000L);


                            }

                        }


                    }

                }

            }
        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * Writes data as fileName.txt under DCIM/ASSET. From Android Q on, the file goes through
     * MediaStore instead of a direct file path; before Q it is written straight into public
     * storage. Failures are printed and otherwise ignored.
     */
    public static void writeToFile(Context context, String data, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".txt");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "ASSET");

            Uri externalUri = MediaStore.Files.getContentUri("external");
            // insert can return null. In that case nothing is written and no error is raised.
            Uri uri = context.getContentResolver().insert(externalUri, contentValues);

            OutputStream outputStream = null;

            if (uri != null) {
                try {
                    outputStream = context.getContentResolver().openOutputStream(uri);
                    if (outputStream != null) {
                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        outputStream.write(data.getBytes());
                        outputStream.flush();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (outputStream != null)
                            outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ASSET");
            if (!folder.exists())
                folder.mkdirs();
            final File filename = new File(folder, fileName + ".txt");

            try {
                // If the file already exists, FileOutputStream truncates it, so earlier content is
                // replaced.
                filename.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(filename);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);

                outputStreamWriter.append(data);
                outputStreamWriter.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows TripStatusDialog with the trip response passed as a JSON string. The key strings must
     * stay in step with what the dialog reads. isExpectedDuration goes under IS_RESPONSE, and
     * RETURNTRIP_MSG is always false here.
     */
    private void callTripStatus(MultiTouchpointTripResponse tripDetailRes, String tripStatus, String navtype,
                                boolean returnTrip, boolean isTripEdit, String tripId, boolean isExpectedDuration) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(tripDetailRes));
            bundle.putString("TYPE", tripStatus);
            bundle.putString("NAV_TYPE", navtype);
            bundle.putBoolean("RETURN_RIP", returnTrip);
            bundle.putBoolean("IS_TRIPEDIT", isTripEdit);
            bundle.putString("TRIP_ID", tripId);
            bundle.putBoolean("IS_RESPONSE", isExpectedDuration);
            bundle.putBoolean("RETURNTRIP_MSG", false);

            TripStatusDialog tripStatusDialog = new TripStatusDialog();
            tripStatusDialog.setArguments(bundle);
            tripStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            // Back press and outside taps do not dismiss the dialog.
            tripStatusDialog.setCancelable(false);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // show(ft, tag) commits this transaction. The back-stack entry lets dismissal pop it.
            ft.addToBackStack(null);
            tripStatusDialog.show(ft, "Trip Status");
        } catch (Exception e) {
            // An exception here, such as a commit after the activity state is saved, leaves no
            // dialog shown and only prints the trace.
            e.printStackTrace();
        }

    }

}
