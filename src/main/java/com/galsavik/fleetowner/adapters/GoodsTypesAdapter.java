/*
 * Shows goods types as rows that each display a type's name, and passes the tapped row's item back
 * to a callback. RecyclerView calls onCreateViewHolder to inflate a row, and the holder's
 * constructor stores that row's context in the adapter's shared field. onBindViewHolder then sets
 * the name and attaches the click listener. getItemCount reads the same list that binding indexes,
 * so the two always agree on size.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.GoodsTypesInterface;
import com.galsavik.fleetowner.models.goods_type.Lvdata;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypesAdapter extends RecyclerView.Adapter<GoodsTypesAdapter.SearchViewHolder> {

    /**
     * Kept by reference from the constructor and read directly by both binding and getItemCount.
     */
    public List<Lvdata> goodsTypeList;
    public Context context;
    public List<Lvdata> filteredGoodsTypeList = new ArrayList<>();
    public GoodsTypesInterface vehicleListInterface;


    /**
     * A null callback is allowed; taps then do nothing.
     */
    public GoodsTypesAdapter(List<Lvdata> goodsTypeList, GoodsTypesInterface vehicleListInterface) {
        this.goodsTypeList = goodsTypeList;
        this.vehicleListInterface = vehicleListInterface;
    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.goods_type_item, parent, false);
        return new SearchViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String goodsName = goodsTypeList.get(position).getName();
        holder.goodsNameTV.setText(goodsName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this check a tap on an adapter built with a null callback would throw.
                if (vehicleListInterface != null) {
                    // The item is looked up at tap time, using the position captured when the row
                    // was bound.
                    vehicleListInterface.getGoodsType(goodsTypeList.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return goodsTypeList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView goodsNameTV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every holder creation overwrites the adapter-wide context with this row's context.
            context = itemView.getContext();

            goodsNameTV = itemView.findViewById(R.id.goods_type_tv);
        }
    }

}
