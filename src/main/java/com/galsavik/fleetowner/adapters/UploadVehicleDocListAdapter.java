/*
 * Binds each MultipleFile in a list to a row showing the document name and a circular thumbnail,
 * which Glide loads from the vehicle files path using the access token and user id. Tapping the
 * thumbnail opens a full-screen dialog that loads the same file again into a larger image. Tapping
 * the delete icon hands the item and the holder's current position to
 * UploadVehicleDocListInterface. The delete icon's visibility depends on typeStr, which is fixed
 * in the constructor, and images bypass both Glide caches, so each bind and each dialog opening
 * fetches the file again.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.galsavik.commons.utils.GlideUtil;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.UploadVehicleDocListInterface;
import com.galsavik.fleetowner.models.my_fleet.MultipleFile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UploadVehicleDocListAdapter extends RecyclerView.Adapter<UploadVehicleDocListAdapter.ViewHolder> {
    public Context mcontext;
    public UploadVehicleDocListInterface uploadDocListInterface;
    public LayoutInflater mInflater;
    public List<MultipleFile> upLoadDocTypeList;

    /**
     * Only a case-insensitive match with "Edit Driver" makes the delete icon visible.
     */
    public String typeStr;
    /**
     * Passed to GlideUtil together with each file name to build the image request.
     */
    public String accessTokenStr, userIDStr;

    /**
     * Evaluated once when the class loads: the external storage directory path with /PDF appended.
     */
    public static final String FOLDER = Environment.getExternalStorageDirectory() + "/PDF";


    /**
     * The list is kept by reference rather than copied, and the inflater comes from the given
     * context.
     */
    public UploadVehicleDocListAdapter(String typeStr, Context context, List<MultipleFile> upLoadDocTypeList, UploadVehicleDocListInterface uploadDocListInterface, String accessTokenStr, String userIDStr) {
        this.mcontext = context;
        this.uploadDocListInterface = uploadDocListInterface;
        this.mInflater = LayoutInflater.from(mcontext);
        this.upLoadDocTypeList = upLoadDocTypeList;
        this.typeStr=typeStr;

        this.accessTokenStr=accessTokenStr;
        this.userIDStr=userIDStr;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.recyclerview_completed_document,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.docUploadType.setText(upLoadDocTypeList.get(position).getDocname());
        // A null typeStr hides the delete icon and "Edit Driver" in any letter case shows it; any
        // other non-null value leaves the icon's visibility as it already is.
        if (typeStr!=null){
            if (typeStr.equalsIgnoreCase("Edit Driver")){
                holder.deleteImg.setVisibility(View.VISIBLE);
            }
        }else {
            holder.deleteImg.setVisibility(View.GONE);
        }


        // Built again on every bind; when GlideUtil returns null, no load is started for this row.
        GlideUrl  completeProfileImgFileName = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/vehicle/",upLoadDocTypeList.get(position).getFilename(), accessTokenStr, userIDStr);
        if (completeProfileImgFileName != null) {
            // Disk and memory caching are both turned off, so the file is fetched anew whenever
            // the row is bound; centerCrop fills the circular view.
            Glide.with(mcontext)
                    .asBitmap()
                    .load(completeProfileImgFileName)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.showUploadImg);
        }



        holder.downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }


        });

        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item comes from the position captured at bind time, while getAdapterPosition
                // gives the holder's current position; the interface receives both.
                uploadDocListInterface.UploadImage(upLoadDocTypeList.get(position),holder.getAdapterPosition());
            }
        });

        holder.showUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog uses the AppBaseTheme style and the fleet_owner_driverdoc_dialog
                    // layout; of its views, only the popup image and the close icon are given
                    // behaviour here.
                    final Dialog settingsDialog = new Dialog(mcontext, R.style.AppBaseTheme);
                    View dialogLayout = LayoutInflater.from(mcontext).inflate(R.layout.fleet_owner_driverdoc_dialog, null);
                    ImageView imagePopup = (ImageView) dialogLayout.findViewById(R.id.fleet_upload_document_profile_img);
                    WebView webViewPdf = (WebView) dialogLayout.findViewById(R.id.fleet_upload_document_webView_pdf);
                    LinearLayout imageLL = (LinearLayout) dialogLayout.findViewById(R.id.image_ll);
                    LinearLayout pdfLL = (LinearLayout) dialogLayout.findViewById(R.id.pdf_ll);
                    ImageView cancelIv = (ImageView) dialogLayout.findViewById(R.id.cancel_iv);
                    cancelIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            settingsDialog.dismiss();
                        }
                    });


                    // This is the same request as the thumbnail, loaded into the larger popup
                    // image with the same cache settings.
                    GlideUrl  imageUploadFileName = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/vehicle/",upLoadDocTypeList.get(position).getFilename(), accessTokenStr, userIDStr);

                    if (imageUploadFileName != null) {
                        Glide.with(mcontext)
                                .asBitmap()
                                .load(imageUploadFileName)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(imagePopup);
                    }

                    // Android only accepts a window feature request before content is added, so
                    // this call has to come before setContentView.
                    settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    settingsDialog.setContentView((dialogLayout));
                    settingsDialog.show();


                } catch (Exception e) {
                    // Any failure while building or showing the dialog is printed, and the tap
                    // otherwise has no effect.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return upLoadDocTypeList.size();
    }

    /**
     * Finds the four row views once for each inflated row, so binding does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteImg,downloadImg;
        public TextView docUploadType;
        public CircleImageView showUploadImg;


        public ViewHolder(View itemView) {
            super(itemView);
            deleteImg = itemView.findViewById(R.id.document_delete_img);
            downloadImg=itemView.findViewById(R.id.document_download_img);
            showUploadImg=itemView.findViewById(R.id.fleetOwner_upDoc);
            docUploadType=itemView.findViewById(R.id.document_desc_tv);
        }

    }

}
