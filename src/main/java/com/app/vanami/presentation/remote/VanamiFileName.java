/*
 * Holds the file name that CategoryRepository passes to the parser.
 */
package com.app.vanami.presentation.remote;

public class VanamiFileName {

    public static final String bmpCategoryfileName="best_mng_prac.json";
}
