/*
 * Shows an HTML instruction page from the app's assets in a WebView with long clicks blocked, plus
 * a button that opens DisDiagPrimarySympActivity. streamToString reads the whole asset into a
 * string first, and the string is then loaded straight into the WebView.
 */
package com.app.vanami.presentation.fragments;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.vanami.R;
import com.app.vanami.presentation.DisDiagPrimarySympActivity;

import java.io.IOException;
import java.io.InputStream;

public class DiseasesDiagnosisFragment extends Fragment {

    public DiseasesDiagnosisFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_diseases_diagnosis, container, false);
        WebView instruction_webview = view.findViewById(R.id.instruction_webview);

        AppCompatButton submitBtnView = view.findViewById(R.id.submitBtnView);

        submitBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DisDiagPrimarySympActivity.class);
                startActivity(intent);
            }
        });

        WebSettings webSettings = instruction_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        // don't allow any type of long click
        instruction_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no selection or context menu appears.
                return true;
            }
        });
        instruction_webview.setLongClickable(false);

        AssetManager am = getActivity().getBaseContext().getAssets();
        // If the asset fails to open or read, the error is only logged and the WebView stays
        // empty.
        try{
            InputStream inputStream = am.open("disease_diagnosis.html", AssetManager.ACCESS_BUFFER);
            String file_content = DiseasesDiagnosisFragment.streamToString(inputStream);
            inputStream.close();
            // A null base URL means relative links and images in the page are not resolved against
            // the assets folder.
            instruction_webview.loadDataWithBaseURL(null,file_content, "text/html", "utf-8", null);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return view;

    }

    // static method to read text content of a stream
    static public String streamToString(InputStream stream) throws java.io.IOException {
        // A null stream gives an empty string instead of an exception.
        if(stream==null)
        {
            return "";
        }
        java.io.Writer w = new java.io.StringWriter();
        char[] buffer = new char[1024];
        // Decodes as UTF-8 and copies in chunks of up to 1024 chars until read returns -1: for
        // example, 2500 chars arrive as 1024, 1024, then 452. The caller closes the stream.
        java.io.Reader r = new java.io.BufferedReader(
                new java.io.InputStreamReader(stream, "UTF-8"));
        int n;
        while ((n = r.read(buffer)) != -1) {
            w.write(buffer, 0, n);
        }

        return w.toString();
    }

}
