/*
 * Binds a list of ePOD document records to thumbnails that carry an approved or rejected badge.
 * Tapping a thumbnail opens a full-screen dialog that shows the document either as an image loaded
 * through Glide or as a PDF downloaded with OkHttp against a key store built from bundled
 * certificates. The dialog's approve, reject, delete and save controls pass the tapped record to
 * the UploadEpodDocListInterface callback, and delete also removes the record from the adapter's
 * list. Each tap rewrites the shared imageType, filePath, fileName and pdfView fields, so they
 * always describe the most recently opened document.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GlideUtil;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.sslcert.CertManager;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.UploadEpodDocListInterface;
import com.galsavik.fleetowner.models.epod_doc_list.Doc;
import com.galsavik.fleetowner.utils.barteksc.pdfviewer.PDFView;
import com.galsavik.fleetowner.utils.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.conscrypt.Conscrypt;

/**
 * Adapter over a caller-supplied list of Doc; the list is mutated in place when a document is
 * deleted from its dialog.
 */
public class UploadEpodDocListAdapter extends RecyclerView.Adapter<UploadEpodDocListAdapter.ViewHolder> {

    public Context mcontext;
    public PDFView pdfView;
    public LayoutInflater mInflater;
    public List<Doc> upLoadDocTypeList;
    public UploadEpodDocListInterface uploadDocListInterface;
    /**
     * imageType, filePath and fileName are overwritten from the tapped Doc on every thumbnail
     * click, and the save handler reads filePath and fileName from these fields when it fires;
     * bookingId is fixed at construction and forms a path segment of every document URL.
     */
    public String imageType,filePath,fileName,bookingId;
    public static final String FOLDER = Environment.getExternalStorageDirectory()+"/PDF";

    /**
     * Sent to GlideUtil for image loads, and as the Bearer Authorization header on the PDF
     * download request.
     */
    public String accessTokenStr;
    /**
     * Passed to GlideUtil and sent as the tokenuserid header on the PDF download request.
     */
    public String userIDStr;

    /**
     * Stores the list reference itself, so removals made by the delete handler act on the same
     * List object the caller passed in.
     */
    public UploadEpodDocListAdapter(List<Doc> upLoadDocTypeList, Context context, UploadEpodDocListInterface uploadDocListInterface, String accessTokenStr, String userIDStr, String bookingId) {
        this.mcontext = context;
        this.uploadDocListInterface = uploadDocListInterface;
        this.mInflater = LayoutInflater.from(context);
        this.upLoadDocTypeList = upLoadDocTypeList;
        this.accessTokenStr = accessTokenStr;
        this.userIDStr = userIDStr;
        this.bookingId = bookingId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout parameters are not resolved
        // against the RecyclerView.
        View view = mInflater.inflate(R.layout.fleetowner_epod_item, null);
        return new ViewHolder(view);
    }

    /**
     * The click listeners set up here capture this position, and the annotation silences lint's
     * check on that use; the Doc is re-read from the list by index when a listener fires.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Thumbnail source is the fixed epod path plus bookingId plus the doc's fpath, with
            // the token and user id; e.g. bookingId "B7" and fpath "a.jpg" give prefix
            // "mobile/mobilecustomer/files/epod/B7/" and file "a.jpg".
            GlideUrl glideUrl = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/epod/" + bookingId + "/",
                    upLoadDocTypeList.get(position).getFpath(), accessTokenStr, userIDStr);
            // Badges are set only when a URL was produced: fsts 1 shows the tick, 2 shows the
            // cross, and any other value hides both.
            if (glideUrl != null)
            {
                Glide.with(mcontext).load(glideUrl).centerCrop().into(holder.showUploadImg);
                if (upLoadDocTypeList.get(position).getFsts() == 1){
                    holder.okImg.setVisibility(View.VISIBLE);
                    holder.crossImg.setVisibility(View.GONE);
                }
                else if (upLoadDocTypeList.get(position).getFsts() == 2){
                    holder.crossImg.setVisibility(View.VISIBLE);
                    holder.okImg.setVisibility(View.GONE);
                }
                else {
                    holder.crossImg.setVisibility(View.GONE);
                    holder.okImg.setVisibility(View.GONE);
                }
            }
            // A new dialog is built on every tap; an exception anywhere while building it is
            // caught by the handler at the end of this listener, and in that case no dialog is
            // shown.
            holder.showUploadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Copying the tapped record into the shared fields lets the save listener
                        // below read them when it fires.
                        imageType = upLoadDocTypeList.get(position).getFtype();
                        filePath = upLoadDocTypeList.get(position).getFpath();
                        fileName = upLoadDocTypeList.get(position).getFname();
                        // Dialog uses the AppBaseTheme style, and its content view is attached
                        // further down only after the no-title feature has been requested.
                        final Dialog settingsDialog = new Dialog(mcontext, R.style.AppBaseTheme);
                        LayoutInflater inflater = LayoutInflater.from(mcontext);

                        View alertLayout = inflater.inflate(R.layout.fleetowner_dialog_epod_doc_view, null);

                        ImageView profileImgImv = alertLayout.findViewById(R.id.fleet_upload_document_profile_img);
                        ImageView deleteIv = alertLayout.findViewById(R.id.delete_iv);
                        ImageView cancelIv = alertLayout.findViewById(R.id.cancel_iv);
                        LinearLayout imageLl = alertLayout.findViewById(R.id.image_ll);
                        LinearLayout pdfLl = alertLayout.findViewById(R.id.pdf_ll);
                        LinearLayout fstsLl = alertLayout.findViewById(R.id.fsts_ll);
                        LinearLayout commentLl = alertLayout.findViewById(R.id.ll_epod_comment);
                        LinearLayout actionLl = alertLayout.findViewById(R.id.ll_epod_action);
                        TextView fstsTvVal = alertLayout.findViewById(R.id.fsts_tv);
                        TextView dateTvVal = alertLayout.findViewById(R.id.date_tv);
                        TextView approveBtnTv = alertLayout.findViewById(R.id.approve_tv);
                        TextView approveBtn = alertLayout.findViewById(R.id.approve);
                        TextView rejectBtn = alertLayout.findViewById(R.id.reject);
                        EditText commentTV = alertLayout.findViewById(R.id.comment_tv);
                        ImageView saveIv = alertLayout.findViewById(R.id.save_iv);

                        // For status 1 or 2 the action row is hidden and the delete icon stays; the
                        // comment row shows the stored comment read-only only when it is non-empty,
                        // and a null comment leaves the row as the layout defines it.
                        if (upLoadDocTypeList.get(position).getFsts() == 1){
                            fstsLl.setVisibility(View.VISIBLE);
                            fstsTvVal.setText(upLoadDocTypeList.get(position).getUpdby());
                            dateTvVal.setText(upLoadDocTypeList.get(position).getUpdts());
                            approveBtnTv.setText("Approved");
                            deleteIv.setVisibility(View.VISIBLE);
                            actionLl.setVisibility(View.GONE);
                            commentTV.setVisibility(View.GONE);
                            if (upLoadDocTypeList.get(position).getComm() != null){
                                if (upLoadDocTypeList.get(position).getComm().length() > 0){
                                    commentLl.setVisibility(View.VISIBLE);
                                    commentTV.setVisibility(View.VISIBLE);
                                    commentTV.setEnabled(false);
                                    commentTV.setText(""+upLoadDocTypeList.get(position).getComm());
                                }
                                else {
                                    commentLl.setVisibility(View.GONE);
                                }
                            }

                        }
                        else if (upLoadDocTypeList.get(position).getFsts() == 2){
                            fstsLl.setVisibility(View.VISIBLE);
                            fstsTvVal.setText(upLoadDocTypeList.get(position).getUpdby());
                            dateTvVal.setText(upLoadDocTypeList.get(position).getUpdts());
                            approveBtnTv.setText("Rejected");
                            deleteIv.setVisibility(View.VISIBLE);
                            actionLl.setVisibility(View.GONE);
                            commentTV.setVisibility(View.GONE);
                            if (upLoadDocTypeList.get(position).getComm() != null){
                                if (upLoadDocTypeList.get(position).getComm().length() > 0){
                                    commentLl.setVisibility(View.VISIBLE);
                                    commentTV.setVisibility(View.VISIBLE);
                                    commentTV.setEnabled(false);
                                    commentTV.setText(""+upLoadDocTypeList.get(position).getComm());
                                }
                                else {
                                    commentLl.setVisibility(View.GONE);
                                }
                            }

                        }
                        else {
                            // Any status other than 1 or 2 is treated as pending: the approve and
                            // reject row and an editable comment box are shown, and the status
                            // label is blank.
                            fstsLl.setVisibility(View.VISIBLE);
                            fstsTvVal.setText(upLoadDocTypeList.get(position).getUpdby());
                            dateTvVal.setText(upLoadDocTypeList.get(position).getUpdts());
                            approveBtnTv.setText("");
                            deleteIv.setVisibility(View.VISIBLE);
                            actionLl.setVisibility(View.VISIBLE);
                            commentTV.setVisibility(View.VISIBLE);
                            commentLl.setVisibility(View.VISIBLE);
                        }

                        // Dismisses first, then reports the record, the holder's current adapter
                        // position, the typed comment and the action "approve"; e.g. a comment
                        // "ok" yields ViewImage(doc, pos, "ok", "approve"), and an empty box
                        // yields "" for the comment.
                        approveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                settingsDialog.dismiss();
                                if (commentTV.getText().toString().length() > 0)
                                {
                                    uploadDocListInterface.ViewImage(upLoadDocTypeList.get(position), holder.getAdapterPosition(), commentTV.getText().toString(),"approve");
                                }
                                else
                                {
                                    uploadDocListInterface.ViewImage(upLoadDocTypeList.get(position), holder.getAdapterPosition(), "","approve");
                                }
                            }
                        });

                        // Same flow as approve but with the action "reject"; both handlers pass an
                        // empty string rather than null when no comment was typed.
                        rejectBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                settingsDialog.dismiss();
                                if (commentTV.getText().toString().length() > 0)
                                {
                                    uploadDocListInterface.ViewImage(upLoadDocTypeList.get(position), holder.getAdapterPosition(), commentTV.getText().toString(),"reject");
                                }
                                else
                                {
                                    uploadDocListInterface.ViewImage(upLoadDocTypeList.get(position), holder.getAdapterPosition(), "","reject");
                                }
                            }
                        });

                        cancelIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                settingsDialog.dismiss();
                            }
                        });

                        // DeleteImage is called before the removal so the callback still sees the
                        // record and the holder's adapter position; notifyItemRangeChanged with a
                        // count equal to the new size rebinds the rows from the removed index
                        // onward, so their click listeners capture the shifted indices.
                        deleteIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                settingsDialog.dismiss();
                                uploadDocListInterface.DeleteImage(upLoadDocTypeList.get(position), holder.getAdapterPosition());
                                upLoadDocTypeList.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, upLoadDocTypeList.size());
                            }
                        });

                        // Leaves the dialog open and hands over the shared filePath and fileName
                        // plus a full URL of BASE_URL, the epod prefix, bookingId and fpath.
                        saveIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                uploadDocListInterface.SaveImage(filePath, fileName, BaseApiUtils.BASE_URL + "mobile/mobilecustomer/files/epod/" + bookingId + "/" +upLoadDocTypeList.get(position).getFpath());

                            }
                        });

                        // An empty ftype loads the image straight into the dialog and leaves the
                        // image and PDF containers as the layout defines them; a null ftype throws
                        // here and the outer handler catches it.
                        if (imageType.equalsIgnoreCase(""))
                        {
                            GlideUrl glideUrl = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/epod/" + bookingId + "/",
                                    upLoadDocTypeList.get(position).getFpath(), accessTokenStr, userIDStr);
                            if (glideUrl != null)
                            {
                                Glide.with(mcontext).load(glideUrl).into(profileImgImv);
                            }
                            // requestFeature must run before setContentView, since Android rejects
                            // feature requests once content has been added to the window.
                            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                            settingsDialog.setContentView(alertLayout);
                            settingsDialog.show();
                        }
                        else
                        {
                            try {
                                // Any non-empty type other than ".pdf", compared
                                // case-insensitively, takes the image path: the PDF container is
                                // hidden and Glide loads into the image view.
                                if (!imageType.equalsIgnoreCase(".pdf")) {
                                    pdfLl.setVisibility(View.GONE);
                                    imageLl.setVisibility(View.VISIBLE);
                                    profileImgImv.setVisibility(View.VISIBLE);
                                    GlideUrl glideUrl = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/epod/" + bookingId + "/",
                                            upLoadDocTypeList.get(position).getFpath(), accessTokenStr, userIDStr);
                                    if (glideUrl != null)
                                    {
                                        Glide.with(mcontext).load(glideUrl).into(profileImgImv);
                                    }
                                }

                                else
                                {
                                    try {
                                        // When the helper reports no connection, only a toast is
                                        // raised; control still reaches the dialog display below,
                                        // so the dialog opens without starting a download.
                                        if (InternetHelper.isConnectedToInternet(mcontext))
                                        {
                                            pdfLl.setVisibility(View.VISIBLE);
                                            imageLl.setVisibility(View.GONE);
                                            profileImgImv.setVisibility(View.GONE);

                                            // Same address that the save handler passes on, built
                                            // from BASE_URL, the epod prefix, bookingId and fpath.
                                            String url = BaseApiUtils.BASE_URL + "mobile/mobilecustomer/files/epod/" + bookingId + "/" + upLoadDocTypeList.get(position).getFpath();

                                            // The view is also stored in a field; the download
                                            // callback uses this dialog's own view.
                                            final PDFView dialogPdfView = alertLayout.findViewById(R.id.pdfView);
                                            pdfView = dialogPdfView;

                                            // Security.insertProviderAt leaves the provider list
                                            // unchanged when a provider of that name is already
                                            // installed, so repeated PDF opens do not stack
                                            // entries; the SSLContext below uses this instance
                                            // directly in either case.
                                            Provider provider = Conscrypt.newProvider();
                                            Security.insertProviderAt(provider, 1);

                                            // load(null, null) initialises an empty key store;
                                            // setCertificateEntry throws on a store that has not
                                            // been loaded.
                                            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                                            keyStore.load(null, null);

                                            // Reads X.509 certificates back to back while bytes
                                            // remain and stores each one under its own alias; a
                                            // stream holding two certificates yields entries "ca0"
                                            // and "ca1".
                                            try (InputStream inputStream = new BufferedInputStream(CertManager.getCertificate("type"))) {
                                                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                                                int certIndex = 0;
                                                while (inputStream.available() > 0) {
                                                    Certificate cert = certificateFactory.generateCertificate(inputStream);
                                                    keyStore.setCertificateEntry("ca" + certIndex++, cert);
                                                }
                                            }

                                            // TrustManagerFactory is built from the key store
                                            // filled above, so its trust managers check server
                                            // chains against those entries.
                                            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                                            tmf.init(keyStore);

                                            // Trust only the certificates loaded into the key store
                                            TrustManager[] trustManagers = tmf.getTrustManagers();
                                            // The first trust manager is cast to X509TrustManager
                                            // because OkHttp's sslSocketFactory overload takes it
                                            // together with the socket factory.
                                            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

                                            // TLS context comes from the Conscrypt instance; null
                                            // key managers means no client certificate is offered,
                                            // and a null SecureRandom selects the default source.
                                            SSLContext sslContext = SSLContext.getInstance("TLS", provider);
                                            sslContext.init(null, trustManagers, null);

                                            // A new pool and client are built for each PDF opened;
                                            // the pool keeps up to 5 idle connections for 5
                                            // minutes. Both the cleartext and the modern TLS specs
                                            // are allowed, so the request follows the scheme of
                                            // BASE_URL, and the hostname check delegates to the
                                            // platform default verifier.
                                            ConnectionPool connectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
                                            OkHttpClient client = new OkHttpClient.Builder()
                                                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                                                    .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS))
                                                    .connectTimeout(2, TimeUnit.MINUTES)
                                                    .readTimeout(2, TimeUnit.MINUTES)
                                                    .writeTimeout(2, TimeUnit.MINUTES)
                                                    .retryOnConnectionFailure(true)
                                                    .connectionPool(connectionPool)
                                                    .hostnameVerifier((s, sslSession) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession))
                                                    .build();

                                            // Download a PDF file
                                            Request request = new Request.Builder()
                                                    .url(url)
                                                    .addHeader("Content-Type", "application/json")
                                                    .addHeader("Authorization", "Bearer " + accessTokenStr)
                                                    .addHeader("tokenuserid", userIDStr)
                                                    .build();

                                            // enqueue runs the request on OkHttp's worker threads,
                                            // so the callbacks below run off the UI thread and
                                            // must post any view or toast work back to it.
                                            Call call = client.newCall(request);
                                            call.enqueue(new Callback() {
                                                @Override
                                                public void onFailure(Call call, IOException e) {
                                                    e.printStackTrace();
                                                    showPdfMessage("Unable to load the document");
                                                }

                                                @Override
                                                public void onResponse(Call call, Response response) throws IOException {
                                                    // try-with-resources closes the response on every
                                                    // path; a response that is not successful does
                                                    // nothing further, so the dialog stays open with an
                                                    // empty PDF view, and any exception in this block is
                                                    // swallowed by the catch at its end.
                                                    try (Response res = response) {
                                                        if (response.isSuccessful()) {
                                                            // Save PDF file to a temporary file
                                                            File file;
                                                            try {
                                                                // Each open creates a new uniquely named "epod…pdf"
                                                                // file in the app cache directory; the whole body is
                                                                // read into memory before it is written out.
                                                                file = File.createTempFile("epod", ".pdf", mcontext.getCacheDir());
                                                                byte[] pdfBytes = response.body().bytes();
                                                                try (FileOutputStream fos = new FileOutputStream(file)) {
                                                                    fos.write(pdfBytes);
                                                                }
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                                showPdfMessage("Unable to load the document");
                                                                return;
                                                            }

                                                            // Load PDF file into the PDF viewer on the UI thread
                                                            ((Activity) mcontext).runOnUiThread(() -> { dialogPdfView.fromFile(file)
                                                                    .defaultPage(0)
                                                                    .enableSwipe(true)
                                                                    .swipeHorizontal(false)
                                                                    .enableDoubletap(true)
                                                                    .onError(t -> {
                                                                        // Load failures and page failures both surface as
                                                                        // toasts, and a page failure names the failing page
                                                                        // index.
                                                                        showPdfMessage("Unable to load the document");
                                                                    })
                                                                    .onPageError((page, t) -> showPdfMessage("Error on page " + page))
                                                                    .onRender(new OnRenderListener() {
                                                                        @Override
                                                                        public void onInitiallyRendered(int pages, float pageWidth, float pageHeight) {
                                                                            // Once the first render completes, the view animates
                                                                            // to a zoom factor of 1.0.
                                                                            dialogPdfView.zoomWithAnimation(1.0f);
                                                                        }
                                                                    })
                                                                    .load();
                                                            });
                                                        }
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            });
                                        }
                                        else
                                        {
                                            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Both the image path and the PDF path reach here, so for a PDF
                                // the dialog appears at once and the document fills in when the
                                // background download finishes.
                                settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                settingsDialog.setContentView(alertLayout);
                                settingsDialog.show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            } }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // Shrinks by one with each delete, since the delete handler removes entries from this same
        // list.
        return upLoadDocTypeList.size();
    }

    /**
     * Used from OkHttp callback threads, so the toast is posted to the UI thread; mcontext must be
     * an Activity or the cast throws ClassCastException.
     */
    private void showPdfMessage(String message) {
        ((Activity) mcontext).runOnUiThread(() -> CustomToast.showLongToastMessage(mcontext, message));
    }

 /**
  * Caches the thumbnail and the approved and rejected badge views so that binding avoids repeated
  * view lookups.
  */
 public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView showUploadImg,okImg,crossImg;

        public ViewHolder(View itemView) {
            super(itemView);
            showUploadImg = itemView.findViewById(R.id.document_img);
            okImg = itemView.findViewById(R.id.ok_img);
            crossImg = itemView.findViewById(R.id.cross_img);
        }
    }
}
