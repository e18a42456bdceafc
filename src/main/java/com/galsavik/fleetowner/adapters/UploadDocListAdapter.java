/*
 * Lists a driver's uploaded documents. Each row shows the document's name and a round thumbnail.
 * When the item says the file exists, the image is fetched from the server through a Glide URL
 * built from a fixed path, the filename, the access token and the user id; otherwise the filename
 * is read as a local file path. Tapping the delete icon passes the item and its current position
 * to the callback. Tapping the thumbnail opens a full-screen dialog that loads the larger image
 * the same way.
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
import com.galsavik.fleetowner.interfaces.UploadDocListInterface;
import com.galsavik.fleetowner.models.document_upload.Data;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class UploadDocListAdapter extends RecyclerView.Adapter<UploadDocListAdapter.ViewHolder> {

    public Context mcontext;
    public UploadDocListInterface uploadDocListInterface;
    public LayoutInflater mInflater;
    public List<Data> upLoadDocTypeList;

    /**
     * The external storage path is read once, when the class is loaded.
     */
    public static final String FOLDER = Environment.getExternalStorageDirectory() + "/PDF";
    /**
     * typeStr decides whether the delete icon shows. The token and user id are only used to build
     * server image URLs during binding.
     */
    public String typeStr,accessTokenStr,userIDStr;

    public UploadDocListAdapter(String typeStr, Context mcontext, List<Data> upLoadDocTypeList, UploadDocListInterface uploadDocListInterface, String token, String driverID) {
        this.mcontext = mcontext;
        this.uploadDocListInterface = uploadDocListInterface;
        mInflater = LayoutInflater.from(mcontext);
        this.upLoadDocTypeList = upLoadDocTypeList;
        this.typeStr = typeStr;
        this.accessTokenStr = token;
        this.userIDStr = driverID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row's root layout attributes from the XML are not applied.
        View view = mInflater.inflate(R.layout.recyclerview_completed_document, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        try {
            holder.docUploadType.setText(upLoadDocTypeList.get(position).getDocname());
            // "Edit Driver", in any letter case, makes the delete icon visible, and a null type
            // hides it. Any other non-null value leaves the icon's visibility as the layout or an
            // earlier bind set it.
            if (typeStr!= null){
                if (typeStr.equalsIgnoreCase("Edit Driver")){
                    holder.deleteImg.setVisibility(View.VISIBLE);
                }
            }else {
                holder.deleteImg.setVisibility(View.GONE);
            }

            if (upLoadDocTypeList.get(position).isFileExist()){
                // Disk and memory caching are both off for server images, so every bind fetches
                // the image again and never shows a cached copy.
                GlideUrl glideUrl= GlideUtil.getGlideUrl("mobile/mobilecustomer/files/driver/",upLoadDocTypeList.get(position).getFilename(),accessTokenStr,userIDStr);
                Glide.with(mcontext)
                        .asBitmap()
                        .load(glideUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.showUploadImg);
            }else {
                // For documents not yet on the server, the filename is a local path and Glide
                // loads it with its default caching.
                File file = new File(upLoadDocTypeList.get(position).getFilename());
                Glide.with(mcontext).asBitmap().load(file).centerCrop().into(holder.showUploadImg);
            }



            holder.downloadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item comes from the position at bind time, while the index comes from
                    // the holder's current adapter position. The two can differ if the list
                    // changed without a rebind.
                    uploadDocListInterface.UploadImage(upLoadDocTypeList.get(position),holder.getAdapterPosition());
                }
            });

            holder.showUploadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The dialog uses the app theme and a freshly inflated layout on each tap,
                        // so no dialog view is reused between taps.
                        final Dialog settingsDialog = new Dialog(mcontext, R.style.AppBaseTheme);
                        View view_location = LayoutInflater.from(mcontext).inflate(R.layout.fleet_owner_driverdoc_dialog, null);

                        ImageView profileImg = view_location.findViewById(R.id.fleet_upload_document_profile_img);
                        WebView uploadPDF = view_location.findViewById(R.id.fleet_upload_document_webView_pdf);
                        LinearLayout imgll = view_location.findViewById(R.id.image_ll);
                        LinearLayout pdfll = view_location.findViewById(R.id.pdf_ll);
                        ImageView cancelImg = view_location.findViewById(R.id.cancel_iv);

                        cancelImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                settingsDialog.dismiss();
                            }
                        });

                        if (upLoadDocTypeList.get(position).isFileExist()){
                            GlideUrl glideUrl= GlideUtil.getGlideUrl("mobile/mobilecustomer/files/driver/",upLoadDocTypeList.get(position).getFilename(),accessTokenStr,userIDStr);
                            // If no URL could be built, the dialog still opens, with an empty
                            // image.
                            if (glideUrl!= null){
                                Glide.with(mcontext)
                                        .asBitmap()
                                        .load(glideUrl)
                                        .centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .into(profileImg);
                            }
                        }else {
                            File file = new File(upLoadDocTypeList.get(position).getFilename());
                            Glide.with(mcontext).asBitmap().load(file).centerCrop().into(profileImg);
                        }

                        // The no-title feature has to be requested before setContentView, since
                        // Android rejects feature requests once content has been added.
                        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        settingsDialog.setContentView(view_location);
                        settingsDialog.show();
                    } catch (Exception e) {
                        // A failure while building the dialog is only logged, and no dialog
                        // appears if it happens before show.
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Bind failures are logged, and the row's image and listeners are cleared so it keeps
            // none from an earlier bind.
            e.printStackTrace();
            Glide.with(mcontext).clear(holder.showUploadImg);
            holder.deleteImg.setOnClickListener(null);
            holder.showUploadImg.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list passed in at construction, so a null list fails here.
        return upLoadDocTypeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteImg,downloadImg;
        public CircleImageView showUploadImg;
        public TextView docUploadType;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteImg = itemView.findViewById(R.id.document_delete_img);
            downloadImg = itemView.findViewById(R.id.document_download_img);
            showUploadImg = itemView.findViewById(R.id.fleetOwner_upDoc);
            docUploadType = itemView.findViewById(R.id.document_desc_tv);


        }
    }
}
