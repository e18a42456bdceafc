/*
 * Lists driver documents by name in a RecyclerView and opens a dialog showing the document's image
 * when a row is tapped. Each tap builds a new Dialog from profile_image_layout and wires its
 * cancel icon to dismiss it. It then asks GlideUtil for an image URL built from the document's
 * filename, access token and user id, and loads it with Glide. Exceptions in the click handler are
 * caught and printed, so a failing row shows no dialog and does not crash.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.model.profile.Driverdoc;
import com.galsavik.commons.utils.GlideUtil;

import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.SearchViewHolder> {

    public List<Driverdoc> driverList;
    public Context context;
    /**
     * Token and user id are passed with each filename to GlideUtil when the image URL is built.
     */
    public String accessTokenStr;
    public String userIDStr;


    public DriverListAdapter(List<Driverdoc> driverList, Context context, String accessTokenStr, String userIDStr) {
        this.driverList = driverList;
        this.context = context;
        this.accessTokenStr = accessTokenStr;
        this.userIDStr = userIDStr;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.driver_doc_item, parent, false);

        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverListAdapter.SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String name = driverList.get(position).getDocname();
        holder.filenameTV.setText(name);

        holder.mainLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // A new dialog is created on every tap and is held only by this handler and
                    // the cancel listener.
                    final Dialog settingsDialog = new Dialog(context, R.style.AppBaseTheme);
                    View dialogView;
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with a null parent because the dialog becomes the view's parent in
                    // setContentView below.
                    dialogView = inflater.inflate(R.layout.profile_image_layout, null);

                    ImageView iv = dialogView.findViewById(R.id.fleet_upload_document_profile_img);
                    // This id comes from the com.galsavik.fleetowner resources. If the inflated layout
                    // lacks it, ivCancel is null, the outer catch logs the error and no dialog
                    // appears.
                    ImageView ivCancel = dialogView.findViewById(com.galsavik.fleetowner.R.id.cancel_iv);

                    ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            settingsDialog.dismiss();

                        }
                    });

                    try {

                        // Filename comes from the position captured at bind time. When getGlideUrl
                        // returns null the image load is skipped, but the dialog is still shown.
                        GlideUrl glideUrl = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/driver/", driverList.get(position).getFilename(), accessTokenStr, userIDStr);
                        if(glideUrl != null) {
                            // Disk cache off and memory cache skipped, so each opening fetches the
                            // image again instead of reusing an earlier copy.
                            Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
                        }

                        // requestFeature must come before setContentView, because Android throws
                        // if a window feature is requested after content is set; the inner catch
                        // would then leave the dialog unshown.
                        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        settingsDialog.setContentView(dialogView);
                        settingsDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return driverList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView filenameTV;
        public LinearLayout mainLL;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the constructor's context with the row view's context; the dialog and Glide
            // calls use whichever holder set it last.
            context = itemView.getContext();
            filenameTV = (TextView) itemView.findViewById(R.id.filename_tv);
            mainLL = (LinearLayout) itemView.findViewById(R.id.main_ll);

        }
    }
}
