/*
 * Binds menu items into rows that are either native ad slots or text rows with a main line and a
 * sub line, with a lock overlay on locked entries. The style chosen at construction picks the row
 * layout once for the whole adapter. onBindViewHolder then switches each recycled row between the
 * ad and text shapes and routes taps to the given OnItemClickListener.
 */
package com.brivetec.home.company_51.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.constants.Constants;
import com.brivetec.home.company_51.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;
    /**
     * Only 2 has a meaning: it selects item_menu_3, and any other value, such as 1 or 3, selects
     * item_menu.
     */
    private int style = 1;

    public MenuAdapter(Activity context, OnItemClickListener mListener, int style){
        this.mListener = mListener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row of one adapter uses the same layout, and both layouts
        // must contain all five ids the ViewHolder looks up.
        if (style==2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        }else{
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuModel item = getItem(holder.getAdapterPosition());

        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);

            // Ad rows hide the text container and drop the click listener, so a recycled holder
            // cannot keep a content row's handler.
            Constants.setupNativeAds(holder.llAds,context,2);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(item.getMainText());
            // Both texts are rewritten on every bind, so a recycled row never shows text left over
            // from its previous item.
            holder.tvSub.setText(item.getSubText());

            // The position is read at tap time, while item is fixed at bind time.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // The overlay is shown while the item is locked and hidden once isUnlock() is true.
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
        @BindView(R.id.tvSub)
        TextView tvSub;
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

            tvSub = v.findViewById(R.id.tvSub);
            tvMain = v.findViewById(R.id.tvMain);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }
}
