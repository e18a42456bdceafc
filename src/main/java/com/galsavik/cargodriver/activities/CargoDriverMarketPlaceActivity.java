/*
 * Presents four service cards in a two-column grid and routes a tap to the screen that card needs.
 * prepareList builds the fixed card list before initViews hands it, together with a CardInterface
 * callback, to MarketPlaceCardsAdapter, which calls getDetails with the tapped card. Battery and
 * Service Center open their own option screens, and every other card opens the in-app web view on
 * the card's url.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.MarketPlaceCardsAdapter;
import com.galsavik.cargodriver.interfaces.CardInterface;
import com.galsavik.cargodriver.model.market_place.Card;
import com.galsavik.commons.utils.TablateCheck;

import java.util.ArrayList;
import java.util.List;

public class CargoDriverMarketPlaceActivity extends AppCompatActivity {
    ImageButton backImgBtn;
    RecyclerView cards_rv;
    Context mcontext;
    GridLayoutManager gridLayoutManager;
    /**
     * Filled only by prepareList, which runs in onCreate before the adapter is created, so the
     * adapter sees all four cards from the start.
     */
    List<Card> cards = new ArrayList<>();
    MarketPlaceCardsAdapter marketPlaceCardsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_cargo_driver_market_place);
        mcontext = this;

        prepareList();
        initViews();

    }

    private void prepareList() {

        // Each card carries a display name, a page address and a drawable; the name doubles as the
        // routing key in getDetails, so renaming a card here changes where a tap leads.
        Card card1 = new Card();
        card1.setName("Insurance");
        card1.setUrl("https://www.hdfcergo.com/car-insurance");
        card1.setImage(R.drawable.cargo_driver_ic_insurance);
        cards.add(card1);

        Card card2 = new Card();
        card2.setName("Battery");
        card2.setUrl("https://www.batterywale.com/batterywale/manufacturers/Car-Batteries/");
        card2.setImage(R.drawable.ic_battery);
        cards.add(card2);


        Card card3 = new Card();
        card3.setName("Tyres");
        card3.setUrl("https://tyresnmore.com/");
        card3.setImage(R.drawable.cargo_driver_ic_tyres);
        cards.add(card3);

        Card card4 = new Card();
        card4.setName("Service Center");
        card4.setUrl("https://mytvs.in/");
        card4.setImage(R.drawable.cargo_driver_ic_service);
        cards.add(card4);

    }

    private void initViews() {

        backImgBtn = (ImageButton) findViewById(R.id.ib_back);
        cards_rv = (RecyclerView) findViewById(R.id.cards_rv);

        // Two columns, so the four cards form two rows of two.
        gridLayoutManager = new GridLayoutManager(mcontext, 2);
        cards_rv.setLayoutManager(gridLayoutManager);

        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CardInterface cardInterface = new CardInterface() {
            @Override
            public void getDetails(Card card) {
                // Names are compared exactly: "Battery" goes to CargoDriverBatteryOptionsActivity
                // with only the name extra, while "Tyres" falls to the last branch and also passes
                // its url. The option screens hold their own addresses, so the card's url is not
                // sent to them.
                if (card.getName().equals("Battery")) {
                    Intent intent = new Intent(mcontext, CargoDriverBatteryOptionsActivity.class);
                    intent.putExtra("name", card.getName());
                    startActivity(intent);
                } else
                if (card.getName().equals("Service Center")) {
                    Intent intent = new Intent(mcontext, CargoDriverServiceCenterOptionsActivity.class);
                    intent.putExtra("name", card.getName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mcontext, CargoDriverWebViewActivity.class);
                    intent.putExtra("name", card.getName());
                    intent.putExtra("url", card.getUrl());
                    startActivity(intent);
                }
            }

            // Left empty because the list is fixed at four cards and never needs an empty view.
            @Override
            public void showEmptyView(String errorMessage) {

            }

            @Override
            public void hideEmptyView() {

            }
        };

        marketPlaceCardsAdapter = new MarketPlaceCardsAdapter(cards, cardInterface);

        cards_rv.setAdapter(marketPlaceCardsAdapter);

    }
}
