/*
 * Shows goods types passed in as a JSON string and returns the one the user taps. getIntentValues
 * uses Gson to parse the "GOODS_TYPE_OBJ_LIST_STR" extra into a list of Data. It takes the first
 * element's Lvdata list and hands it, with listener, to a GoodsTypesAdapter. When the adapter
 * reports a pick, listener returns it as JSON with a result code chosen by the MaterialTypeCheck
 * extra.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.GoodsTypesAdapter;
import com.galsavik.fleetowner.interfaces.GoodsTypesInterface;
import com.galsavik.fleetowner.models.goods_type.Data;
import com.galsavik.fleetowner.models.goods_type.Lvdata;

import java.lang.reflect.Type;
import java.util.List;

public class GoodsTypeActivity extends AppCompatActivity {
    private Context mcontext;
    RecyclerView searchResultRV;
    ImageButton backIB;
    EditText searchET;
    List<Data> dataList;
    List<Lvdata> goodsType;
    /**
     * Read from the "MaterialTypeCheck" extra. getBoolean gives false when the key is absent.
     */
    boolean MaterialTypeCheck;
    GoodsTypesInterface listener = new GoodsTypesInterface() {
        @Override
        public void getGoodsType(Lvdata goodsType) {
            String goodsObjAsStr = new Gson().toJson(goodsType);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("GOODS_TYPE_OBJ_STR", goodsObjAsStr);
            if (MaterialTypeCheck) {

                setResult(200, returnIntent);
            } else {
                setResult(100, returnIntent);

            }

            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleetowner_goods_type);
        mcontext = this;
        initViews();
        getIntentValues();
        searchResultRV.setLayoutManager(new LinearLayoutManager(mcontext));

    }

    private void initViews() {
        backIB = findViewById(R.id.back_ib);

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so no goods type is passed back.
                finish();
            }
        });
        searchResultRV = findViewById(R.id.goods_type_rv);
        searchET = findViewById(R.id.search_et);
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            String goodsTypeObjStr = intent.getStringExtra("GOODS_TYPE_OBJ_LIST_STR");
            Bundle bn = getIntent().getExtras();
            MaterialTypeCheck = bn.getBoolean("MaterialTypeCheck");

            Type type = new TypeToken<List<Data>>() {
            }.getType();
            // Gson returns null for a null string, so a missing extra leaves dataList null and no
            // adapter is set.
            dataList = new Gson().fromJson(goodsTypeObjStr, type);


            // Only the first Data entry's Lvdata is shown. A null or empty dataList leaves
            // goodsType null.
            goodsType = (dataList != null && !dataList.isEmpty()) ? dataList.get(0).getLvdata() : null;

            if (goodsType != null) {
                handlingRecyclerView(goodsType);
            }
        }
    }

    private void handlingRecyclerView(List<Lvdata> goodsType) {
        try {

            GoodsTypesAdapter adapter = new GoodsTypesAdapter(goodsType, listener);

            searchResultRV.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
