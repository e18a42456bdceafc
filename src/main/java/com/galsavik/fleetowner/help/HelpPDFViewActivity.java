package com.galsavik.fleetowner.help;

import com.galsavik.fleetowner.R;

/**
 * The add-more-devices prompt's help PDF: how to add a device.
 */
public class HelpPDFViewActivity extends PDFViewActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.fo_home_add_device_help);
    }

    @Override
    protected String getAssetFileName() {
        return "fleetowner_add_device_help.pdf";
    }
}
