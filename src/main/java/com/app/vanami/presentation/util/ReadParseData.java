/*
 * Abstract contract with two steps: read a named asset as text, then parse JSON text.
 */
package com.app.vanami.presentation.util;

public abstract class ReadParseData {


    public abstract String readDataFromAsset(String fileName);
    public abstract String parseJsonData(String json);

}
