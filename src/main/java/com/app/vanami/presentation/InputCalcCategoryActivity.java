/*
 * Shows one input calculator chosen by the caller. The launching Intent's extras carry a position
 * and a title, and the position picks a layout and a task class that wires the inflated view
 * before that view becomes the content view.
 */
package com.app.vanami.presentation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.vanami.R;

public class InputCalcCategoryActivity extends AppCompatActivity{
  View viewActivity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle=getIntent().getExtras();
    // Positions are tested out of numeric order: 0 PondAreaTask, 1 DisinfectionTask, 2 LimingTask,
    // 3 BiomassTask, 4 FeedingRationTask, 5 FeedingMangTask, 6 AerationTask, 7 MineralTask; any
    // other value sets no content view.
    int pos=bundle.getInt("inpcPos");
    String title=bundle.getString("inpcTitle");
    if (pos==0){
      // Each view is inflated with no parent and handed to its task before setContentView;
      // LimingTask, for one, finds every widget through this view, so they all exist before the
      // screen shows it.
      viewActivity=View.inflate(this,R.layout.activity_input_calc_category,null);
      new PondAreaTask(viewActivity,this,title).setPondAreacalculation(pos);
      setContentView(viewActivity);
    }else if(pos==1){
      viewActivity=View.inflate(this,R.layout.activity_input_calc_category_disinfection,null);
      new DisinfectionTask(viewActivity,this,title).setDisinfectioClculation(pos);
      setContentView(viewActivity);
    }else if (pos==6){
      viewActivity=View.inflate(this,R.layout.activity_aeration_calc,null);
      new AerationTask(viewActivity,this,title).setAerationClculation(pos);
      setContentView(viewActivity);
    }else if (pos==7){
      viewActivity=View.inflate(this,R.layout.activity_mineral_calc,null);
      new MineralTask(viewActivity,this,title).setMineraCalculation(pos);
      setContentView(viewActivity);
    }else if (pos==2){
      viewActivity=View.inflate(this,R.layout.activity_liming_calc,null);
      new LimingTask(viewActivity,this,title).setLimingCalculation(pos);
      setContentView(viewActivity);
    }else if (pos==3){
      viewActivity=View.inflate(this,R.layout.activity_biomass_calc,null);
      new BiomassTask(viewActivity,this,title).setBiomassClculation(pos);
      setContentView(viewActivity);
    }else if (pos==5){
      viewActivity=View.inflate(this,R.layout.activity_feeding_mang_calc,null);
      new FeedingMangTask(viewActivity,this,title).setFeedingClculation(pos);
      setContentView(viewActivity);
    }else if (pos==4){
      viewActivity=View.inflate(this,R.layout.activity_feeding_ration_calc,null);
      new FeedingRationTask(viewActivity,this,title).setFeedingRationClculation(pos);
      setContentView(viewActivity);
    }
  }
}
