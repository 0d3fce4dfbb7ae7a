/*
 * Renders associate-symptom entries as image tiles and reports the tapped entry to a listener.
 * Each holder registers itself as its row's click handler when created. Binding stores the entry
 * in the holder and loads its image, whose drawable is looked up by the name the entry carries. A
 * tap hands the entry last bound to that holder to the listener, if one was given.
 */
package com.app.vanami.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.vanami.R;
import com.app.vanami.presentation.helper.VanamiApplication;
import com.app.vanami.presentation.model.DisDiagAssociateData;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DisDiagAssociateSympAdapter extends RecyclerView.Adapter<DisDiagAssociateSympAdapter.ViewHolder> {

    List<DisDiagAssociateData>disDiagAssociateDataList;
    Context mContext;
    protected DisDiagAssociateSympAdapter.ItemListener mListener;

    public DisDiagAssociateSympAdapter(Context context, List<DisDiagAssociateData> disDiagAssociateDataList, DisDiagAssociateSympAdapter.ItemListener itemListener) {
        this.mContext=context;
        this.mListener = itemListener;
        this.disDiagAssociateDataList = disDiagAssociateDataList;
    }

    /**
     * Tap callback; it receives the entry itself, not its position.
     */
    public interface ItemListener {
        void onItemClick(DisDiagAssociateData disDiagAssociateData);
    }


    @Override
    public DisDiagAssociateSympAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's stored context rather than the parent's, using the same tile
        // layout and image id as the primary-symptom adapter.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dis_dig_primary_item, parent, false);
        return new DisDiagAssociateSympAdapter.ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RoundedImageView imageView;
        public RelativeLayout relativeLayout;
        DisDiagAssociateData item;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.dis_diag_primary_image);

        }

        public void setData(DisDiagAssociateData item) {
            // Kept so onClick can report the entry without looking up a position.
            this.item = item;
            loadImage(imageView, item.getAssociate_symptoms_image());
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps do nothing.
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull DisDiagAssociateSympAdapter.ViewHolder holder, int position) {
        holder.setData(disDiagAssociateDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return disDiagAssociateDataList.size();
    }

    /**
     * Resolves imagePath as a drawable name in the app's package; for example "icon_a" becomes the
     * id of R.drawable.icon_a. getIdentifier returns 0 when no drawable has that name. Glide then
     * loads the id into the view, with the request tied to the adapter's context.
     */
    public void loadImage(ImageView imageView, String imagePath) {
        Context context = VanamiApplication.getContext();
        int resourceId = context.getResources().getIdentifier(imagePath, "drawable", imageView.getContext().getPackageName());
        Glide.with(mContext)
                .load(resourceId)
                .into(imageView);
    }
}
