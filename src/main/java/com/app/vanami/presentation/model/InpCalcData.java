/*
 * Holds a title and a background color string, each with a getter and setter. Both start empty
 * rather than null, so reading an unset field gives "" instead of null.
 */
package com.app.vanami.presentation.model;

public class InpCalcData {

    private String inp_calc_title = "";


    private String inp_calc_background_color = "";

    public String getInp_calc_title ()
    {
        return inp_calc_title;
    }

    public void setInp_calc_title (String inp_calc_title)
    {
        this.inp_calc_title = inp_calc_title;
    }

    public String getInp_calc_background_color ()
    {
        return inp_calc_background_color;
    }

    public void setInp_calc_background_color (String inp_calc_background_color)
    {
        this.inp_calc_background_color = inp_calc_background_color;
    }
}
