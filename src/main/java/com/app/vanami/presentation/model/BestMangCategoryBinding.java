/*
 * Data-binding adapters that layouts reach through custom attributes. Two turn a drawable name
 * into an image, one parses a color string for a card, and one attaches a vertical list layout and
 * an adapter to a RecyclerView. The name lookups use the application context's resources but the
 * view's own package name.
 */
package com.app.vanami.presentation.model;

import android.databinding.BindingAdapter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.app.vanami.presentation.helper.VanamiApplication;
import com.bumptech.glide.Glide;

public class BestMangCategoryBinding
{

    /**
     * Decodes the whole drawable into a bitmap on the calling thread. getIdentifier returns 0 when
     * no drawable has that name.
     */
    @BindingAdapter("android:categoryImage")
    public static void loadImage(ImageView view,String imageName)
    {
        int resourceId = VanamiApplication.getContext().getResources()
                .getIdentifier(imageName, "drawable", view.getContext().getPackageName());
        view.setImageBitmap(BitmapFactory.decodeResource(VanamiApplication.getContext().getResources(),resourceId));
    }

    /**
     * Does the same name lookup, but hands the resource id to Glide, which loads the image and
     * sets it on the view itself rather than decoding it here.
     */
    @BindingAdapter("android:categoryDetailImage")
    public static void loadDetailImage(ImageView view,String imageName)
    {
        int resourceId = VanamiApplication.getContext().getResources()
                .getIdentifier(imageName, "drawable", view.getContext().getPackageName());
        Glide.with(VanamiApplication.getContext())
                .load(resourceId)
                .into(view);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for a string it cannot read, so bg_color must hold a valid color.
     */
    @BindingAdapter("app:cardBackgroundColor")
    public static  void cardViewBackgroundColor(CardView cardView, String bg_color)
    {
        cardView.setCardBackgroundColor(Color.parseColor(bg_color));
    }

    /**
     * A fixed size lets the list skip re-measuring itself when the adapter's content changes.
     * LinearLayoutManager lays items out vertically by default.
     */
    @BindingAdapter("setBestMangAdapter")
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView,RecyclerView.Adapter<?> adapter)
    {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

}
