package com.app.vanami.presentation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.vanami.presentation.fragments.RiskAssessmentPhaseFragment;
import com.app.vanami.presentation.model.RiskAssesment;

import java.util.List;

/**
 * One page fragment per question of a risk-assessment phase. Each page gets its question, the
 * question count and its own index.
 */
public class RiskAssessmentAdapter extends FragmentPagerAdapter {

    List<RiskAssesment> riskAssessmentList=null;

    public RiskAssessmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Call this before the pager reads getCount. Pages already built are kept and not rebuilt from
     * a new list.
     */
    public void setData(List<RiskAssesment> item) {
        this.riskAssessmentList = item;
    }

    @Override
    public Fragment getItem(int position) {
        return RiskAssessmentPhaseFragment.newInstance(riskAssessmentList.get(position),riskAssessmentList.size(),position);
    }

    @Override
    public int getCount() {
        return riskAssessmentList.size();
    }
}
