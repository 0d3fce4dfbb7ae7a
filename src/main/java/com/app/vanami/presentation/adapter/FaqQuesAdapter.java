/*
 * Lists FAQ question texts from an array, one text row per element, without click handling.
 */
package com.app.vanami.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.model.FaqQuestions;

public class FaqQuesAdapter extends RecyclerView.Adapter<FaqQuesAdapter.MyViewHolder>{
    FaqQuestions[] faqQuestions;

    public FaqQuesAdapter(FaqQuestions[] faqQuestions){
        this.faqQuestions=faqQuestions;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView faqQues;

        public MyViewHolder(View view){
            super(view);
            faqQues=view.findViewById(R.id.faq_ques_text);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no context of its own.
        View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_ques_row,parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FaqQuestions faqQuestion=faqQuestions[position];
        holder.faqQues.setText(faqQuestion.getFaq_question());
    }

    @Override
    public int getItemCount() {
        // The count is the array length, and each position is used directly as an array index in
        // onBindViewHolder.
        return faqQuestions.length;
    }
}
