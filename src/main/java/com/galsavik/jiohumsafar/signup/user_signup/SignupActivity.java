/*
 * Binds the sign-up layout to SignupViewModal and routes work between them. The view model holds
 * the form state, the document type list and the adapters, and its LiveData drive toasts, the
 * progress dialog and the move to e-mail verification. Picked files are copied into the app's
 * cache and added to the view model's document list, which the horizontal list shows; tapping an
 * item previews it, and its delete action removes it. Because the view model outlives rotation,
 * the views are set from its values each time onCreate runs.
 */
package com.galsavik.jiohumsafar.signup.user_signup;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.RetainedClicks;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.databinding.DocumentDialogBinding;
import com.galsavik.jiohumsafar.databinding.SignupActivityBinding;
import com.galsavik.jiohumsafar.models.documents.DocumentData;
import com.galsavik.jiohumsafar.signup.verify_user.VerifyUserEmailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sign-up form: enterprise and contact details, invoice name and the documents to upload. Once the
 * server accepts the details the e-mail is verified (VerifyUserEmailActivity); with the extra
 * "isEdit" the form opens again with the last accepted values.
 */
public class SignupActivity extends AppCompatActivity {

    /**
     * The request code that onActivityResult matches to recognise the document picker's answer.
     */
    private static final int PICK_DOCUMENT = 101;

    SignupActivityBinding binding;
    SignupViewModal viewModel;
    GifProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        viewModel = new ViewModelProvider(this).get(SignupViewModal.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        progressDialog = new GifProgressDialog(this);
        // The view model loads user data only in edit mode; a new sign-up starts from its
        // defaults.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            viewModel.isEdit.setValue(true);
            viewModel.getUserData();
        }
        // These run after the view model exists and read documentIndex and isCheck from it, so a
        // rotated screen keeps its spinner choice and checkbox.
        initDocuments();
        initInvoiceCheck();
        observeData();
    }

    private void initDocuments() {
        viewModel.documentTypeList = Arrays.asList(getResources().getStringArray(R.array.signup_document_types));
        viewModel.documentTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, viewModel.documentTypeList);
        binding.documentTypeSpinner.setAdapter(viewModel.documentTypeAdapter);
        binding.documentTypeSpinner.setSelection(viewModel.documentIndex);
        binding.documentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry is the prompt, so it selects no type.
                viewModel.documentIndex = position;
                // Example: choosing position 2 stores the third array entry as the type, and
                // returning to position 0 clears it to an empty string.
                viewModel.documentType = position > 0 ? viewModel.documentTypeList.get(position) : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        viewModel.documentsListAdapter = new DoumentAdapter();
        binding.docListRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.docListRv.setAdapter(viewModel.documentsListAdapter);
        viewModel.documentsListAdapter.setClickListener(new DoumentInterface() {
            @Override
            public void onDelecteClicked(DocumentData document) {
                viewModel.documentDataList.remove(document);
                // A fresh copy is handed over each time, so the adapter never holds the very list
                // that is changed next.
                viewModel.documentsListAdapter.submitList(new ArrayList<>(viewModel.documentDataList));
            }

            @Override
            public void onItemClicked(DocumentData document) {
                showDocument(document);
            }
        });
    }

    private void initInvoiceCheck() {
        Boolean checked = viewModel.isCheck.getValue();
        // A null isCheck counts as unchecked.
        binding.invoiceCheckbox.setChecked(checked != null && checked);
        // Visibility is set here from the restored state because the listener below fires only on
        // later changes, not on this setChecked.
        binding.invoiceNameEt.setVisibility(binding.invoiceCheckbox.isChecked() ? View.GONE : View.VISIBLE);
        binding.invoiceCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked means the invoice carries the enterprise name, so no other name is asked for.
            viewModel.isCheck.setValue(isChecked);
            binding.invoiceNameEt.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
    }

    private void observeData() {
        RetainedClicks.observeNew(viewModel.resourseClick, this, id -> {
            // yes_btn passes this activity to validateForm, and cancel_btn acts as the back key.
            if (id == R.id.yes_btn) {
                viewModel.validateForm(this);
            } else if (id == R.id.cancel_btn) {
                onBackPressed();
            } else if (id == R.id.upload_iv) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
                // The picked item comes back in onActivityResult under PICK_DOCUMENT.
                startActivityForResult(intent, PICK_DOCUMENT);
            }
        });
        viewModel.message.observe(this, message -> {
            // Null, empty or blank messages show no toast.
            if (message != null && !message.trim().isEmpty()) {
                CustomToast.showShortToastMessage(this, message);
            }
        });
        viewModel.loading.observe(this, loading -> {
            if (loading) {
                progressDialog.show();
            } else {
                progressDialog.hide();
            }
        });
        viewModel.getUserValidationResponse().observe(this, response -> {
            if (response != null) {
                // This form is not finished, so leaving verification returns to it.
                startActivity(new Intent(this, VerifyUserEmailActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code, or a result without a URI is ignored.
        if (requestCode == PICK_DOCUMENT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri uri = data.getData();
                String mimeType = getContentResolver().getType(uri);
                // Only the final part of this name is used below, so docs/scan.pdf is stored as
                // scan.pdf in the cache, and the same name picked twice writes to one file.
                String name = displayName(uri);
                // The upload reads a file, so the picked content is copied into the cache first.
                File file = new File(getCacheDir(), new File(name).getName());
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies in 8192-byte chunks until read reports the end with -1; both streams
                    // are closed when the block ends, even on failure.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                // Example: image/jpeg becomes image, while application/pdf, any other type, or no
                // known type becomes pdf.
                String type = mimeType != null && mimeType.startsWith("image") ? "image" : "pdf";
                // The stored path is the cache copy, not the picked URI, so later steps read the
                // local file.
                viewModel.documentDataList.add(new DocumentData(file.getAbsolutePath(), type, name));
                viewModel.documentsListAdapter.submitList(new ArrayList<>(viewModel.documentDataList));
            } catch (Exception e) {
                e.printStackTrace();
                CustomToast.showShortToastMessage(this, getString(R.string.please_select_document));
            }
        }
    }

    private String displayName(Uri uri) {
        // Only DISPLAY_NAME is requested, so it sits in column 0; the try block closes the cursor
        // if one was returned.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when there is no cursor, no row, or the query throws.
        return uri.getLastPathSegment();
    }

    private void showDocument(DocumentData document) {
        // A new plain Dialog is built for each tap and closed by its own close icon.
        Dialog dialog = new Dialog(this);
        DocumentDialogBinding documentBinding = DocumentDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(documentBinding.getRoot());
        // The constant comes first, so a null file type falls to the PDF branch.
        if ("image".equalsIgnoreCase(document.getFiletype())) {
            // Glide loads the cached copy from its absolute path into the preview.
            Glide.with(this).load(Uri.fromFile(new File(document.getFilePath()))).into(documentBinding.documentIv);
        } else {
            // PDF content is not rendered; only the pdf drawable is shown.
            documentBinding.documentIv.setImageResource(R.drawable.pdf);
        }
        documentBinding.closeIv.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
