/*
 * Binds home-screen items into a list where each row is either a native ad slot or a content card
 * with a name, an image and a lock overlay. onBindViewHolder switches each recycled row between
 * these two shapes. It loads the image from a drawable resource or from an asset file, and sends
 * taps to the OnItemClickListener given at construction. The selected position is stored next to
 * the items for callers and plays no part in binding.
 */
package com.brivetec.home.company_51.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.constants.Constants;
import com.brivetec.home.company_51.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public HomeAdapter(Activity context, OnItemClickListener mListener){
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the holder's current adapter position rather than the position argument.
        HomeModel item = getItem(holder.getAdapterPosition());

        // Ad rows hide the card, show the ad container and clear the click listener, because a
        // recycled holder may still carry a content row's listener.
        if (item.isAds()) {
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);

            Constants.setupNativeAds(holder.llAds,context,1);
            holder.itemView.setOnClickListener(null);
        } else {
            // Both visibilities are set on every bind, since the same holder can move between ad
            // rows and content rows.
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // getName() must be non-null here; an empty name hides the label.
            if(item.getName().equals("")){
                holder.tvName.setVisibility(View.GONE);
            }else{
                holder.tvName.setVisibility(View.VISIBLE);
            }

            holder.tvName.setText(item.getName());

            // An empty url selects the drawable resource id from getImage(); any other value is a
            // path inside the app's assets. getUrl() must be non-null.
            if (item.getUrl().equals("")){
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context,item.getImage()));
            }else{
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.ivImage.setImageDrawable(d);
                    ims.close();
                }catch (IOException ex) {
                    // When the asset cannot be opened, the row shows no image, and the click
                    // listener and lock overlay below are still set for this row.
                    holder.ivImage.setImageDrawable(null);
                }
            }

            // The position is read when the tap happens, so a row that has moved reports where it
            // is now, while item is the one captured at this bind.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // The overlay covers the card while the item is locked and is hidden once isUnlock()
            // is true.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }
    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onClick(View v,int position,HomeModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.tvName);
            ivImage = v.findViewById(R.id.ivImage);
            overlayView = v.findViewById(R.id.overlayView);
            llAds = v.findViewById(R.id.llAds);
            cardView = v.findViewById(R.id.cardView);
        }
    }
}
