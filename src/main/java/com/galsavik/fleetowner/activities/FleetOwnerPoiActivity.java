/*
 * Shows a list of points of interest read from a bundled JSON asset, and opens the nearest-POI
 * screen when one of them is tapped. onCreate sets the layout, then initViews sets up the
 * RecyclerView and back button, then callPOIDummyService parses the asset with Gson. Only a
 * non-null response with status 200 passes its POI list to handleRecyclerView. The adapter gets
 * poiDetailsInterface, whose callback starts FleetOwnerNearestPoiActivity with the tapped POI's
 * name.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ReadDataFromJson;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.POIListAdapter;
import com.galsavik.fleetowner.interfaces.POIDetailsInterface;
import com.galsavik.fleetowner.models.poi.POIResponse;
import com.galsavik.fleetowner.models.poi.Poi;

import java.lang.reflect.Type;
import java.util.List;

public class FleetOwnerPoiActivity extends AppCompatActivity {

    RecyclerView deliveryAgentPoiRV;
    ImageButton backImgBtn;
    Context mcontext;
    POIResponse poiResponse;

    /**
     * Only the POI's name is sent, under the extra key "PoiList". FLAG_ACTIVITY_CLEAR_TOP removes
     * activities above an existing instance of the target instead of stacking another copy.
     */
    POIDetailsInterface poiDetailsInterface = new POIDetailsInterface() {
        @Override
        public void getPOIDetails(Poi location) {
            Intent intent = new Intent(mcontext, FleetOwnerNearestPoiActivity.class);
            intent.putExtra("PoiList", location.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_poi);

        // Must be set before callPOIDummyService and before any tap, since both use mcontext.
        mcontext = this;
        initViews();
        callPOIDummyService();
    }


    private void initViews()
    {
        deliveryAgentPoiRV = findViewById(R.id.rv_delivery_agent_poi);
        deliveryAgentPoiRV.setLayoutManager(new LinearLayoutManager(this));

        backImgBtn = findViewById(R.id.ib_back);
        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Loads the POI list from a bundled JSON asset
    private void callPOIDummyService()
    {

        String dummy = ReadDataFromJson.loadJSONFromAsset(mcontext, "dummyPOI.json");

        try {
            Type dummyType = new TypeToken<POIResponse>(){}.getType();
            // If parsing throws, the exception is only printed and the list stays without an
            // adapter.
            poiResponse = new Gson().fromJson(dummy, dummyType);

            // A null response or any status other than 200 leaves the list empty.
            if(poiResponse != null && poiResponse.getStatus() == 200)
            {
                handleRecyclerView(poiResponse.getPoi());
            }

        }catch (Exception ex){ex.printStackTrace();}
    }



    private void handleRecyclerView(List<Poi> poiList)
    {
        POIListAdapter mAdapeter = new POIListAdapter(poiList, poiDetailsInterface);
        deliveryAgentPoiRV.setAdapter(mAdapeter);
        mAdapeter.notifyDataSetChanged();
    }

}
