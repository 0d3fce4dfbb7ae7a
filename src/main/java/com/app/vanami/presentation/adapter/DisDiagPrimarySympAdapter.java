/*
 * Renders primary-symptom entries as image tiles and reports taps with both the entry and its
 * position. Holders register themselves as click handlers when created. Binding stores the entry
 * and loads a drawable found by the entry's image name. A tap passes the stored entry together
 * with the holder's current adapter position to the listener, if one is set.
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
import com.app.vanami.presentation.model.DisDiagPrimaryData;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DisDiagPrimarySympAdapter extends RecyclerView.Adapter<DisDiagPrimarySympAdapter.ViewHolder> {

    List<DisDiagPrimaryData> disDiagPrimaryDataList;
    Context mContext;
    protected DisDiagPrimarySympAdapter.ItemListener mListener;

    public DisDiagPrimarySympAdapter(Context context, List<DisDiagPrimaryData> disDiagPrimaryDataList, DisDiagPrimarySympAdapter.ItemListener itemListener) {
        this.mContext = context;
        this.mListener = itemListener;
        this.disDiagPrimaryDataList = disDiagPrimaryDataList;
    }

    /**
     * Receives the tapped entry and its adapter position.
     */
    public interface ItemListener {
        void onItemClick(DisDiagPrimaryData disDiagPrimaryData, int position);
    }


    @Override
    public DisDiagPrimarySympAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dis_dig_primary_item, parent, false);
        return new DisDiagPrimarySympAdapter.ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RoundedImageView imageView;
        public RelativeLayout relativeLayout;
        DisDiagPrimaryData item;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.dis_diag_primary_image);
        }

        public void setData(DisDiagPrimaryData item) {
            this.item = item;
            // The image is chosen by name through loadImage, so the name must match a drawable
            // resource.
            loadImage(imageView, item.getPrimary_symp_image_name());

        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition accounts for pending moves and removals. It is
                // RecyclerView.NO_POSITION (-1) while the row is being removed or right after the
                // data set changed, and that value is passed on as it is.
                mListener.onItemClick(item, getAdapterPosition());
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull DisDiagPrimarySympAdapter.ViewHolder holder, int position) {
        holder.setData(disDiagPrimaryDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return disDiagPrimaryDataList.size();

    }

    /**
     * Looks imagePath up as a drawable name in the app's package, so "icon_a" maps to
     * R.drawable.icon_a's id and an unknown name gives 0. Glide loads the id into the view under
     * the adapter's context.
     */
    public void loadImage(ImageView imageView, String imagePath) {
        Context context = VanamiApplication.getContext();
        int resourceId = context.getResources().getIdentifier(imagePath, "drawable", imageView.getContext().getPackageName());
        Glide.with(mContext)
                .load(resourceId)
                .into(imageView);
    }
}
