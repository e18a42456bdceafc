/*
 * Binds each vehicle document's name into a driver_doc_item row. Tapping a row builds a
 * full-screen dialog that loads that document's file through Glide, using the access token and
 * user id given at construction. The list is used as given and read at bind time, so changes to it
 * show only after the adapter is notified.
 */
package com.galsavik.cargodriver.adapters;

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
import com.galsavik.cargodriver.model.profile.Vehicledoc;
import com.galsavik.commons.utils.GlideUtil;

import java.util.List;

/**
 * Lists vehicle documents by name, as DriverListAdapter lists the driver's; tapping a row opens the
 * document image.
 */
public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.SearchViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public List<Vehicledoc> vehicleList;
    public Context context;
    public String accessTokenStr;
    public String userIDStr;

    public VehicleListAdapter(List<Vehicledoc> vehicleList, Context context, String accessTokenStr, String userIDStr) {
        this.vehicleList = vehicleList;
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
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        Vehicledoc doc = vehicleList.get(position);
        holder.filenameTV.setText(doc.getDocname());
        // The listener is set again on every bind, so a recycled row opens the document at its
        // current position.
        holder.mainLL.setOnClickListener(v -> {
            // A new dialog is made on each tap, and its cancel icon closes it.
            Dialog settingsDialog = new Dialog(context, R.style.AppBaseTheme);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.profile_image_layout, null);
            ImageView iv = dialogView.findViewById(R.id.fleet_upload_document_profile_img);
            dialogView.findViewById(R.id.cancel_iv).setOnClickListener(view -> settingsDialog.dismiss());
            // GlideUtil builds the image request from the vehicle files path, the document's file
            // name and the credentials. When it yields null, the dialog still opens and shows no
            // image.
            GlideUrl glideUrl = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/vehicle/", doc.getFilename(), accessTokenStr, userIDStr);
            if (glideUrl != null) {
                // With no disk cache and the memory cache skipped, every opening fetches the file
                // again instead of showing a stored copy.
                Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
            }
            // requestFeature has to come before setContentView; called after content is added,
            // Android throws.
            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            settingsDialog.setContentView(dialogView);
            settingsDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView filenameTV;
        public LinearLayout mainLL;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            filenameTV = itemView.findViewById(R.id.filename_tv);
            mainLL = itemView.findViewById(R.id.main_ll);
        }
    }
}
