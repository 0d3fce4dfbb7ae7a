/*
 * Shows the associated symptoms for the primary symptom picked on the previous screen, loading
 * them from an asset file chosen by the "POS" extra. The adapter reports taps back through
 * onItemClick. An item with a description opens DiseaseDetailActivity with its image name, title
 * and description. An item with an empty description shows a non-cancelable alert whose negative
 * button opens PostQueryActivity. The dialog builder is created in onCreate and filled in later by
 * showDialog, so showDialog depends on onCreate having run.
 */
package com.app.vanami.presentation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.adapter.DisDiagAssociateSympAdapter;
import com.app.vanami.presentation.model.DisDiagAssociateData;

public class DisDiagAssocoateSympActivity extends AppCompatActivity implements DisDiagAssociateSympAdapter.ItemListener {

    public static final String SYMPTUM_STATUS = "symptum_status";
    RecyclerView recyclerView;
    AlertDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_diag_primary_symp);

        Toolbar toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);

        TextView textView=findViewById(R.id.phase_action_bar_title);
        textView.setText("সহযোগিতার লক্ষণ");

        View backBtn=findViewById(R.id.menu_btn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Kept in a field because showDialog configures and builds it later, when an item is
        // tapped.
        builder = new AlertDialog.Builder(this);
        recyclerView=findViewById(R.id.dis_diag_primary_recycler_view);
        Bundle bundle = getIntent().getExtras();
        // "POS" is the list position sent by DisDiagPrimarySympActivity; position 3 reads
        // diss_ass_3.json, so each primary symptom that leads here needs an asset with its
        // position in the name.
        int pos=bundle.getInt("POS");
        // The activity is passed both as the context and as the item listener, so taps in the list
        // come back to onItemClick.
        DisDiagAssociateSympAdapter myAdapter = new DisDiagAssociateSympAdapter(this,VanamiParser.parseDisDiagnosisAssociateData(this, "diss_ass_"+pos+".json"),this);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);
    }

    @Override
    public void onItemClick(DisDiagAssociateData item) {
        // An empty description marks an item with no detail page, so the user gets the alert
        // instead of an empty detail screen.
        if (item.getDescription().equals("")){
            showDialog();
        }else {
            // The keys IMAGE_NAME, TITLE and DES are the ones DiseaseDetailActivity reads back
            // from its extras.
            Intent intent=new Intent(DisDiagAssocoateSympActivity.this,DiseaseDetailActivity.class);
            intent.putExtra("IMAGE_NAME",item.getImageName());
            intent.putExtra("TITLE",item.getTitle());
            intent.putExtra("DES",item.getDescription());
            startActivity(intent);
        }

    }
    private void showDialog() {
        builder.setMessage("\u0995\u09cd\u09b0\u09ae symptoms \u09ae\u09c7\u09b2\u09c7 \u09a8\u09be\u0964 \u09b8\u09ae\u09cd\u09ad\u09be\u09ac\u09cd\u09af \u0995\u09be\u09b0\u09a3 \u09b8\u09a8\u09be\u0995\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u09ae\u09cc\u09b2\u09bf\u0995 \u09b8\u0982\u09b8\u09cd\u0995\u09c3\u09a4\u09bf \u09a4\u09a5\u09cd\u09af \u09b8\u09b9 \u0985\u09b8\u09c1\u09b8\u09cd\u09a5 \u099a\u09bf\u0982\u09a1\u09bc\u09bf \u098f\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8")
                .setCancelable(false)
                .setPositiveButton("বাতিল", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        dialog.cancel();

                    }
                })
                .setNegativeButton("ঠিক আছে, প্রশ্ন পাঠান", new DialogInterface.OnClickListener() {
                    // The dialog is closed before PostQueryActivity starts, so it is not still
                    // showing when the user comes back to this screen.
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        Intent intent=new Intent(DisDiagAssocoateSympActivity.this,PostQueryActivity.class);
                        startActivity(intent);

                    }
                });
        // The title is set on the built dialog and not on the builder.
        final AlertDialog alert = builder.create();
        alert.setTitle("সতর্ক");
        alert.show();
    }
}
