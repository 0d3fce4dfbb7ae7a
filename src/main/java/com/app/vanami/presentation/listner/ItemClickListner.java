/*
 * Declares a single no-argument callback method that implementers provide to receive click
 * notifications.
 */
package com.app.vanami.presentation.listner;

public interface ItemClickListner
{
    void onItemclickListener();

}
