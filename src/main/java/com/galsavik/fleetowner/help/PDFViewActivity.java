/*
 * Shows a PDF from assets in a ViewPager. onCreate binds the layout to a HelpViewModel and
 * finishes on the back click. It then copies the asset named by getAssetFileName into the cache,
 * opens the copy read-only in a PdfRenderer and installs PageAdapter. The adapter draws pages from
 * the shared renderer field and onDestroy closes it. Subclasses change only the title and the
 * asset, through the two protected hooks.
 */
package com.galsavik.fleetowner.help;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.PDFViewActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Drawer Help → user guide: the bundled guide PDF, one page per swipe. The asset is copied to
 * the cache folder and each page is rendered with the platform's PdfRenderer when it is shown.
 */
public class PDFViewActivity extends AppCompatActivity {

    public PDFViewActivityBinding binding;
    /**
     * Null until the asset is opened, after a failed open, and after onDestroy; getCount reads
     * null as zero pages.
     */
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.amazon_pdf_view_activity);
        HelpViewModel viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.resourseClick.observe(this, id -> {
            if (id == R.id.ib_video_back) {
                finish();
            }
        });
        binding.titleTv.setText(getTitleText());
        try {
            // The copy reuses the asset's file name, and FileOutputStream overwrites any earlier
            // copy.
            File file = new File(getCacheDir(), getAssetFileName());
            try (InputStream in = getAssets().open(getAssetFileName());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in chunks of up to 8192 bytes; for example, a 20000-byte asset can take
                // reads of 8192, 8192 and 3616 bytes before read returns -1.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            binding.pdfViewPager.setAdapter(new PageAdapter());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a failed open; resetting to null makes getCount report zero pages
        // afterwards.
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    protected String getTitleText() {
        return getString(R.string.fo_home_user_guide);
    }

    protected String getAssetFileName() {
        return "fleetowner_user_guide.pdf";
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(PDFViewActivity.this);
            // PdfRenderer keeps at most one page open, so the page is closed right after
            // rendering, before the pager asks for another.
            PdfRenderer.Page page = renderer.openPage(position);
            // Page size in points becomes bitmap size in pixels; max(1, …) keeps createBitmap from
            // getting a zero dimension.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
            // The new bitmap starts transparent and render draws only page content, so the white
            // fill gives the page its background.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            imageView.setImageBitmap(bitmap);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
