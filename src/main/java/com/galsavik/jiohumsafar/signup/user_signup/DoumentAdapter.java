/*
 * Shows a list of DocumentData entries in a RecyclerView, binding each row through
 * DocumentItemBinding. Lists are handed to ListAdapter, which uses DIFF_CALLBACK to work out what
 * changed. createViewHolder inflates each row and records the parent's context, which onBind later
 * gives to Glide to load image files. Taps on a row or on its delete icon are passed to the
 * DoumentInterface set through setClickListener, if there is one.
 */
package com.galsavik.jiohumsafar.signup.user_signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.databinding.DocumentItemBinding;
import com.galsavik.jiohumsafar.models.documents.DocumentData;

import java.io.File;

public class DoumentAdapter extends ListAdapter<DocumentData, RecyclerView.ViewHolder> {

    /**
     * Stays null until setClickListener is called, and while it is null, taps do nothing.
     */
    public DoumentInterface clickListener;

    public static final DiffUtil.ItemCallback<DocumentData> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<DocumentData>() {
                @Override
                public boolean areItemsTheSame(@NonNull DocumentData oldItem, @NonNull DocumentData newItem) {
                    // Items count as the same only when they are the same object. A list built
                    // from new copies is therefore treated as all removed and reinserted.
                    return oldItem == newItem;
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull DocumentData oldItem, @NonNull DocumentData newItem) {
                    // Relies on DocumentData.equals to decide whether a row needs to be bound
                    // again.
                    return oldItem.equals(newItem);
                }
            };
    /**
     * Set from the parent on every createViewHolder call. onBind needs it for Glide, and
     * RecyclerView always creates a holder before binding it.
     */
    public Context context;


    public DoumentAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    /**
     * The cast holds because createViewHolder only ever returns a ReportListHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportListHolder) holder).onBind(getItem(position));
    }

    public void setClickListener(DoumentInterface clickListener) {
        this.clickListener = clickListener;
    }

    public class ReportListHolder extends RecyclerView.ViewHolder {

        public DocumentItemBinding binding;

        public ReportListHolder(DocumentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(final DocumentData documentData) {

            if (documentData == null)
                return;
            try {
                binding.setDocument(documentData);
                binding.executePendingBindings();

                // A picture is loaded only when filetype is "image", in any case. Anything else,
                // including null, shows the pdf icon.
                if (documentData.getFiletype() != null && documentData.getFiletype().equalsIgnoreCase("image")) {

                    // Cancelling any earlier Glide load and clearing the drawable first keeps a
                    // recycled row from showing the previous document's image.
                    com.bumptech.glide.Glide.with(context).clear(binding.documentImg);
                    binding.documentImg.setImageDrawable(null);
                    if(documentData.getFilePath()!=null && !documentData.getFilePath().trim().isEmpty()) {
                        File file = new File(documentData.getFilePath());

                        // A blank path or missing file loads nothing, leaving the image view empty.
                        if (file.exists()) {

                            Uri imageUri = Uri.fromFile(file);
                            com.bumptech.glide.Glide.with(context)
                                    .load(imageUri)
                                    .into(binding.documentImg);

                        }
                    }
                } else {
                    binding.documentImg.setImageResource(R.drawable.pdf);
                }

                // Listeners are set again on each bind, so they capture the documentData of the
                // current row.
                binding.docItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null)
                            clickListener.onItemClicked(documentData);
                    }
                });


                binding.delecteIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null)
                            clickListener.onDelecteClicked(documentData);
                    }
                });

            } catch (Exception e) {
                // Any exception during binding is printed, and the row stays in whatever state it
                // had reached.
                e.printStackTrace();
            }

        }

    }

    public ReportListHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        DocumentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.document_item_layout, parent, false);
        return new ReportListHolder(binding);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, the layout id, so any holder can be reused for any
        // position.
        return R.layout.document_item_layout;
    }
}
