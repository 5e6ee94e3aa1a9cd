/*
 * Binds menu items into rows that are either a native ad slot or a main row with a text, a
 * resource image and a lock overlay. Each bind sets the visibility of both containers and the
 * click listener, so a recycled row never keeps the other shape's state. Taps on content rows go
 * to the OnItemClickListener passed to the constructor, along with the position that is current at
 * tap time.
 */
package com.brivetec.home.company_51.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.constants.Constants;
import com.brivetec.home.company_51.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public Menu2Adapter(Activity context, OnItemClickListener mListener){
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is looked up by the holder's current adapter position.
        MenuModel item = getItem(holder.getAdapterPosition());

        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);

            // The ad container is filled through Constants.setupNativeAds with argument 2, and the
            // listener is cleared so that a recycled content listener cannot fire on an ad row.
            Constants.setupNativeAds(holder.llAds,context,2);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(item.getMainText());
            // getImage() must be a valid drawable resource id, since this adapter has no
            // asset-path branch.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context,item.getImage()));

            // The position is read at tap time, while item is fixed at bind time.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // The overlay covers the row while the item is locked.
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
        void onClick(View v,int position,MenuModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View v) {
            super(v);

            ivImage = v.findViewById(R.id.ivImage);
            tvMain = v.findViewById(R.id.tvMain);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }
}
