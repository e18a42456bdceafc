/*
 * Shows marketplace Card items in a RecyclerView, with each row displaying the card's name and
 * image, and reports taps and empty-list state to a CardInterface.
 */
package com.galsavik.cargodriver.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.CardInterface;
import com.galsavik.cargodriver.model.market_place.Card;

import java.util.List;

public class MarketPlaceCardsAdapter extends RecyclerView.Adapter<MarketPlaceCardsAdapter.CardViewHolder> {

    public List<Card> cards;
    public CardInterface cardInterface;
    public MarketPlaceCardsAdapter(List<Card> cards , CardInterface cardInterface) {
        this.cards = cards;
        this.cardInterface = cardInterface;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetdriver_market_place_card_item, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        String name = cards.get(position).getName();
        holder.tv_name.setText(name);
        // The value of getImage() is used as a drawable resource id, so it must refer to an
        // existing resource.
        holder.image.setImageResource(cards.get(position).getImage());
        // The position is captured at bind time, so a tap reports the card at that index of the
        // current list.
        holder.itemView.setOnClickListener(view -> {
            if (cardInterface != null){
                cardInterface.getDetails(cards.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls getItemCount on layout passes, so the empty view is shown or hidden
        // as a side effect of counting. cardInterface must be non-null here, unlike in the tap
        // handler.
        if (cards.size()==0){
            cardInterface.showEmptyView("No records found");
        }else {
            cardInterface.hideEmptyView();

        }
        return cards.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public ImageView image;
        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            image = itemView.findViewById(R.id.image);

        }
    }
}
