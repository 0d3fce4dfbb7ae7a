/*
 * Shows calculator choices as colored cards with a title, and reports taps by position and title.
 * Binding sets the title and parses the item's color string into the card background. A tap reads
 * the title from the list again at the holder's current adapter position.
 */
package com.app.vanami.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.model.InpCalcData;

import java.util.List;

public class InptCalcGridAdapter extends RecyclerView.Adapter<InptCalcGridAdapter.ViewHolder>{

    List<InpCalcData> inpCalcDataList;
    Context mContext;
    protected ItemListener mListener;

    public InptCalcGridAdapter(Context context, List<InpCalcData> inpCalcDataList, ItemListener itemListener) {
        this.mContext=context;
        this.mListener=itemListener;
        this.inpCalcDataList =inpCalcDataList;

    }

    public interface ItemListener{
        /**
         * position is the adapter position at tap time, and name is that item's title.
         */
        void onItemClick(int position,String name);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.inp_calc_grid,parent,false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView textView;
        public CardView cardViewBacgroundColor;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            textView=itemView.findViewById(R.id.inp_calc_title_name);
            cardViewBacgroundColor=itemView.findViewById(R.id.inp_calc_card_view);
        }

        public void setData(InpCalcData item){
            textView.setText(item.getInp_calc_title());
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
            // opaque red. An unrecognised string throws IllegalArgumentException during binding.
            cardViewBacgroundColor.setCardBackgroundColor(Color.parseColor(item.getInp_calc_background_color()));
        }

        @Override
        public void onClick(View v) {
            // No position while the row is removed or a layout update is pending: the tap is dropped.
            if(mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                // The title is taken from the list at tap time, so it is the entry currently at
                // that position rather than a value captured at bind time.
                mListener.onItemClick(getAdapterPosition(), inpCalcDataList.get(getAdapterPosition()).getInp_calc_title());
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull InptCalcGridAdapter.ViewHolder holder, int position) {
        holder.setData(inpCalcDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return inpCalcDataList.size();
    }

}
