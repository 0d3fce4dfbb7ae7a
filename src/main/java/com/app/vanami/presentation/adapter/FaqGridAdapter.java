/*
 * Shows FAQ topics as grid cells holding a title and a drawable image, and reports the tapped
 * topic to a listener. Each holder finds its two views once and acts as its cell's click handler.
 * Binding stores the topic, sets its title and loads its image by resource name through loadImage.
 * A tap delivers the stored topic.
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
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.helper.VanamiApplication;
import com.app.vanami.presentation.model.Faqdata;
import com.bumptech.glide.Glide;

import java.util.List;

public class FaqGridAdapter extends RecyclerView.Adapter<FaqGridAdapter.ViewHolder> {
    List<Faqdata> faqdataList;
    Context mContext;
    protected FaqGridAdapter.ItemListener mListener;

    public FaqGridAdapter(Context context, List<Faqdata> faqdataList, FaqGridAdapter.ItemListener itemListener) {
        this.mContext = context;
        this.mListener = itemListener;
        this.faqdataList = faqdataList;
    }

    public interface ItemListener {
        void onItemClick(Faqdata item);
    }


    @Override
    public FaqGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.faq_grid, parent, false);
        return new FaqGridAdapter.ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView;
        public RelativeLayout relativeLayout;
        Faqdata item;


        /**
         * Views are found once per holder, so binding a recycled cell does not search the view
         * hierarchy again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            textView = itemView.findViewById(R.id.faq_title_name);
            imageView = itemView.findViewById(R.id.faq_title_image);

        }

        public void setData(Faqdata item) {
            // Stored for onClick, which reports the topic last bound to this cell.
            this.item = item;
            textView.setText(item.getFaq_title());
            loadImage(imageView,item.getFaq_title_image());
        }

        @Override
        public void onClick(View v) {
            // Without a listener, taps are ignored.
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FaqGridAdapter.ViewHolder holder, int position) {
        holder.setData(faqdataList.get(position));
    }

    @Override
    public int getItemCount() {
        return faqdataList.size();
    }

    /**
     * Converts the image name into a drawable id in the app's package; for example "icon_a" gives
     * R.drawable.icon_a, and getIdentifier returns 0 if no drawable has that name. Glide loads
     * that id into the cell under the adapter's context.
     */
    public void loadImage(ImageView imageView, String imagePath) {
        Context context = VanamiApplication.getContext();
        int resourceId = context.getResources().getIdentifier(imagePath, "drawable", imageView.getContext().getPackageName());
        Glide.with(mContext)
                .load(resourceId)
                .into(imageView);
    }
}
