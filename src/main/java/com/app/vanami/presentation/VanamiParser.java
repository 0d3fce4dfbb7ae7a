/*
 * Turns JSON files bundled as app assets into model lists for the app's screens. Each parse method
 * reads the whole asset as text through loadJSONFromAsset, takes one named top-level array and
 * builds one model object per element; two of them also read a nested array per element. All of
 * them share the same result rules: null if the text is not valid JSON, the array key is absent or
 * the array is empty. On success they return the complete list, and if an element is malformed
 * they return only the elements built before it. The methods are static and keep no state, so they
 * can be called in any order.
 */
package com.app.vanami.presentation;

import android.content.Context;

import com.app.vanami.presentation.model.BestMngCategory;
import com.app.vanami.presentation.model.BestMngSubCategory;
import com.app.vanami.presentation.model.DisDiagAssociateData;
import com.app.vanami.presentation.model.DisDiagPrimaryData;
import com.app.vanami.presentation.model.FaqQuestions;
import com.app.vanami.presentation.model.Faqdata;
import com.app.vanami.presentation.model.InpCalcData;
import com.app.vanami.presentation.model.RiskAssesment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VanamiParser {

    //parse Disease diagnosis primary list data
    public static List<DisDiagPrimaryData> parseDisDiagnosisPrimaryData(Context context, String fileName) {
        List<DisDiagPrimaryData> disDiagPrimaryList = null;
        // Two catch levels give two outcomes. A failure reading the document or the "Dis_Diag"
        // array ends in the outer catch and returns null, while a failure inside the loop ends in
        // the inner catch and returns the entries already added.
        try {
            JSONObject jsonData = new JSONObject(loadJSONFromAsset(context, fileName));
            JSONArray jArray = jsonData.getJSONArray("Dis_Diag");
            if (jArray != null && jArray.length() > 0) {
                disDiagPrimaryList = new ArrayList<DisDiagPrimaryData>(jArray.length());
                try {
                    for (int i = 0; i < jArray.length(); i++) {
                        DisDiagPrimaryData disDiagPrimaryData = new DisDiagPrimaryData();
                        JSONObject jObject = jArray.getJSONObject(i);
                        disDiagPrimaryData.setPrimary_symp_image_name(jObject.getString("primary_symptoms_image"));
                        // getBoolean accepts a JSON boolean or the strings "true"/"false"; any
                        // other value throws and stops the list at this entry.
                        disDiagPrimaryData.setStatus(jObject.getBoolean("associate_symptoms_image_status"));
                        disDiagPrimaryData.setTitle(jObject.getString("name"));
                        disDiagPrimaryData.setDescription(jObject.getString("description"));
                        disDiagPrimaryList.add(disDiagPrimaryData);
                    }
                    return disDiagPrimaryList;
                } catch (JSONException e) {
                    // Example: with three entries where the second lacks "description", this
                    // returns a list holding only the first.
                    return disDiagPrimaryList;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        // Reached only when the array exists but has no elements, since a missing key throws
        // instead.
        return null;
    }

    //parse Disease diagnosis associate list data
    public static List<DisDiagAssociateData> parseDisDiagnosisAssociateData(Context context, String fileName) {
        List<DisDiagAssociateData> disDiagAssociateList = null;
        try {
            // Same shape as the primary-data parser, but reads "Dis_Diag_Associate" with four
            // required string fields per entry; getString throws on any absent key.
            JSONObject jsonData = new JSONObject(loadJSONFromAsset(context, fileName));
            JSONArray jArray = jsonData.getJSONArray("Dis_Diag_Associate");
            if (jArray != null && jArray.length() > 0) {
                disDiagAssociateList = new ArrayList<DisDiagAssociateData>(jArray.length());
                try {
                    for (int i = 0; i < jArray.length(); i++) {
                        DisDiagAssociateData disDiagAssociateData = new DisDiagAssociateData();
                        JSONObject jObject = jArray.getJSONObject(i);
                        disDiagAssociateData.setAssociate_symptoms_image(jObject.getString("associate_symptoms_image"));
                        disDiagAssociateData.setDescription(jObject.getString("description"));
                        disDiagAssociateData.setTitle(jObject.getString("name"));
                        disDiagAssociateData.setImageName(jObject.getString("image"));
                        disDiagAssociateList.add(disDiagAssociateData);
                    }
                    return disDiagAssociateList;
                } catch (JSONException e) {
                    return disDiagAssociateList;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    //parse  input calculator list data
    public static List<InpCalcData> parseInptCalcListData(Context context, String fileName) {
        List<InpCalcData> inpCalcDataList = null;
        try {
            JSONObject jsonData = new JSONObject(loadJSONFromAsset(context, fileName));
            // Each entry needs "category_name" and "bg_color"; the colour is kept as the raw
            // string, and its format is not checked.
            JSONArray jArray = jsonData.getJSONArray("InpCalc");
            if (jArray != null && jArray.length() > 0) {
                inpCalcDataList = new ArrayList<InpCalcData>(jArray.length());
                try {
                    for (int i = 0; i < jArray.length(); i++) {
                        InpCalcData inpCalcData = new InpCalcData();
                        JSONObject jObject = jArray.getJSONObject(i);
                        inpCalcData.setInp_calc_title(jObject.getString("category_name"));
                        inpCalcData.setInp_calc_background_color(jObject.getString("bg_color"));
                        inpCalcDataList.add(inpCalcData);
                    }
                    return inpCalcDataList;
                } catch (JSONException e) {
                    return inpCalcDataList;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    //parse FAQ List Data
    public static List<Faqdata> parseFAQListData(Context context, String fileName) {
        List<Faqdata> faqdataList = null;
        try {
            JSONObject jsonData = new JSONObject(loadJSONFromAsset(context, fileName));
            JSONArray jArray = jsonData.getJSONArray("Faq");
            if (jArray != null && jArray.length() > 0) {
                faqdataList = new ArrayList<Faqdata>(jArray.length());
                try {
                    for (int i = 0; i < jArray.length(); i++) {
                        Faqdata faqdata = new Faqdata();
                        JSONObject jObject = jArray.getJSONObject(i);
                        faqdata.setFaq_title(jObject.getString("faq_title"));
                        faqdata.setFaq_title_image(jObject.getString("faq_title_image"));
                        // A missing "faq_ques" key throws and ends the whole list before this
                        // entry. An empty array only skips the block below, so the entry is added
                        // with no questions set.
                        JSONArray jSubArray = jObject.getJSONArray("faq_ques");
                        if (jSubArray != null && jSubArray.length() > 0) {

                            // The questions go into a fixed array of the same length, so index j
                            // matches position j in the JSON.
                            FaqQuestions[] faqQuestionsArray = new FaqQuestions[jSubArray.length()];
                            for (int j = 0; j < jSubArray.length(); j++) {
                                JSONObject jSubObject = jSubArray.getJSONObject(j);
                                faqQuestionsArray[j] = new FaqQuestions();
                                faqQuestionsArray[j].setFaq_question(jSubObject.getString("faq_question"));
                                faqQuestionsArray[j].setFaq_answer(jSubObject.getString("faq_answer"));
                                faqQuestionsArray[j].setFaq_image(jSubObject.getString("faq_image"));
                            }
                            faqdata.setFaqQuestions(faqQuestionsArray);
                        }

                        // The entry is added only after all its questions are built, so a failure
                        // in any question drops the whole entry rather than adding it half filled.
                        faqdataList.add(faqdata);
                    }
                    return faqdataList;
                } catch (JSONException e) {
                    return faqdataList;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    //parse Best management practices List Data
    public static List<BestMngCategory> parseBMPListData(Context context, String fileName) {
        List<BestMngCategory> bestMngCategoryList = null;
        try {
            JSONObject jsonData = new JSONObject(loadJSONFromAsset(context, fileName));
            JSONArray jArray = jsonData.getJSONArray("Bmp");
            if (jArray != null && jArray.length() > 0) {
                bestMngCategoryList = new ArrayList<BestMngCategory>(jArray.length());
                try {
                    for (int i = 0; i < jArray.length(); i++) {
                        BestMngCategory bestMngCategory = new BestMngCategory();
                        JSONObject jObject = jArray.getJSONObject(i);
                        // Each category needs a name, an image name and a background colour
                        // string; any missing key ends the list before this category.
                        bestMngCategory.setCategory_name(jObject.getString("category_name"));
                        bestMngCategory.setCategory_image(jObject.getString("category_image"));
                        bestMngCategory.setBg_color(jObject.getString("bg_color"));
                        // "cat_des" follows the same rule as "faq_ques": a missing key ends the
                        // list, and an empty array leaves the category without sub-items.
                        JSONArray jSubArray = jObject.getJSONArray("cat_des");
                        if (jSubArray != null && jSubArray.length() > 0) {

                            BestMngSubCategory[] bestMngSubCategoryArray = new BestMngSubCategory[jSubArray.length()];
                            for (int j = 0; j < jSubArray.length(); j++) {
                                JSONObject jSubObject = jSubArray.getJSONObject(j);
                                bestMngSubCategoryArray[j] = new BestMngSubCategory();
                                bestMngSubCategoryArray[j].setDescription(jSubObject.getString("description"));
                                bestMngSubCategoryArray[j].setImage(jSubObject.getString("image"));
                            }
                            bestMngCategory.setBestMngSubCategory(bestMngSubCategoryArray);
                        }

                        bestMngCategoryList.add(bestMngCategory);
                    }
                    return bestMngCategoryList;
                } catch (JSONException e) {
                    return bestMngCategoryList;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    //parse Risk Assessment data
    public static List<RiskAssesment> parseRiskAssesmentData(Context context, String fileName) {
        List<RiskAssesment> riskAssesmentList = null;
        try {
            JSONObject jsonData = new JSONObject(loadJSONFromAsset(context, fileName));
            // Questions keep the order they have in the file.
            JSONArray jArray = jsonData.getJSONArray("question");
            if (jArray != null && jArray.length() > 0) {

                riskAssesmentList = new ArrayList<RiskAssesment>(jArray.length());

                try {
                    for (int i = 0; i < jArray.length(); i++) {
                        RiskAssesment riskAssesment = new RiskAssesment();
                        JSONObject jObject = jArray.getJSONObject(i);
                        riskAssesment.setQuestion(jObject.getString("ques"));
                        riskAssesment.setImageName(jObject.getString("image"));
                        // level is stored as read, without checking its value.
                        riskAssesment.setLevel(jObject.getString("level"));

                        // option must be an object with keys "0", "1" and "2". Their texts are
                        // joined with commas in that order, so options "a", "b" and "c" become
                        // "a,b,c". A missing key throws and ends the list before this question.
                        JSONObject jSubObject = jObject.getJSONObject("option");
                        riskAssesment.setQuestionOptionValue(jSubObject.getString("0") + "," + jSubObject.getString("1") + "," + jSubObject.getString("2"));

                        riskAssesmentList.add(riskAssesment);
                    }
                    return riskAssesmentList;
                } catch (JSONException e) {
                    return riskAssesmentList;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    /**
     * Reads a whole asset into a String: the buffer is sized from available(), filled with one
     * read call, then decoded as UTF-8. On an IOException, such as a missing asset file, the stack
     * trace is printed and null is returned.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


}
