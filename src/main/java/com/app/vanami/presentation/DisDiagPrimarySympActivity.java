/*
 * Lists the primary symptoms parsed from the dis_primary.json asset and decides where each tap
 * leads. Items whose status flag is true open DisDiagAssocoateSympActivity with the tapped
 * position, and that screen uses the position to choose its associated-symptom file. All other
 * items go straight to DiseaseDetailActivity with their image name, title and description.
 */
package com.app.vanami.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.adapter.DisDiagPrimarySympAdapter;
import com.app.vanami.presentation.model.DisDiagPrimaryData;

public class DisDiagPrimarySympActivity extends AppCompatActivity implements DisDiagPrimarySympAdapter.ItemListener{
    public static final String SYMPTUM_STATUS = "symptum_status";
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_diag_primary_symp);

        Toolbar toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);

        TextView textView=findViewById(R.id.phase_action_bar_title);
        textView.setText("প্রাথমিক লক্ষণ");

        View backBtn=findViewById(R.id.menu_btn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        recyclerView=findViewById(R.id.dis_diag_primary_recycler_view);
        // The activity serves as both the context and the adapter's ItemListener, so taps arrive
        // in onItemClick together with their position.
        DisDiagPrimarySympAdapter myAdapter = new DisDiagPrimarySympAdapter(this,VanamiParser.parseDisDiagnosisPrimaryData(this, "dis_primary.json"),this);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);
    }
    @Override
    public void onItemClick(DisDiagPrimaryData item, int pos) {

            // A true status means this symptom has a further list of associated symptoms rather
            // than a detail page of its own.
            if(item.isStatus()) {

                Intent intent=new Intent(DisDiagPrimarySympActivity.this,DisDiagAssocoateSympActivity.class);
                // The list position is passed on instead of an id, so the order of entries in
                // dis_primary.json must line up with the numbers in the diss_ass_N.json file
                // names.
                intent.putExtra("POS",pos);
                startActivity(intent);
            }else {
                // Uses the same three extras keys that DiseaseDetailActivity reads.
                Intent intent=new Intent(DisDiagPrimarySympActivity.this,DiseaseDetailActivity.class);
                intent.putExtra("IMAGE_NAME",item.getPrimary_symp_image_name());
                intent.putExtra("TITLE",item.getTitle());
                intent.putExtra("DES",item.getDescription());
                startActivity(intent);
            }


    }
}
